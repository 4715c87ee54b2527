package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * Discards the top stack value; an empty stack is handled by popStackValue.
 */
public class PopInstruction extends NoAddressIlocInstruction {

	/**
	 * Get the name of the instruction.
	 * 
	 * @return The name of the instruction
	 */
	public String getOpcode() {
		return "pop";
	}

	/**
	 * Interpret pop
	 * 
	 * @throws IlocInterpreterRuntimeException
	 * @throws ExitInterpreterException
	 * @throws StartRestartException
	 * @throws TerminateProgramException
	 */
	protected void interpret() throws IlocInterpreterRuntimeException,
	                                  ExitInterpreterException,
	                                  StartRestartException,
	                                  TerminateProgramException {
		// The popped value is ignored.
		IlocInterpreter.popStackValue();

		// Execution continues with the next instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
