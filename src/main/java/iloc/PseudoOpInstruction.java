package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Pseudo-ops reserve storage when the program loads rather than when it executes.
 */
public abstract class PseudoOpInstruction extends IlocInstruction {

	// We need to just return the address
	public abstract int initialize(int lastAddress) throws IlocInterpreterRuntimeException;
}
