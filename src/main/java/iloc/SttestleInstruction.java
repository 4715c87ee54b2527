/*
 * Converts the comp code on top of the interpreter stack into a truth value for "less or equal".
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
 * iloc sttestle instruction
 */
public class SttestleInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "sttestle"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The comp code is consumed, so the stack depth is the same after the push. A popped 2
        // (GREATER_THAN) gives 0.
        int rvalue1 = IlocInterpreter.popStackValue();
        // Pushes true (-1) for EQUAL (0) or LESS_THAN (1) and false (0) otherwise.
        IlocInterpreter.pushStackValue( ( rvalue1 == CompInstruction.EQUAL
                || rvalue1 == CompInstruction.LESS_THAN ? -1 : 0 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
