/*
 * Converts the comp code on top of the interpreter stack into a truth value for "not equal".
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
 * iloc sttestne instruction
 */
public class SttestneInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "sttestne"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // Because the test is a plain inequality, a value outside the three codes, such as 7, also
        // gives -1.
        int rvalue1 = IlocInterpreter.popStackValue();
        // Pushes true (-1) for any comp code but EQUAL (0) and false (0) otherwise.
        IlocInterpreter.pushStackValue( ( rvalue1 != CompInstruction.EQUAL ? -1 : 0 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
