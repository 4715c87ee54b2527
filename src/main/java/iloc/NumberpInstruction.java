package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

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
		vr2.storeBits(vr1.getTag() == 2 || vr1.getTag() == 4 ? 0xFFFFFFFF : 0x00000000, (byte) 2);

		IlocInterpreter.PC = instId + 1;
	}
}
