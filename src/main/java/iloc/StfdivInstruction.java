/*
 * Implements stack float division. The deeper float is divided by the top float, the quotient is
 * pushed as bits tagged Memory.FP, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfdiv instruction
 */
public class StfdivInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfdiv"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        float rvalue2 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        float rvalue1 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        // Float division does not throw. A zero divisor gives an infinity, for example 1.0 / 0.0,
        // or NaN for 0.0 / 0.0, and these are pushed like any other result.
        IlocInterpreter.pushStackValue( Float.floatToIntBits( rvalue1 / rvalue2 ), Memory.FP );
        IlocInterpreter.PC = instId + 1;
    }
    
}
