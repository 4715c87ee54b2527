package debugger.commands;

/**
 * Represents an Iloc Debugger continue command.
 */
public class ContinueCommand extends DebugCommand {
	/**
	 * Continues execution of the Iloc program.
	 * 
	 * @return true (leave the debugger command loop and resume execution)
	 */
	@Override
	public boolean executeCmd() {
		System.out.println("Continue execution");
		
		// Returning true leaves the inspector so the program resumes.
		return true;
	}
}
