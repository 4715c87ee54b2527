package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Prints the zero-ended string at the address held in one register to standard output.
 */
public class SwriteInstruction extends OneAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public SwriteInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "swrite";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        int address = vr1.loadBits();
        // The string runs up to the first zero byte, which is not printed.
        System.out.println(IlocInterpreter.memory.loadString(address));
        // Falls through to the next instruction.
        IlocInterpreter.PC = instId + 1;
    }

}
