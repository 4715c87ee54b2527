package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'fadd' instruction.
 * - fadd r_i, r_j => r_k
 * <code>f_k = f_i + f_j</code>
 * 
 */
public class FaddInstruction extends ThreeAddressIlocInstruction {

	/** Constructor. */
	public FaddInstruction(VirtualRegisterOperand source1,
			VirtualRegisterOperand source2, VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "fadd";
	}

	/**
	 * Implements ILOC 'fadd' instruction.
	 * - fadd r_i, r_j => r_k
	 * <code>f_k = f_i + f_j</code>
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();
		// Both registers' raw bits are read as IEEE floats, whatever their tags, and the sum goes
		// back as raw bits.
		float fValue = Float.intBitsToFloat(value1) + Float.intBitsToFloat(value2);
		// The result tag follows from both source tags, unlike the compare instructions, which
		// always write tag 2.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(Float.floatToIntBits(fValue),
				Memory.getResultTag(vr1.getTag(), vr2.getTag()));
		
        IlocInterpreter.PC = instId + 1;
	}
}
