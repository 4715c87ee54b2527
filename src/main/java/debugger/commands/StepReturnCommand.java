package debugger.commands;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;

import java.util.EmptyStackException;

/**
 * Represents an Iloc Debugger step return command
 */
public class StepReturnCommand extends DebugCommand {

	/**
	 * Sets a temp breakpoint in the IlocInterpreter on the previous call stack
	 * address.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd()
			throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException {
		try {
			// Stops at the caller's return address once the current routine returns.
			int PC = IlocInterpreter.getCurrentReturnAddress();
			IlocInterpreter.setTemporaryBreakpoint(PC, false);
		} catch (IlocInterpreterRuntimeException | EmptyStackException e) {
			// no valid return address, so do nothing
		}
		// With no return address, execution still resumes without a stop being set.
		return true;
	}
}
