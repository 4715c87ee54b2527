package debugger.commands;

import iloc.IlocInstruction;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Represents Iloc Debugger break command.
 */
public class BreakCommand extends DebugCommand {
	int lineNumber = -1;
	String label = null;

	/**
	 * Constructor for breaking at a line number.
	 * 
	 * @param lineNum
	 *          the line number of the instruction to break at
	 */
	public BreakCommand(int lineNum) {
		lineNumber = lineNum;
	}

	public BreakCommand(String label) {
		super();
		this.label = label;
	}

	/**
	 * Sets a breakpoint in the interpreter at the program index associated with the
	 * line number this BreakCommand was constructed with
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() {
		// Try to turn the label into a line number
		if (label != null) {
			try {
				// The label's id replaces the line number, so all later lookups use it as a
				// program index.
				lineNumber = IlocInterpreter.getLabelId(label);
			} catch (IlocInterpreterRuntimeException e) {
				// no label found
				System.out.println(e.getMessage());
				return false;
			}
		}
		IlocInstruction inst = null;

		try {
			// Fetched before the breakpoint is set so the reported source line comes from the
			// instruction at that index.
			inst = IlocInterpreter.getInstruction(lineNumber);
			IlocInterpreter.setBreakpoint(lineNumber);

		} catch (IlocInterpreterRuntimeException e) {
			System.out.println(e.getMessage());
			return false;
		}

		if (IlocInterpreter.commandLineDebugMode) {
			// In command line mode the program index is reported; otherwise the source line is.
			System.out.println("Breakpoint set at line " + lineNumber);
		}

		else {
			System.out.println("Breakpoint set at line " + inst.getSourceLine());
		}

		return false;
	}
}
