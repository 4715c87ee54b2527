package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Implementation of the store instruction in ILOC: the word at the address in dest gets the
 * value of source.
 */
public class StoreInstruction extends TwoAddressIlocInstruction {

    public StoreInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "store";
    }
    
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        VirtualRegister vr2 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();
        // The word keeps the value register's tag, so load reads back both.
        interpreter.IlocInterpreter.memory.storeBits(value2, value1, vr1.getTag());
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
