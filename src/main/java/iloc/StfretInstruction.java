/*
 * Returns a float value from a function through the stack. The value is popped, the frame is torn
 * down by updateBeforeExit, and the value is then pushed back tagged as Memory.FP.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc stfret instruction
 */
public class StfretInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfret"; }

    public void interpret()
    throws IlocInterpreterRuntimeException {
        // The value must be popped before updateBeforeExit and pushed after it, so that it
        // survives whatever that call does to the stack. This method does not set PC itself.
        int value = IlocInterpreter.popStackValue();
        IlocInterpreter.updateBeforeExit( -1, Memory.FP );         
        IlocInterpreter.pushStackValue( value, Memory.FP );
    }
    
}
