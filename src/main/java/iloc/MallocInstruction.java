package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * malloc register -> register
 * 
 * Allocate the amount of bytes given by the value stored in the
 * first register, and store the starting address of the allocated 
 * memory block to the second register.
 *
 */
public class MallocInstruction extends TwoAddressIlocInstruction {
	
	/**
	 * Constructor of malloc
	 * 
	 * @param src The source operand
	 * @param dest The destination operand
	 */
	public MallocInstruction(VirtualRegisterOperand src, VirtualRegisterOperand dest) {
		super();
		this.dest = dest;
		this.source = src;
	}
	
	public String getOpcode() {
		return "malloc";
	}
	
	protected void interpret() throws IlocInterpreterRuntimeException,
    ExitInterpreterException,
    StartRestartException,
    TerminateProgramException {

		// load value of source register
		   int chunkSize = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].loadBits();
		
		   // allocate chunk in heap and store its address in register
		   IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(IlocInterpreter.allocateHeapChunk(chunkSize), Memory.ADDR);

		   // Control always continues with the next instruction.
		   IlocInterpreter.PC = instId + 1;
	}
}
