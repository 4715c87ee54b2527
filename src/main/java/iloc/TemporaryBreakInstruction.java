package iloc;

import debugger.IlocDebugger;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * A one-shot stop set by stepover and stepret. It stops only in the activation it was set for,
 * recognised by its entry on the return address stack, and then removes itself.
 */
public class TemporaryBreakInstruction extends NoAddressIlocInstruction {
	int PC;
	Integer frame;

	/**
	 * @param currentFrame true to stop in the current activation, false to stop in its caller
	 */
	public TemporaryBreakInstruction(int PC, int sourceLine, boolean currentFrame) {
		this.PC = PC;
		lineNumber = sourceLine;
		frame = currentFrame ? IlocInterpreter.getCurrentReturnAddressFrame()
			: IlocInterpreter.getPreviousReturnAddressFrame();
	}

	@Override
	public String getOpcode() {
		return "tbreak";
	}

	@Override
	public void exec() throws IlocInterpreterRuntimeException, ExitInterpreterException,
		StartRestartException, TerminateProgramException {
		if (IlocInterpreter.getCurrentReturnAddressFrame() != frame) {
			super.exec();
			return;
		}
		IlocDebugger.pause.set(false);
		IlocInterpreter.deleteBreakpoint(PC);
		IlocDebugger.inspector();
		interpret();
	}

	/**
	 * Runs the instruction this breakpoint replaced.
	 */
	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException,
		StartRestartException, TerminateProgramException {
		IlocDebugger.getOriginalInstruction(PC).interpret();
	}
}
