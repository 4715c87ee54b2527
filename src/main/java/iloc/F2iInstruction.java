package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'f2i' instruction.
 * - f2i r_i => r_j
 * 
 */
public class F2iInstruction extends TwoAddressIlocInstruction {

	/** Constructor. */
	public F2iInstruction(VirtualRegisterOperand source,
			VirtualRegisterOperand dest)
	{
		this.source = source;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "f2i";
	}

	/**
	 * Implements ILOC 'f2i' instruction.
	 * - f2i r_i => r_j
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int value1 = vr1.loadBits();
        // The bits are read as a float and converted with a cast to int: 3.9 gives 3, -3.9 gives -3,
        // NaN gives 0, and values beyond int range saturate at MAX_VALUE or MIN_VALUE.
        float fValue = Float.intBitsToFloat(value1);
		// Always tagged 2, whatever the source tag was.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits((int) fValue,
				Memory.INT);
        IlocInterpreter.PC = instId + 1;
	}
}
