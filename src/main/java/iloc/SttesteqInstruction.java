/*
 * Turns a comparison code on top of the value stack into a boolean INT and then falls through.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc sttesteq instruction
 */
public class SttesteqInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "sttesteq"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue1 = IlocInterpreter.popStackValue();
        // Pushes true (-1) for the comp code EQUAL (0) and false (0) otherwise.
        IlocInterpreter.pushStackValue( ( rvalue1 == CompInstruction.EQUAL ? -1 : 0 ), Memory.INT );
        // PC always moves to the next instruction whatever the result, since sttesteq never
        // branches.
        IlocInterpreter.PC = instId + 1;
    }
    
}
