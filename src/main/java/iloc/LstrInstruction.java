package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * lstr (string) -> register
 * 
 * A pseudo operation. In memory allocated on the heap, the
 * string is stored, terminated by '\0'.
 * 
 * This pseudo operation is to store the string constant into 
 * memory and set the register to the address of the memory
 * allocated.
 *
 */
public class LstrInstruction extends TwoAddressIlocInstruction {
	
	/**
	 * Constructor of class lstr, from a string 
	 * (actually a token of type stringLiteral)
	 * 
	 * @param src the string to be stored
	 * @param dest the destination register id
	 */
	public LstrInstruction(StringOperand src, VirtualRegisterOperand dest) {
		super();
		this.source = src;
		this.dest = dest;
	}

	public String getOpcode() {
		return "lstr";
	}
	
	protected void interpret() throws IlocInterpreterRuntimeException,
		                                ExitInterpreterException,
		                                StartRestartException,
		                                TerminateProgramException {
		
		// The terminator is appended before sizing so the allocated chunk has room for it; "ab"
		// needs 3 bytes.
		StringBuffer sb = new StringBuffer(source.toString());
		sb.append('\0');                        // add '\0' to the end of memory chunk
		
		// The chunk is allocated before the register write and string store, which both depend on
		// its address.
		int address = IlocInterpreter.allocateHeapChunk(sb.length());
		
		// note now that the "boxed pointer" technique is not used
		// we use a register for storing the address
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(address, Memory.ADDR);

		// The string is written after the register is set; both use the same start address.
		IlocInterpreter.memory.storeString(address, sb.toString());

		// Execution falls through to the next instruction in sequence.
		IlocInterpreter.PC = instId + 1;
	}
}
