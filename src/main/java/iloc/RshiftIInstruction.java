package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * rshiftI (register, constant/label) -> register
 * 
 * Shift the content of register right by the value represented
 * by the second parameter (can be a label whose value will be 
 * looked up in the label-address table), put the result
 * in third register
 *
 */
public class RshiftIInstruction extends ThreeAddressIlocInstruction {
	
	/**
	 * Constructor
	 * 
	 * @param source1 source register id
	 * @param source2 constant/label
	 * @param dest destination register id
	 */
	public RshiftIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2, VirtualRegisterOperand dest) {
		super();
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	public String getOpcode() {
		return "rshiftI";
	}
	
	public void interpret() throws IlocInterpreterRuntimeException {

		// load values of source registers
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2; // no need for initialization.
		
		// figure out second value
		if (source2 instanceof ConstantOperand) {
		   value2 = ((ConstantOperand)source2).getValue();
		} else {
		   value2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
		}
		
		// This is an arithmetic shift that keeps the sign, and Java uses only the low 5 bits of
		// the count, so a shift of 33 acts as 1.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 >> value2,
                                                                                               Memory.getResultTag(vr1.getTag(), Memory.INT));
		
		// Control always continues with the next instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
