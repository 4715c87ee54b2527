package debugger.commands;

import debugger.IlocDebugger;

/**
 * Represents an Iloc Debugger step command.
 */
public class StepCommand extends DebugCommand {
	/**
	 * Sets a pause command in the IlocInterpreter.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() {

		// The interpreter sees this flag on its next instruction and stops there.
		IlocDebugger.pause.set(true);
		return true;
	}
}
