package debugger.commands;

import interpreter.exception.ExitInterpreterException;

/**
 * Represents an Iloc Debugger quit command.
 */
public class QuitCommand extends DebugCommand {
	/**
	 * Causes the IlocDebugger control loop to exit with an ExitInterpreterException.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() throws ExitInterpreterException {
		// The exception, not the return value, is what ends the debugger.
		System.out.println("Exiting Iloc Debugger");
		throw new ExitInterpreterException("done!");
	}
}
