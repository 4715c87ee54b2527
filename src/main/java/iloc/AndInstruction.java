package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Bitwise and of two registers; the result tag combines both source tags.
 */
public class AndInstruction extends ThreeAddressIlocInstruction {
    /**
     * Creates an instance of the <code>and</code> instruction.
     *
     * @param source1 The first source operand as a RegisterOperand.
     * @param source2 The second source as a RegisterOperand.
     * @param dest    The destination as a RegisterOperand.
     */
    public AndInstruction(VirtualRegisterOperand source1,
                          VirtualRegisterOperand source2,
                          VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        // Operands are resolved to registers only when interpreted.
        this.dest = dest;
    } // end Constructor

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>and</code>.
     */
    @Override
    public String getOpcode() {
        return "and";
    }


    /**
     * Interprets this instruction.
     */
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // Both values are loaded before the store, so the destination may alias a source.
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];

        int value1 = vr1.loadBits();
        // For example, 12 & 10 gives 8.
        int value2 = vr2.loadBits();

        // Perform the bitwise and and assign the result to the destination operand.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) this.dest).getRegisterId()].
                storeBits(value1 & value2, Memory.getResultTag(vr1.getTag(), vr2.getTag()));
        // Always continues with the next instruction.
        IlocInterpreter.PC = instId + 1;
    }
}
