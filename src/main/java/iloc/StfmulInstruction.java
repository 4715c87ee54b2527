/*
 * Implements stack float multiplication. Both operands are decoded from their int bit slots, the
 * product is re-encoded as bits and pushed tagged as Memory.FP, and the program counter moves to
 * the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfmul instruction
 */
public class StfmulInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfmul"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        float rvalue2 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        float rvalue1 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        // Operand order does not change a float product, but popping the top value first matches
        // the other binary stack instructions. Pushing 2.0 and 3.5 leaves 7.0.
        IlocInterpreter.pushStackValue( Float.floatToIntBits( rvalue1 * rvalue2 ) , Memory.FP    );
        IlocInterpreter.PC = instId + 1;
    }
    
}
