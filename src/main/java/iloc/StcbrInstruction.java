package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * iloc stcbr instruction
 */
public class StcbrInstruction extends OneAddressIlocInstruction {

    public StcbrInstruction(LabelOperand label) { this.source = label; }

    public String getOpcode() { return "stcbr"; }

    /**
     * Performs the execution of this instruction.
     * @throws IlocInterpreterRuntimeException If an exceptional condition occurs at runtime during execution
     */
    public void interpret()
    throws IlocInterpreterRuntimeException {
        int value = IlocInterpreter.popStackValue();
        // Branches on any nonzero value, so a comparison result of 1 or 2 jumps; only 0 falls
        // through to the next instruction.
        if (value != 0) {
            IlocInterpreter.PC = IlocInterpreter.getLabelId( ((LabelOperand) source).getLabel() );
        } else {
            IlocInterpreter.PC = instId + 1;
        }
    }
    
}
