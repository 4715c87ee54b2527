/*
 * Prints a register's bits as a float on its own line to standard output, then advances to the
 * next instruction.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Implementation of the fwrite instruction in ILOC.
 */
public class FwriteInstruction extends OneAddressIlocInstruction {

    public FwriteInstruction(VirtualRegisterOperand source) {
        this.source = source;
    }

    @Override
    public String getOpcode() {
        return "fwrite";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        int value = vr1.loadBits();
        // Float.toString formatting is used. For example, 3.0 prints "3.0" and 1e10 prints
        // "1.0E10".
        System.out.println(Float.intBitsToFloat(value));
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
