/*
 * Copies the type tag of a source register into a destination register as a value, so later code
 * can inspect it.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the gettag instruction in ILOC.
 */
public class GettagInstruction extends TwoAddressIlocInstruction {

    public GettagInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "gettag";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        // The loaded bits are not used; only the register's tag is copied.
        vr1.loadBits();
        // The tag number itself becomes the stored value, marked with the TAG tag.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
                vr1.getTag(),Memory.TAG);
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
