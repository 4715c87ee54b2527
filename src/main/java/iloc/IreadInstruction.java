/*
 * Stores an integer, read as text, into interpreter memory for the iread opcode. storeDataToMemory
 * parses the inherited value string and writes the result at the inherited address with the
 * integer tag.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

public class IreadInstruction extends OneAddressReadIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public IreadInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "iread";
    }

    public void storeDataToMemory() throws IlocInterpreterRuntimeException {
        // Text such as "42" is stored as 42. Input like "4.2", or a number outside the int range,
        // makes parseInt throw, and that is rethrown as an interpreter runtime error.
        try {
            // tag 2 marks an integer
            IlocInterpreter.memory.storeBits(address, Integer.parseInt(value), Memory.INT);
        } catch (NumberFormatException e) {
            throw new IlocInterpreterRuntimeException("Error encoutered in iread instruction: " + e);
        }
    }
}
