/*
 * Stores a float register's bits into memory at the address held in another register, then
 * advances to the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fstore instruction in ILOC.
 */
public class FstoreInstruction extends TwoAddressIlocInstruction {

    public FstoreInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fstore";
    }
    
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        // The dest register holds the target address and is only read.
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // The address comes first and the stored bits second. The tag is always FP, whatever the
        // source register's tag.
        interpreter.IlocInterpreter.memory.storeBits(value2, value1, Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
