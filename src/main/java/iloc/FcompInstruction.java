/*
 * Compares two float registers and writes a three-way result code into the destination register as
 * an integer. The raw bits of each source are read and reinterpreted as floats first. Execution
 * then moves on to the next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the fcomp instruction in ILOC.
 */
public class FcompInstruction extends ThreeAddressIlocInstruction {

    public FcompInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "fcomp";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        float fValue1 = Float.intBitsToFloat(value1);
        float fValue2 = Float.intBitsToFloat(value2);
        // If either value is NaN, both this test and the next one are false, so the result is
        // GREATER_THAN. For example, NaN against 1.0 gives GREATER_THAN. Also -0.0 == 0.0 is true,
        // so that pair gives EQUAL.
        if (fValue1 == fValue2) {
            // The codes come from CompInstruction, so integer and float compares produce the same
            // values, always tagged INT.
            interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(CompInstruction.EQUAL, Memory.INT);
        } else if (fValue1 < fValue2) {
            interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(CompInstruction.LESS_THAN, Memory.INT);
        } else {
            interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(CompInstruction.GREATER_THAN, Memory.INT);
        }
        // Execution continues with the instruction whose index follows instId.
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
