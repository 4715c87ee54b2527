/*
 * Executes strshift on the value stack. It pops the shift count, then the value under it, and
 * pushes the shifted value as an INT. It then falls through.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc strshift instruction
 */
public class StrshiftInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "strshift"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // Java's >> uses only the low five bits of the count, so a count of 33 shifts by 1. With
        // -16 then 2 pushed, the result is -16 >> 2 = -4.
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        // An arithmetic shift, as rshift does: the sign bit is kept.
        IlocInterpreter.pushStackValue( ( rvalue1 >> rvalue2 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
