/*
 * Implements a stack left shift. The deeper value is shifted left by the top value, the result is
 * pushed tagged as Memory.INT, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stlshift instruction
 */
public class StlshiftInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stlshift"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        // Java uses only the low five bits of an int shift count, so 1 << 3 gives 8 and 1 << 33
        // gives 2.
        IlocInterpreter.pushStackValue( ( rvalue1 << rvalue2 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
