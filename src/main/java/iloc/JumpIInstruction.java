/*
 * Unconditional jump to a named label for the jumpI opcode. interpret resolves the label through
 * IlocInterpreter.getLabelId and stores that id directly in PC.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

public class JumpIInstruction extends OneAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public JumpIInstruction(ImmediateOperand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "jumpI";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // The source must be a LabelOperand at run time. The label's id becomes the next PC
        // without the + 1 used by fall-through instructions.
        IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) source).getLabel());
    }

}
