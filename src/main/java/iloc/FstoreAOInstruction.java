/*
 * Stores a float register's bits into memory at the sum of two other registers, then advances to
 * the next instruction. Emit prints the value register before the arrow and the two address
 * registers after it.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fstoreAO instruction in ILOC.
 */
public class FstoreAOInstruction extends ThreeAddressIlocInstruction {

    public FstoreAOInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fstoreAO";
    }

    /**
     * Prints the stored value before the arrow and both address operands after it.
     */
    @Override
    public void emit() {
        if (label != null) {
            System.out.print(label + ":");
        }
        System.out.println("\t" + getOpcode() + " " + source1.toString() + " => " + source2.toString() + " " + dest.toString());
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // Despite its role as dest, this register supplies part of the address and is not written.
        VirtualRegister vr3 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
        int value3 = vr3.loadBits();
        // The address is the sum of both registers. For example, 64 plus 12 stores at 76, always
        // with the FP tag.
        interpreter.IlocInterpreter.memory.storeBits(value2 + value3, value1, Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
