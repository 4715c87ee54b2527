package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * numberp register -> register
 *
 */
public class NumberpInstruction extends TwoAddressIlocInstruction {

	/**
	 * Constructor of NumberpInstruction
	 * 
	 * @param source the source register id
	 * @param dest the destination register id
	 */
	public NumberpInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		super();
		this.source = source;
		this.dest = dest;
	}

	public String getOpcode() {
		return "numberp";
	}	
	public void interpret() throws IlocInterpreterRuntimeException {

		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// true (all bits set) when the source tag is 2 or 4
		vr2.storeBits(vr1.getTag() == Memory.INT || vr1.getTag() == Memory.FP ? 0xFFFFFFFF : 0x00000000, Memory.INT);

		IlocInterpreter.PC = instId + 1;
	}
}
