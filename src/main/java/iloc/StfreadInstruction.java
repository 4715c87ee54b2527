/*
 * Handles the float variant of a stack read. The inherited text value is parsed as a float and its
 * bit pattern is stored at the inherited address, tagged as Memory.FP.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * iloc stfread instruction
 */
public class StfreadInstruction extends NoAddressStackReadIlocInstruction {

    public String getOpcode() { return "stfread"; }

    public void storeDataToMemory()
    throws IlocInterpreterRuntimeException {
        try {
            // Text such as "2.5" is stored as the bits of 2.5f. Text that cannot be parsed raises
            // NumberFormatException, which is rethrown as the interpreter's runtime exception.
            IlocInterpreter.memory.storeBits(address, Float.floatToIntBits( Float.parseFloat( value ) ),
                                             Memory.FP);
        }
        catch (java.lang.NumberFormatException e) {
            throw new IlocInterpreterRuntimeException( "Error encountered in fread instruction: " + e );
        }
    }
    
}
