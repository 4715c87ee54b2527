/*
 * Implements stack float subtraction. The two top slots are decoded from float bits, the
 * difference is re-encoded and pushed tagged as Memory.FP, and the program counter moves to the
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
 * iloc stfsub instruction
 */
public class StfsubInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfsub"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        float rvalue2 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        float rvalue1 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        // Operand order matters here. The deeper value minus the top value means that pushing 5.0
        // and then 2.0 leaves 3.0, not -3.0.
        IlocInterpreter.pushStackValue( Float.floatToIntBits( rvalue1 - rvalue2 ) , Memory.FP );
        IlocInterpreter.PC = instId + 1;
    }
    
}
