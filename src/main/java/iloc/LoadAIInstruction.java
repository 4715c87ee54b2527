/*
 * Loads a memory word at register-plus-immediate for the loadAI opcode. interpret adds the base
 * register's bits to the immediate to form an address. It reads both the bits and the tag stored
 * there in interpreter memory and writes them together into the destination register before PC
 * advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class LoadAIInstruction extends ThreeAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public LoadAIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "loadAI";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2;
        // The immediate is either a constant's value or, for any other immediate, the id of a
        // label; for example, a base of 100 with constant 8 reads address 108.
        if (source2 instanceof ConstantOperand) {
            value2 = ((ConstantOperand) source2).getValue();
        } else {
            value2 = IlocInterpreter.getLabelId(((LabelOperand) source2).getLabel());
        }
        // The tag comes from memory, not from the base register, so the destination keeps whatever
        // kind of value was stored at that address.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
                IlocInterpreter.memory.loadBits(value1 + value2), IlocInterpreter.memory.getTag(value1 + value2));
        IlocInterpreter.PC = instId + 1;
    }

}
