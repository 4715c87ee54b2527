package debugger.commands;

import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * Base class for all Iloc debugger commands.
 */
public abstract class DebugCommand {
	/**
	 * Defining method for all Iloc debugger commands.
	 * 
	 * @return true if the debugger should break out of the debugger command loop
	 *         and resume execution (continue and step commands); otherwise false
	 * @throws IlocInterpreterRuntimeException
	 *           an error occurred during execution of a command
	 * @throws ExitInterpreterException
	 *           expected for the quit command. The IlocDebugger's
	 *           main loop will catch it.
	 * @throws StartRestartException
	 *           expected for the run command. IlocDebugger's
	 *           main loop will catch it.
	 * @throws TerminateProgramException
	 *           the terminate command was used to halt the Iloc program
	 */
	public abstract boolean executeCmd() throws IlocInterpreterRuntimeException, ExitInterpreterException,
			StartRestartException, TerminateProgramException;
}
