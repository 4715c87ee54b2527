package iloc;

import debugger.IlocDebugger;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

/**
 * A parsed ILOC program: its data section and its instructions, indexed from zero.
 */
public class IlocProgram {

	/**
	 * The highest virtual register number used by the program; set by the parser.
	 */
	public static int maxVirtualReg;

	private DataSection dataSection;
	private Vector<IlocInstruction> instructions;

	public IlocProgram(DataSection dataSection, Vector<IlocInstruction> instructions) {
		this.dataSection = dataSection;
		this.instructions = instructions;
		for (int i = 0; i < instructions.size(); i++) {
			instructions.elementAt(i).instId = i;
		}
	}

	public IlocInstruction getInstruction(int index) throws IlocInterpreterRuntimeException {
		if (index < 0 || index >= instructions.size()) {
			throw new IlocInterpreterRuntimeException("Invalid instruction index: " + index);
		}
		return instructions.elementAt(index);
	}

	public int getProgramSize() {
		return instructions.size();
	}

	public int getDataSize() {
		return dataSection.getDataSize();
	}

	/**
	 * Maps each label to its instruction, and each function name to the instruction after its
	 * <code>.frame</code>.
	 */
	public void buildLabelMap() {
		for (int i = 0; i < instructions.size(); i++) {
			IlocInstruction inst = original(i);
			if (inst.label != null) {
				IlocInterpreter.putLabelId(inst.label, i);
			}
			if (inst instanceof FramePseudoOp) {
				IlocInterpreter.putLabelId(((FramePseudoOp) inst).getName(), i + 1);
			}
		}
	}

	/**
	 * Lays out the data section and enters the frame of main, where execution starts.
	 */
	public void initialize() throws IlocInterpreterRuntimeException {
		dataSection.initialize();
		IlocInstruction main = getInstruction(IlocInterpreter.getLabelId("main") - 1);
		if (!(main instanceof FramePseudoOp)) {
			throw new IlocInterpreterRuntimeException("No .frame for main");
		}
		((FramePseudoOp) main).initialize(null);
	}

	public void clear() {
		dataSection.clear();
	}

	public void putBreakInstruction(int pc) throws IlocInterpreterRuntimeException {
		instructions.set(pc, new BreakInstruction(pc, saveOriginal(pc).getSourceLine()));
	}

	/**
	 * Puts a one-shot stop at pc, unless a breakpoint already stops there.
	 */
	public void putTemporaryBreakInstruction(int pc, boolean currentFrame) throws IlocInterpreterRuntimeException {
		if (!(getInstruction(pc) instanceof BreakInstruction)) {
			instructions.set(pc, new TemporaryBreakInstruction(pc, saveOriginal(pc).getSourceLine(), currentFrame));
		}
	}

	public void restoreOriginalInstruction(int pc) throws IlocInterpreterRuntimeException {
		getInstruction(pc);
		instructions.set(pc, original(pc));
	}

	public void emitErrorInstruction() {
		try {
			IlocInterpreter.emitInstruction(IlocInterpreter.PC);
		}
		catch (IlocInterpreterRuntimeException e) {
			System.out.println("invalid instruction");
		}
	}

	/**
	 * Returns the instruction of the program at pc, the one behind a breakpoint if one is there.
	 */
	private IlocInstruction original(int pc) {
		IlocInstruction inst = instructions.elementAt(pc);
		if (inst instanceof BreakInstruction || inst instanceof TemporaryBreakInstruction) {
			return IlocDebugger.getOriginalInstruction(pc);
		}
		return inst;
	}

	/**
	 * Saves the instruction at pc with the debugger, unless a breakpoint has saved it already. A
	 * <code>.frame</code> is refused: the calls find the function's frame in its slot.
	 */
	private IlocInstruction saveOriginal(int pc) throws IlocInterpreterRuntimeException {
		getInstruction(pc);
		IlocInstruction inst = original(pc);
		if (inst instanceof FramePseudoOp) {
			throw new IlocInterpreterRuntimeException("Cannot set a breakpoint on a .frame pseudo-op");
		}
		IlocDebugger.saveInstruction(inst, pc);
		return inst;
	}
}
