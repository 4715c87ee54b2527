/*
 * Loads a word from memory at the sum of two registers into the destination register, tagged as a
 * float, then continues with the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the floadAO instruction in ILOC.
 */    
public class FloadAOInstruction extends ThreeAddressIlocInstruction {

    public FloadAOInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }
    
    @Override
    public String getOpcode() {
        return "floadAO";
    }
    
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // Both register values are added as plain ints to form the address. For example, 64 and 12
        // read address 76. The loaded bits are always tagged FP.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
            interpreter.IlocInterpreter.memory.loadBits(value1 + value2), Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
