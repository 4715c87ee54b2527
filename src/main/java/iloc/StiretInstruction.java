/*
 * Returns an int value from a function through the stack. The value is popped, the frame is torn
 * down by updateBeforeExit, and the value is pushed back tagged as Memory.INT.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc stiret instruction
 */
public class StiretInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stiret"; }

    public void interpret()
    throws IlocInterpreterRuntimeException {
        // The value is taken before the exit update and restored after it, so it survives that
        // call. This method does not set PC itself.
        int value = IlocInterpreter.popStackValue();
        IlocInterpreter.updateBeforeExit( -1, Memory.INT );         
        IlocInterpreter.pushStackValue( value, Memory.INT );
    }

}
