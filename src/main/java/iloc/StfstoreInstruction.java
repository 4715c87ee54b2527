/*
 * Implements a stack float store. The value and then the address are popped, and the value's bits
 * are written to that address tagged as Memory.FP. The program counter then moves to the next
 * instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfstore instruction
 */
public class StfstoreInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfstore"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The value sits on top of the stack and the address beneath it, so code must push the
        // address first and the value second.
        float value = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        int address = IlocInterpreter.popStackValue();
        IlocInterpreter.memory.storeBits( address, Float.floatToIntBits( value ), Memory.FP );
        IlocInterpreter.PC = instId + 1;
    }
    
}
