package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Implements ILOC 'cwrite' instruction.
 * - cwrite <r_j>
 * Prints the low byte of r_j as a character, followed by a line break.
 *
 */
public class CwriteInstruction extends OneAddressIlocInstruction {

	/** Constructor. */
	public CwriteInstruction(VirtualRegisterOperand source)
	{
		this.source = source;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "cwrite";
	}

	/**
     * Implements ILOC 'cwrite' instruction.
     * - cwrite <r_j>
     */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int value = vr1.loadBits();

		byte[] data = new byte[1];
		// Only the low byte is printed, decoded with the platform default charset, so 0x141 prints
		// the same as 0x41.
		data[0] = (byte)(value & 0xFF);
		// println adds a line break after every character, so consecutive cwrites print one per
		// line.
		System.out.println(new String(data));
        IlocInterpreter.PC = instId + 1;
	}
}
