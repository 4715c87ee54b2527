package interpreter;

import debugger.IlocDebugger;

import iloc.BreakInstruction;
import iloc.IlocInstruction;
import iloc.IlocProgram;
import iloc.TemporaryBreakInstruction;

import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Stack;

import parser.IlocParser;
import parser.ParseException;

import util.MainMemory;
import util.Memory;
import util.VirtualRegister;

/**
 * This is the controller for running the ILOC simulator in stand alone mode.
 * It contains the data and methods necessary to run an ILOC program and interact
 * with the simulator.
 *
 */
public final class IlocInterpreter {	

	/**
	 * The current value of the program counter
	 */
	public static int PC;

	/**
	 * Saved register files of the callers, one per active call; updateBeforeEntry pushes and
	 * updateBeforeExit pops.
	 */
	protected static Stack<VirtualRegister[]> vrStack;
	private static int memorySize;
	private static int heapSize;
	protected static Hashtable<String, Integer> labelMap;
	
	/**
	 * The memory for the program
	 */
	public static Memory memory;
	public static VirtualRegister[] virtualRegs;
	private static int heapStartAddress;
	private static int heapEndAddress;
	private static int currentHeapPointer;

	/**
	 * Kept in step with returnAddressStack: every call pushes onto both, every return pops both.
	 */
	protected static Stack<Integer> returnRegisterStack;
	protected static Stack<Integer> returnAddressStack;
	private static IlocProgram prog;
	private static boolean stats = false;
	

	/**
	 * An indication on whether or not the simulators wait to start the program
	 * from the command line.
	 */
	public static boolean commandLineDebugMode = false;	


	private static String fileName;
	private static FileReader ilocFile;
	private static IlocParser parser;

	/**
	 * With -d, the debugger's waiter drives init and exec; otherwise the program runs straight
	 * through. Exit, restart and terminate exceptions end the run without a message.
	 */
	public static void main(String args[])
		throws FileNotFoundException, IOException, InterruptedException {
		parseArgs(args);
		try {
			if (commandLineDebugMode) {
				IlocDebugger.waiter();
			}
			else {
				init();
				// init entered main's frame before it knew the heap's end, so it is checked here.
				checkStackOverflow(virtualRegs[1].loadBits());
				exec();
			}
		}
		catch (IlocInterpreterRuntimeException e) {
			System.out.println(e.getMessage());
			System.out.print("Instruction causing exception: ");
			try {
				if (prog == null) {
					System.out.println("invalid instruction");
				}
				else {
					// PC still holds the instruction that threw, so it is printed for context.
					emitInstruction(PC);
				}
			}
			catch (IlocInterpreterRuntimeException e1) {
				System.out.println("invalid instruction");
			}
		}
		catch (ExitInterpreterException e) { }
		catch (StartRestartException e) { }
		catch (TerminateProgramException e) { }
	}

	private static void commandLineError(String option) {
		System.err.println("Invalid option " + option);
		System.err.println("Command Syntax: iloc [-s] [-d] [-m #] [-h #] < file>");
		System.err.println("\t[-s] - compute execution statistics");
		System.err.println("\t[-d] - debug mode");
		System.exit(-1);
	}

	protected static void parseArgs(String args[]) {
		if (args.length == 0) {
			System.err.println("No file name specified");
			System.err.println("Command Syntax: iloc [-s] [-d] < file>");
			System.exit(-1);
		}

		// The last argument is always the file name, so options are scanned only up to it.
		for (int i=0; i<args.length - 1; i++) {
			if (args[i].equals("-s")) {
				stats = true;
			}
			else if (args[i].equals("-d")) {
				commandLineDebugMode = true;
			}
			else if (args[i].equals("-m")) {
				try {
					// The value follows its flag. A flag given as the second-to-last argument
					// consumes the file name as its value.
					i++;
					memorySize = Integer.parseInt(args[i]);
				}
				catch (NumberFormatException e) {
					commandLineError(args[i-1] + " " + args[i]);
				}
			}
			else if (args[i].equals("-h")) {
				try {
					i++;
					heapSize = Integer.parseInt(args[i]);
				}
				catch (NumberFormatException e) {
					commandLineError(args[i-1] + " " + args[i]);
				}
			}
			else {
				commandLineError(args[i]);
			}
		}


		// With no arguments the process has already exited above.
		fileName = args[args.length - 1];
	}

	public static void init() throws FileNotFoundException, IlocInterpreterRuntimeException {
		
		ilocFile = new FileReader(fileName);
		
		// Instantiate a parser object if necessary
		// If we are in interactive debugging mode, the parser will already exist from the last init call
		if (parser == null) {
			parser = new IlocParser(ilocFile);
		}
		else {
			// The generated parser is static, so later runs reuse it with a new input stream.
			IlocParser.ReInit(ilocFile);
		}

		boolean error = false;
		try {
			prog = IlocParser.program();
		}
		catch (ParseException e) {
			throw new IlocInterpreterRuntimeException("Invalid iloc file " + fileName  + ": " + e.getMessage());
		}
		finally {
			try {
				ilocFile.close();
			}
			catch (IOException e) { }
		}
		

		// We use the default memory size or size specified by command line argument.
		if (memorySize <= 0) {
			memorySize = 2097152;
		}

		// We use the default heap size or the one specified on the command line.
		if (heapSize <= 0) {
			heapSize = 16384;
		}

		// The label map maps labels to instruction numbers.
		labelMap = new Hashtable<String, Integer>();

		// Build the memory structure for the simulator 
		memory = new MainMemory(memorySize);

		vrStack = new Stack<VirtualRegister[]>();

		// Build the virtual register file
		virtualRegs = new VirtualRegister[IlocProgram.maxVirtualReg + 1];

		// This stack gives the registers to return the return address stored in the
		// return address stack.  We need this because the functions can be called from
		// multiple sites and we will need to return back to the different registers.
		returnRegisterStack = new Stack<Integer>();

		// Holds the return address of each active call
		returnAddressStack = new Stack<Integer>();

		// Create a fresh set of virtual registers.
		clearVirtualRegisters();

		// Store the last address in the memory stack in the stack pointer and the frame pointer.
		virtualRegs[1].storeBits(memorySize - 4, Memory.ADDR);
		virtualRegs[0].storeBits(memorySize - 4, Memory.ADDR);	
		
		// A sentinel frame: returning from the outermost level sets PC to -1, which stops exec,
		// and register -1 means no value is stored.
		updateBeforeCall(-1, -1);

		// Labels must be mapped before initialize, which may resolve label operands and lays out
		// the data.
		prog.buildLabelMap();
		prog.initialize();
	

		// The heap starts after the global data.
		heapStartAddress = prog.getDataSize();
		heapEndAddress = heapStartAddress + heapSize;
		currentHeapPointer = heapStartAddress;
	}

	/**
	 * Restarts under the debugger. Memory and virtual registers are kept rather than rebuilt, but
	 * the call stacks and the sentinel frame are reset.
	 */
	public static void reInit() throws IlocInterpreterRuntimeException {
		returnAddressStack.clear();
		returnRegisterStack.clear();
		updateBeforeCall(-1, -1);
		// The rerun starts from init's register file, not from a callee's that a stopped run left.
		if (!vrStack.isEmpty()) {
			virtualRegs = vrStack.firstElement();
		}
		vrStack.clear();
		// main's frame starts at the top of memory, as init sets it, not below the last run's.
		virtualRegs[1].storeBits(memory.getSize() - 4, Memory.ADDR);
		prog.clear();
		prog.buildLabelMap();
		prog.initialize();

		IlocDebugger.pause.set(false);
		IlocDebugger.inInspector.set(false);

		// The heap starts after the global data.
		heapStartAddress = prog.getDataSize();
		heapEndAddress = heapStartAddress + heapSize;
		currentHeapPointer = heapStartAddress;
	}

	private static void clearVirtualRegisters() {
		for (int i=0; i<virtualRegs.length; i++) {
			virtualRegs[i] = new VirtualRegister();
		}
	}

	public static void abort() {
		System.out.println("Execution aborted");
		returnAddressStack.clear();
		returnRegisterStack.clear();
		// PC of -1 ends the exec loop.
		PC = -1;
	}

	public static void exec() throws IlocInterpreterRuntimeException, ExitInterpreterException,
		StartRestartException, TerminateProgramException {

		int numInstructions = 0;

		// Each instruction sets PC itself; the loop ends only when something sets it to -1.
		while (PC != -1) {
			prog.getInstruction(PC).exec();
			numInstructions++;
		}
		if (stats) {
			System.out.println("Total Instructions Executed = " + numInstructions);
		}
	}

	public static void putLabelId(String label, int instId) {
		labelMap.put(label, new Integer(instId));
	}

	public static int getLabelId(String label) throws IlocInterpreterRuntimeException {
		Integer id = labelMap.get(label);
		if (id != null) {
			return id.intValue();
		}

		throw new IlocInterpreterRuntimeException("Label not found, label = " + label);
	}

	// Records the return address and return register of a call
	public static void updateBeforeCall(int nextInst, int returnReg) {
		returnAddressStack.push(new Integer(nextInst));
		returnRegisterStack.push(new Integer(returnReg));
	}

	/**
	 * The caller's register file is saved and the callee works on its own array until exit
	 * restores it.
	 */
	public static void updateBeforeEntry(VirtualRegister[] newVirtualRegs) {
		vrStack.push(virtualRegs);
		virtualRegs = newVirtualRegs;
	}

	// Restores the caller's registers, stores the return value and jumps back to the caller
	public static void updateBeforeExit(int returnValue, byte tag) throws IlocInterpreterRuntimeException {

		if (vrStack.isEmpty()) {
			throw new IlocInterpreterRuntimeException( "Stack underflow, invalid return instruction");
		}
		virtualRegs = vrStack.pop();

		int returnReg;
		if (returnRegisterStack.isEmpty()) {
			throw new IlocInterpreterRuntimeException( 
				"Stack underflow, invalid return instruction");
		}
		returnReg = returnRegisterStack.pop().intValue();
		// A return register of -1 means the call expects no value, so the return value is
		// discarded.
		if (returnReg != -1) {
			virtualRegs[returnReg].storeBits(returnValue, tag);
		}

		if (returnAddressStack.isEmpty()) {
			throw new IlocInterpreterRuntimeException("Runtime Error: Stack underflow, " +
					"invalid return instruction");
		}
		// Popping the sentinel frame yields -1, which stops execution.
		PC = returnAddressStack.pop().intValue();
	}

	public static void setBreakpoint(int PC) throws IlocInterpreterRuntimeException {
		prog.putBreakInstruction(PC);
	}

	public static void setTemporaryBreakpoint(int PC, boolean currentFrame) throws IlocInterpreterRuntimeException {
		prog.putTemporaryBreakInstruction(PC, currentFrame);
	}

	public static void deleteBreakpoint(int PC) throws IlocInterpreterRuntimeException {
		prog.restoreOriginalInstruction(PC);
	}

	public static void deleteAll() throws IlocInterpreterRuntimeException {
		for (int i=0; i<prog.getProgramSize(); i++) {
			IlocInstruction inst = prog.getInstruction(i);
			if (inst instanceof BreakInstruction) {
				deleteBreakpoint(i);
			}
		}
	}

	public static void listAll() throws IlocInterpreterRuntimeException {
		for (int i=0; i<prog.getProgramSize(); i++) {
			IlocInstruction inst = prog.getInstruction(i);
			if (inst instanceof BreakInstruction) {
				if (commandLineDebugMode) {
					System.out.println("Breakpoint at line " + i);
				}
				else {
					System.out.println("Breakpoint at line " + 
							IlocDebugger.getOriginalInstruction(i).getSourceLine());
				}
			}
		}
	}


	public static void emitInstruction(int PC) throws IlocInterpreterRuntimeException {

		IlocInstruction inst = prog.getInstruction(PC);
		// A breakpoint replaces the instruction in the program, so the original is fetched from
		// the debugger for display.
		if (inst instanceof BreakInstruction || inst instanceof TemporaryBreakInstruction) {
			inst = IlocDebugger.getOriginalInstruction(PC);
		}

		System.out.print(PC + ":\t");
		inst.emit();
	}

	public static void emitErrorInstruction() {
		prog.emitErrorInstruction();
	}

	public static IlocInstruction getInstruction(int PC) throws IlocInterpreterRuntimeException {
		return prog.getInstruction(PC);
	}


	public static Hashtable<String, Integer> getLabelMap() {
		return labelMap;
	}

	public static int getProgramSize() {
		return prog.getProgramSize();
	}

	public static String getFileName() {
		return fileName;
	}

	public static int getCurrentReturnAddress() {
		return returnAddressStack.peek().intValue();
	}

	public static Integer getCurrentReturnAddressFrame() {
		return returnAddressStack.peek();
	}

	/**
	 * Peeks one frame below the top by popping temporarily and pushing back; null when only one
	 * frame exists. Throws if the stack is empty.
	 */
	public static Integer getPreviousReturnAddressFrame() {
		Integer top = returnAddressStack.pop();
		Integer prev;
		if (returnAddressStack.empty()) {
			prev = null;
		}
		else {
			prev = returnAddressStack.peek();
		}
		returnAddressStack.push(top);
		return prev;
	}

	/**
	 * Bump allocation with no freeing: the pointer only grows until reInit or init resets it.
	 */
	public static int allocateHeapChunk(int chunkSize) throws IlocInterpreterRuntimeException {
		if (chunkSize + currentHeapPointer > heapEndAddress) {
			throw new IlocInterpreterRuntimeException("Out of heap space");
		}

		int returnAddress = currentHeapPointer;
		currentHeapPointer += chunkSize;
		return returnAddress;
	}

	/**
	 * The stack may grow down only to the end of the heap; below that it would overwrite heap
	 * data.
	 */
	public static void checkStackOverflow(int stackTopAddress) throws IlocInterpreterRuntimeException {
		if (stackTopAddress < heapEndAddress) {
			throw new IlocInterpreterRuntimeException("Stack Overflow Error");
		}
	}

	/**
	 * Word-sized pop: reads at register 1, then moves it up by 4.
	 */
	public static int popStackValue() throws IlocInterpreterRuntimeException {
		int address = virtualRegs[1].loadBits();
		int value = memory.loadBits(address);
		virtualRegs[1].storeBits(address + 4, Memory.ADDR);
		return value;
	}

	/**
	 * Moves register 1 down by 4 before storing, so it always points at the newest value. No
	 * overflow check is made here.
	 */
	public static void pushStackValue(int value, byte tag) throws IlocInterpreterRuntimeException {
		int address = virtualRegs[1].loadBits();
		virtualRegs[1].storeBits(address - 4, Memory.ADDR);
		memory.storeBits(address - 4, value, tag);
	}

}
