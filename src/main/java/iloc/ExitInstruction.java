package iloc;

import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * Implements ILOC 'exit' instruction.
 * Exits the interpreter. 
 * 
 */
public class ExitInstruction extends NoAddressIlocInstruction {

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "exit";
	}

	/**
	 * Implements ILOC 'exit' instruction.
	 * Exits the interpreter. 
	 */
	protected void interpret() 
        throws IlocInterpreterRuntimeException, ExitInterpreterException,
            StartRestartException, TerminateProgramException
	{
		// Leaves through an exception instead of setting PC, so the instruction after exit never
		// runs.
		throw new ExitInterpreterException(null);
	}
}
