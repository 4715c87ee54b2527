package iloc;

import debugger.IlocDebugger;

import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Base class of all ILOC instructions and pseudo-ops.
 */
public abstract class IlocInstruction {

	/**
	 * The one reader over System.in that all read instructions share; null until the first read.
	 */
	public static BufferedReader stdin_br = null;

	/**
	 * The index of this instruction in the program; instId + 1 is the fall-through.
	 */
	int instId;

	/**
	 * The label that stands before this instruction, or null.
	 */
	String label = null;

	/**
	 * The source line of this instruction.
	 */
	int lineNumber;

	/**
	 * @return the mnemonic of this instruction
	 */
	public abstract String getOpcode();

	/**
	 * Prints this instruction as a source line.
	 */
	public abstract void emit();

	/**
	 * Executes this instruction and sets PC to the next one.
	 */
	protected abstract void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException,
		StartRestartException, TerminateProgramException;

	/**
	 * Runs this instruction, first entering the debugger if a pause was asked for. A breakpoint
	 * enters the debugger itself, so a step onto one stops only once.
	 */
	public void exec() throws IlocInterpreterRuntimeException, ExitInterpreterException,
		StartRestartException, TerminateProgramException {
		if (IlocDebugger.pause.getAndSet(false) && !(this instanceof BreakInstruction)) {
			IlocDebugger.inspector();
		}
		interpret();
	}

	/**
	 * @return the instruction's text as emit writes it, without the leading tab and the newline
	 */
	@Override
	public String toString() {
		PrintStream out = System.out;
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		System.setOut(new PrintStream(text));
		try {
			emit();
		}
		finally {
			System.setOut(out);
		}
		return text.toString().trim();
	}

	public int getSourceLine() {
		return lineNumber;
	}

	public void setLineNumber(int lineNumber) {
		this.lineNumber = lineNumber;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
