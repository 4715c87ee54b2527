package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * iloc stcbrne instruction
 */
public class StcbrneInstruction extends OneAddressIlocInstruction {

    public StcbrneInstruction(LabelOperand label) { this.source = label; }

    public String getOpcode() { return "stcbrne"; }

    /**
     * Performs the execution of this instruction.
     * @throws IlocInterpreterRuntimeException If an exceptional condition occurs at runtime during execution
     */
    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value = IlocInterpreter.popStackValue();
        // The inverse of stcbr: only a popped 0 takes the branch to the label, and any nonzero
        // value falls through to the next instruction.
        if (value == 0) {
            IlocInterpreter.PC = IlocInterpreter.getLabelId( ((LabelOperand) source).getLabel() );
        } else {
            IlocInterpreter.PC = instId + 1;
        }
    }

}
