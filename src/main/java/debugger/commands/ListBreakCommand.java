package debugger.commands;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Represents an Iloc Debugger listb command.
 */
public class ListBreakCommand extends DebugCommand {
	/**
	 * Lists the breakpoints in the IlocInterpreter.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() {
		try {
			// Errors are printed here and the debugger stays in its command loop.
			IlocInterpreter.listAll();
		} catch (IlocInterpreterRuntimeException e) {
			System.out.println(e.getMessage());
		}

		return false;
	}
}
