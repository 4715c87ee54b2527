package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * multI (register, constant/label) -> register
 * 
 * Multiply the content of register by the value represented
 * by the second parameter (can be a label whose value will be 
 * looked up in the label-address table), put the multiplication
 * in third register
 *
 */
public class MultIInstruction extends ThreeAddressIlocInstruction {

	/**
	 * Constructor
	 * 
	 * @param source1 source register id
	 * @param source2 constant/label
	 * @param dest destination register id
	 */
	public MultIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2, VirtualRegisterOperand dest) {
		super();
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	public String getOpcode() {
		return "multI";
	}

	public void interpret() throws IlocInterpreterRuntimeException {

		// load values of source registers
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2; // no need for initialization.

		// figure out second value
		if (source2 instanceof ConstantOperand) {
			value2 = ((ConstantOperand) source2).getValue();
		} else {
			// A label contributes its looked-up id as the multiplier.
			value2 = IlocInterpreter.getLabelId(((LabelOperand) source2).getLabel());
		}

		// Products wrap on int overflow; the immediate counts as tag 2 when combining tags.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 * value2,
				Memory.getResultTag(vr1.getTag(), Memory.INT));

		// Execution moves on to the following instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
