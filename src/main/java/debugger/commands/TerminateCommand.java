package debugger.commands;

import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * Represents an Iloc Debugger terminate command
 */
public class TerminateCommand extends DebugCommand {
	/**
	 * Throws a TerminateProgramException to halt the running Iloc program.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */

	@Override
	public boolean executeCmd() throws IlocInterpreterRuntimeException, ExitInterpreterException,
			StartRestartException, TerminateProgramException {
		// throw the terminate exception, which will be caught by the IlocDebugger
		// control loop, which in turn aborts the program.
		throw new TerminateProgramException("");
	}
}
