/*
 * Returns from an interpreted function for the iret opcode. interpret reads the source register's
 * bits and tag and hands both to IlocInterpreter.updateBeforeExit. Unlike the fall-through
 * instructions, it does not set PC itself, so where execution resumes depends on updateBeforeExit.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class IretInstruction extends OneAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public IretInstruction(Operand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "iret";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        int value = vr1.loadBits();
        byte tag = vr1.getTag();
        // Passing the tag together with the bits keeps the kind of the returned value, such as
        // integer or list reference, attached to it.
        IlocInterpreter.updateBeforeExit(value, tag);
    }

}
