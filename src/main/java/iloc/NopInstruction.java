package iloc;

import interpreter.IlocInterpreter;

/**
 * nop
 * 
 * This instruction do nothing
 *
 */
public class NopInstruction extends NoAddressIlocInstruction {

	public String getOpcode() {
		return "nop";
	}

	/**
	 * The only effect is advancing the program counter.
	 */
	public void interpret() {

		// Do nothing, increment PC
		IlocInterpreter.PC = instId + 1;
	}
}
