/*
 * Handles the memory-write step of fread by turning input text into float bits stored at a target
 * address.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * Implementation of the fread instruction in ILOC.
 */
public class FreadInstruction extends OneAddressReadIlocInstruction {

    public FreadInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    @Override
    public String getOpcode() {
        return "fread";
    }

    @Override
    public void storeDataToMemory() throws IlocInterpreterRuntimeException {
        try {
            // The inherited value text is parsed as a float and stored at the inherited address
            // with the FP tag. Text that is not numeric becomes an interpreter runtime error.
            interpreter.IlocInterpreter.memory.storeBits(address, Float.floatToIntBits(Float.parseFloat(value)), Memory.FP);
        } catch (NumberFormatException nfe) {
            throw new IlocInterpreterRuntimeException("Error encountered in fread instruction: " + nfe);
        }
    }

}
