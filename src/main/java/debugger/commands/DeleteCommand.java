package debugger.commands;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Represents an Iloc Debugger delete command.
 */
public class DeleteCommand extends DebugCommand {
	private int PC = -1;
	private boolean all = false;

	/**
	 * Constructor to delete all breakpoints.
	 */
	public DeleteCommand() {
		all = true;
	}

	/**
	 * Constructor for deleting a single breakpoint.
	 * 
	 * @param PC
	 *          the program index of the instruction to have its breakpoint
	 *          removed
	 */
	public DeleteCommand(int PC) {
		this.PC = PC;
	}

	public DeleteCommand(String label) {
		try {
			// An unknown label leaves PC at -1, and deleting at that index will then fail at
			// execute time.
			this.PC = IlocInterpreter.getLabelId(label);

		} catch (IlocInterpreterRuntimeException e) {
			System.out.println("Invalid label " + label);
			PC = -1;
		}
	}

	/**
	 * Deletes a breakpoint in the IlocInterpreter at the program index stored in
	 * PC.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() throws IlocInterpreterRuntimeException {
		if (all) {
			System.out.println("Deleting all breakpoints");
			IlocInterpreter.deleteAll();

		}

		else {
			IlocInterpreter.deleteBreakpoint(PC);
			if (IlocInterpreter.commandLineDebugMode) {
				System.out.println("Delete breakpoint at line " + PC);
			} else {
				// Throws if PC is not a valid index; the caller prints the message.
				System.out.println("Delete breakpoint at line " + IlocInterpreter.getInstruction(PC).getSourceLine());
			}
		}

		return false;
	}
}
