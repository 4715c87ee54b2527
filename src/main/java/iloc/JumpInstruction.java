/*
 * Unconditional jump to an address held in a register for the jump opcode; the register's bits
 * become the next PC.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class JumpInstruction extends OneAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public JumpInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "jump";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        // The tag is not checked. A label id loaded by loadI jumps to that label, and any other
        // integer is taken as an instruction id in the same way.
        int value = vr1.loadBits();
        IlocInterpreter.PC = value;
    }

}
