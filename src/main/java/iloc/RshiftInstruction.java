package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * rshift (register, register) -> register
 * 
 * Shift the content of the first register right by the value
 * in the second register, put the result in third register
 *
 */
public class RshiftInstruction extends ThreeAddressIlocInstruction {
	
	/**
	 * Constructor
	 * 
	 * @param source1 source register id
	 * @param source2 shift amount register id
	 * @param dest destination register id
	 */
	public RshiftInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
		super();
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	public String getOpcode() {
		return "rshift";
	}
	
	public void interpret() throws IlocInterpreterRuntimeException {

		// load values of source registers
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
		int value1 = vr1.loadBits();
		// Only the low 5 bits of the shift count are used, and negative values keep their sign
		// bit.
		int value2 = vr2.loadBits();
		
		// The result tag is derived from both source tags.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 >> value2,
				                                                                               Memory.getResultTag(vr1.getTag(), vr2.getTag()));
		
		IlocInterpreter.PC = instId + 1;
	}
}
