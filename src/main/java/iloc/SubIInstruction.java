package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * The IlocInstruction for <code>subI</code>
 */
public class SubIInstruction extends ThreeAddressIlocInstruction {

  /**
   * Creates an instance of the <code>subI</code> instruction.
   * 
   * @param source1 The first source operand as a RegisterOperand.
   * @param source2 The second source as an ImmediateOperand.
   * @param dest The destination as a RegisterOperand.
   */
  public SubIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2,
                         VirtualRegisterOperand dest)
  {
    // source2 may be a constant or a label; interpret resolves a label to its id.
    this.source1 = source1;
    this.source2 = source2;
    this.dest = dest;
  }

  /**
   * Gets the opcode of this instruction.
   * 
   * @return The opcode <code>subI</code>.
   */
  @Override
  public String getOpcode() {
      return "subI";
  }

  /**
   * Interprets this instruction.
   */
  @Override
  public void interpret() throws IlocInterpreterRuntimeException {
    VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
    
    int value1 = vr1.loadBits();
    int value2;
    if (source2 instanceof ConstantOperand) {
      value2 = ((ConstantOperand)source2).getValue();
    } else {
      // A label immediate subtracts the label's id.
      value2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
    }
    
    // Perform the subtraction and assign the result to the destination operand.
    IlocInterpreter.virtualRegs[((VirtualRegisterOperand)this.dest).getRegisterId()].
                storeBits(value1-value2, Memory.getResultTag(vr1.getTag(), Memory.INT));
    // Execution always falls through to the next instruction.
    IlocInterpreter.PC = instId+1;
  }
}
