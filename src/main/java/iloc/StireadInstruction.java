/*
 * Handles the integer variant of a stack read. The inherited text value is parsed as an int and
 * stored at the inherited address, tagged as Memory.INT.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc stiread instruction
 */
public class StireadInstruction extends NoAddressStackReadIlocInstruction {

    public String getOpcode() { return "stiread"; }

    public void storeDataToMemory()
    throws IlocInterpreterRuntimeException {
        try {
            // Text such as "42" stores 42. Text like "12abc", or a number outside the int range,
            // raises NumberFormatException, which is rethrown as the interpreter's runtime
            // exception.
            IlocInterpreter.memory.storeBits(address, Integer.parseInt( value ), Memory.INT);
        }
        catch (java.lang.NumberFormatException e) {
            throw new IlocInterpreterRuntimeException( "Error encoutered in iread instruction: "  + e );
        }
    }
    
}
