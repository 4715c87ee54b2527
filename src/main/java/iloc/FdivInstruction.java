/*
 * Divides one float register by another and stores the quotient's bits in the destination
 * register, then continues with the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fdiv instruction in ILOC.
 */
public class FdivInstruction extends ThreeAddressIlocInstruction {

    public FdivInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fdiv";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // Float division never throws. For example, 1.0/0.0 gives Infinity and 0.0/0.0 gives NaN,
        // and these are stored as they are.
        float fValue = Float.intBitsToFloat(value1) / Float.intBitsToFloat(value2);
        // Unlike fmult and fsub, which always tag FP, the tag here is derived from both operand
        // tags by Memory.getResultTag.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(Float.floatToIntBits(fValue), Memory.getResultTag(vr1.getTag(), vr2.getTag()));
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
