package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * iloc stfret instruction
 */
public class StfretInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfret"; }

    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value = IlocInterpreter.popStackValue();
        // The return value is popped before the frame is torn down, then pushed again so it
        // survives on the caller's stack.
        IlocInterpreter.updateBeforeExit( -1, (byte) 4 );         
        IlocInterpreter.pushStackValue( value, (byte) 4 );
    }
    
}
