package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * not register -> register
 * 
 * interpretation of 'not' means bit-wise inverse
 * 
 *
 */
public class NotInstruction extends TwoAddressIlocInstruction {
	/**
	 * Constructor of NotInstruction.
	 * 
	 * @param source the source register id
	 * @param dest the destination register id
	 */
	public NotInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		super();
		this.source = source;
		this.dest = dest;
	}

	public String getOpcode() {
		return "not";
	}

	public void interpret() throws IlocInterpreterRuntimeException {

		// load value of source register

		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		// Both value and tag are read before the store, so source and destination may be the same
		// register.
		int value1 = vr1.loadBits();

		// Bitwise complement keeps the source tag; for example 0 becomes -1.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(~value1, vr1.getTag());

		IlocInterpreter.PC = instId + 1;
	}
}
