package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Register-to-register subtract; the result tag combines both source tags.
 */
public class SubInstruction extends ThreeAddressIlocInstruction {
    /**
     * Creates an instance of the <code>sub</code> instruction.
     *
     * @param source1 The first source operand as a RegisterOperand.
     * @param source2 The second source as a RegisterOperand.
     * @param dest    The destination as a RegisterOperand.
     */
    public SubInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2,
                          VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    } // end Constructor

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>sub</code>.
     */
    @Override
    public String getOpcode() {
        return "sub";
    }


    /**
     * Interprets this instruction.
     */
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // Both sources are read before the store, so the destination may be one of the sources.
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];

        int value1 = vr1.loadBits();
        int value2 = vr2.loadBits();

        // Computes source1 minus source2 and assigns the result to the destination operand.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) this.dest).getRegisterId()].
                storeBits(value1 - value2, Memory.getResultTag(vr1.getTag(), vr2.getTag()));
        // Always continues with the next instruction.
        IlocInterpreter.PC = instId + 1;
    }
}
