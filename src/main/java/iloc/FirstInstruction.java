package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;

/**
 * Implementation of the first instruction in ILOC.
 */
public class FirstInstruction extends TwoAddressIlocInstruction {

    public FirstInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    }

    @Override
    public String getOpcode() {
        return "first";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // The source register holds an address, and like pairp it must carry the list tag 6 and
        // not be the null cell. Otherwise the run stops before anything is read.
        int addr = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].loadBits();
        if (interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].getTag() != Memory.CONS || ConsCell.isNullCell(addr)) {
            throw new IlocInterpreterRuntimeException("First operation on non-cons cell: " + toString());
        }
        // Copies the car's value and its tag as they are, so the destination may end up holding a
        // value that is not a float.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
                ConsCell.car(addr), (byte) ConsCell.carTag(addr));
        interpreter.IlocInterpreter.PC = instId + 1;
    }

}
