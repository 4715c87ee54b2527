package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Bitwise and with a constant or label-id immediate; the immediate takes the same tag as in addI.
 */
public class AndIInstruction extends ThreeAddressIlocInstruction {
    /**
     * Creates an instance of the <code>andI</code> instruction.
     *
     * @param source1 The first source operand as a RegisterOperand.
     * @param source2 The second source as an ImmediateOperand.
     * @param dest    The destination as a RegisterOperand.
     */
    public AndIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2,
                          VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        // source2 must be a ConstantOperand or a LabelOperand, or the cast in interpret fails.
        this.dest = dest;
    } // end Constructor

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>andI</code>.
     */
    @Override
    public String getOpcode() {
        return "andI";
    }


    /**
     * Interprets this instruction.
     */
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        // The register is read before the destination is written, so source and destination may be
        // the same.
        int value1 = vr1.loadBits();
        int value2;
        if(source2 instanceof ConstantOperand){
          value2 = ((ConstantOperand)source2).getValue();
        }
        else{
          // A label resolves to its instruction id, which then acts as the mask.
          value2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
        }

        // Perform the bitwise and and assign the result to the destination operand.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) this.dest).getRegisterId()].
                storeBits(value1 & value2, Memory.getResultTag(vr1.getTag(), Memory.INT));
        // Always continues with the next instruction.
        IlocInterpreter.PC = instId + 1;
    }
}
