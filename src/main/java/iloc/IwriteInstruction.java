/*
 * Prints a register's value for the iwrite opcode and continues with the next instruction.
 * interpret looks up the source register by id, prints its bits as a decimal integer on its own
 * line to standard output, and advances PC by one.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class IwriteInstruction extends OneAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public IwriteInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "iwrite";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        int value = vr1.loadBits();
        // Only the bits are printed and the tag is ignored, so a list reference or label id prints
        // as its raw number; for example, a register holding -7 prints "-7".
        System.out.println(value);
        IlocInterpreter.PC = instId + 1;
    }

}
