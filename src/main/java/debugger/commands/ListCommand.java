package debugger.commands;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Represents an Iloc Debugger list command
 */
public class ListCommand extends DebugCommand {
	private int pc;

	/**
	 * Constructor to list 10 instructions beginning at the current interpreter PC
	 * value.
	 */
	public ListCommand() {
		pc = IlocInterpreter.PC;

	}

	/**
	 * Constructor to list 10 instructions beginning at an arbitrary program index
	 * 
	 * @param pc
	 *          the program index to begin listing instructions.
	 */
	public ListCommand(int pc) {
		this.pc = pc;
	}

	public ListCommand(String name) {
		try {
			this.pc = IlocInterpreter.getLabelId(name);
		} catch (IlocInterpreterRuntimeException e) {
			System.out.println("Unknown label: " + name);
			// With pc at -1 the listing normally stops at the first invalid index.
			this.pc = -1;
		}
	}

	/**
	 * Lists up to 10 instructions beginning at the stored program index.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() {
		// Prints indexes pc to pc+9. For example, pc 5 lists 5 through 14.
		for (int i = pc; i < (pc + 10); i++) {
			try {
				IlocInterpreter.emitInstruction(i);
			} catch (IlocInterpreterRuntimeException e) {
				// Sets i to the end value so the loop stops at the first invalid index.
				i = pc + 10;
			}
		}

		return false;
	}
}
