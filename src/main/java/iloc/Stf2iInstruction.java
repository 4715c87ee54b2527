package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc stf2i instruction
 */
public class Stf2iInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stf2i"; }

    /**
     * Performs the execution of this instruction.
     * @throws IlocInterpreterRuntimeException If an exceptional condition occurs at runtime during execution
     */
    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value1 = IlocInterpreter.popStackValue();
        // The popped int holds raw float bits, not a numeric value; the cast truncates toward
        // zero, so 2.9f becomes 2 and NaN becomes 0.
        float fValue = Float.intBitsToFloat( value1 );
        IlocInterpreter.pushStackValue( (int) fValue, Memory.INT );
        IlocInterpreter.PC = instId+1;
    }
    
}
