/*
 * Loads the word at the address held in the source register into the destination register, tagged
 * as a float, then advances to the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fload instruction in ILOC.
 */
public class FloadInstruction extends TwoAddressIlocInstruction {

    public FloadInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fload";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        int value1 = vr1.loadBits();
        // The source value is used directly as the address, and the result always gets the FP tag.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
                interpreter.IlocInterpreter.memory.loadBits(value1), Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
