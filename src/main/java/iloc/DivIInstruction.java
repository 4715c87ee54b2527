package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'divI' instruction.
 * - divI r_i, c_1 => r_j
 * Integer division: <code>r_j = r_i / c_1</code>
 * 
 */
public class DivIInstruction extends ThreeAddressIlocInstruction {

	/** Constructor. */
	public DivIInstruction(VirtualRegisterOperand source1,
			ImmediateOperand source2, VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "divI";
	}

	/**
	 * Implements ILOC 'divI' instruction. 
	 * - divI r_i, c_1 => r_j
	 * Integer division: <code>r_j = r_i / c_1</code>
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2;
		// The immediate is either a constant or a label; a label divides by that label's id.
		if (source2 instanceof ConstantOperand) {
		    value2 = ((ConstantOperand)source2).getValue();
		} else {
		    value2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
		}
		// Java int division truncates toward zero, so 7 / 2 is 3 and -7 / 2 is -3. A zero divisor
		// throws ArithmeticException here. The result tag comes from the source tag combined with
		// tag 2.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(value1 / value2,
				Memory.getResultTag(vr1.getTag(), Memory.INT));

        IlocInterpreter.PC = instId + 1;
	}
}
