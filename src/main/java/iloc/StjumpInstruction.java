package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * iloc stjump instruction
 */
public class StjumpInstruction extends NoAddressIlocInstruction {
	
    public String getOpcode() { return "stjump"; }
	
    /**
     * Performs the execution of this instruction.
     * @throws IlocInterpreterRuntimeException If an exceptional condition occurs at runtime during execution
     */
    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value = IlocInterpreter.popStackValue();
        // The popped value is used as the instruction index directly, with no check here that it
        // names a valid instruction.
        IlocInterpreter.PC = value;
    }
}
