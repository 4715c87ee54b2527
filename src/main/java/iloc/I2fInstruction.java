/*
 * Converts the integer held in a source register to a float and stores its bits in the destination
 * register with the FP tag.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the i2f instruction in ILOC.
 */
public class I2fInstruction extends TwoAddressIlocInstruction {

    public I2fInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "i2f";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        Integer value1 = vr1.loadBits();
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
                Float.floatToIntBits(value1.floatValue()),Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
