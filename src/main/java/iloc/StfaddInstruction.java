/*
 * Implements stack float addition. Stack slots hold raw float bit patterns, so each popped int is
 * reinterpreted as a float, the sum is converted back to bits, and the result is pushed tagged as
 * Memory.FP before the program counter advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfadd instruction
 */
public class StfaddInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfadd"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The top slot is the right operand. Pushing the bits of 1.5 and then 2.25 leaves the bits
        // of 3.75.
        float rvalue2 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        float rvalue1 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        IlocInterpreter.pushStackValue( Float.floatToIntBits( rvalue1 + rvalue2 ) , Memory.FP );
        IlocInterpreter.PC = instId + 1;
    }
    
}
