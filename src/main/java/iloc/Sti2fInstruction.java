package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc sti2f instruction
 */
public class Sti2fInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "sti2f"; }

    /**
     * Performs the execution of this instruction.
     * @throws IlocInterpreterRuntimeException If an exceptional condition occurs at runtime during execution
     */
    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value1 = IlocInterpreter.popStackValue();
        // Converts an int value into float bits; integers above 2^24 in magnitude may round, for
        // example 16777217 becomes 16777216.0.
        IlocInterpreter.pushStackValue( Float.floatToIntBits( (float) value1 ), Memory.FP );
        IlocInterpreter.PC = instId+1;
    }
    
}
