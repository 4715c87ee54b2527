package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'div' instruction.
 * - div r_i, r_j => r_k
 * Integer division: <code>r_k = r_i / r_j</code>
 * 
 */
public class DivInstruction extends ThreeAddressIlocInstruction {

	/** Constructor. */
	public DivInstruction(VirtualRegisterOperand source1,
			VirtualRegisterOperand source2, VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "div";
	}

	/**
	 * Implements ILOC 'div' instruction. 
	 * - div r_i, r_j => r_k
	 * Integer division: <code>r_k = r_i / r_j</code>
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();
		// Truncating int division: -7 / 2 gives -3. A zero in source2 throws ArithmeticException,
		// and MIN_VALUE / -1 wraps back to MIN_VALUE.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(value1 / value2,
				Memory.getResultTag(vr1.getTag(), vr2.getTag()));

        // PC only advances when the division succeeds.
        IlocInterpreter.PC = instId + 1;
	}
}
