package debugger.commands;

import debugger.IlocDebugger;

import iloc.BreakInstruction;
import iloc.IlocInstruction;
import iloc.InvocationInstruction;
import iloc.TemporaryBreakInstruction;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;

/**
 * Represents an Iloc Debugger step over command.
 */
public class StepOverCommand extends DebugCommand {
	/**
	 * If the current instruction (or the original instruction behind a breakpoint)
	 * is an invocation, a temporary breakpoint is set on the following instruction;
	 * otherwise execution pauses at the next instruction.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd()
			throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException {
		try {
			IlocInstruction inst = IlocInterpreter.getInstruction(IlocInterpreter.PC);

			// When a breakpoint replaces the instruction at PC, the saved original is checked
			// instead, so that calls are still recognised.
			if ((inst instanceof BreakInstruction) || (inst instanceof TemporaryBreakInstruction)) {
				inst = IlocDebugger.getOriginalInstruction(IlocInterpreter.PC);
			}

			if (inst instanceof InvocationInstruction) {
				// Stops after the call returns, at PC+1, rather than entering the subroutine.
				IlocInterpreter.setTemporaryBreakpoint((IlocInterpreter.PC + 1), true);
			}

			else {
				// set a breakpoint in the repl to break on the next instruction
				IlocDebugger.pause.set(true);
			}
		} catch (IlocInterpreterRuntimeException e) {
			// not a valid instruction index, so do nothing
		}
		// Execution resumes even if the index was invalid and no breakpoint or pause was set.
		return true;
	}
}
