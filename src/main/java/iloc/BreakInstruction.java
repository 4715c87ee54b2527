/*
 * Marks a breakpoint at one program position: interpreting it first stops in the debugger's
 * inspector, then runs the real instruction for that position, which sets the interpreter's PC
 * itself.
 */
package iloc;

import debugger.IlocDebugger;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

public class BreakInstruction extends NoAddressIlocInstruction {
    /**
     * Position this breakpoint covers, separate from the interpreter's static PC.
     */
    int PC;

    public BreakInstruction(int PC, int sourceLine) {
        this.PC = PC;
        lineNumber = sourceLine;
    }

    @Override
    public String getOpcode() {
        return "break";
    }

    @Override
    protected void interpret() throws IlocInterpreterRuntimeException,
            ExitInterpreterException, StartRestartException,
            TerminateProgramException {
        IlocDebugger.inspector();
        // Run the instruction this breakpoint replaced.
        IlocInstruction inst = IlocDebugger.getOriginalInstruction(PC);
        // With no instruction held by the debugger for this position, the interpreter's own
        // instruction there is run instead.
        if (inst == null) {
            inst = IlocInterpreter.getInstruction(PC);
        }
        inst.interpret();
    } // end interpret()
}
