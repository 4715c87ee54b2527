package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * The IlocInstruction for <code>cbr</code>
 *
 */
public class CbrInstruction extends TwoAddressIlocInstruction
{
  
  /**
   * Creates an instance of the <code>cbr</code> instruction.
   * 
   * @param source1 The source operand to check.
   * @param dest The label at which the branch is taken if
   *        the source operand is not 0.
   */
  public CbrInstruction(VirtualRegisterOperand source1, LabelOperand dest) {
    // Register value to test and the branch target.
    this.source = source1;
    this.dest = dest;
  }

  /**
   * Gets the opcode of this instruction.
   * 
   * @return The opcode <code>cbr</code>.
   */
  @Override
  public String getOpcode() {
    return "cbr";
  }

  /**
   * Interprets this instruction.
   */
  @Override
  public void interpret() throws IlocInterpreterRuntimeException {
    VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
    
    // Only the raw bits are tested; the register tag is ignored.
    int value = vr1.loadBits();
    
    // Branch to the destination label if the value is anything other then 0.
    if (value != 0) {
      // Any nonzero value, negatives included, takes the branch.
      IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) this.dest).getLabel());
    } else {
      // Zero falls through to the next instruction.
      IlocInterpreter.PC = instId+1;
    }
  }
}
