/*
 * Converts the comp code on top of the interpreter stack into a truth value for "less than".
 * interpret pops one value, pushes -1 or 0 tagged as an integer, and then falls through to the
 * next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc sttestlt instruction
 */
public class SttestltInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "sttestlt"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The push replaces this value, so the depth is unchanged. A popped 0 (EQUAL) gives 0.
        int rvalue1 = IlocInterpreter.popStackValue();
        // Pushes true (-1) for the comp code LESS_THAN (1) and false (0) otherwise.
        IlocInterpreter.pushStackValue( ( rvalue1 == CompInstruction.LESS_THAN ? -1 : 0 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
