/*
 * Multiplies two float registers and stores the product's bits in the destination register with
 * the FP tag, then continues with the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fmult instruction in ILOC.
 */
public class FmultInstruction extends ThreeAddressIlocInstruction {

    public FmultInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fmult";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // Overflow does not throw. For example, 3.0e38 * 10 gives Infinity, which is stored as
        // such.
        float fValue = Float.intBitsToFloat(value1) * Float.intBitsToFloat(value2);
        // The tag is always FP, regardless of the operand tags.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(Float.floatToIntBits(fValue), Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
