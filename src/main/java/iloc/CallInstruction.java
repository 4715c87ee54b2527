package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

/**
 * operands holds the target label first, then the parameters in order.
 */
public class CallInstruction extends InvocationInstruction {
    /**
     * Creates an instance of the <code>call</code> instruction.
     *
     * @param name The address of the function to call.
     * @param parameters A vector representing the parameters to pass the function.
     */
    public CallInstruction(LabelOperand name, Vector parameters) {
        this.operands = new Vector<>();
        this.operands.add(name);
        for (int i=0;i<parameters.size();++i){
            // Each parameter is cast to Operand, so a non-Operand element throws
            // ClassCastException.
            Operand parameter = (Operand) parameters.elementAt(i);
            this.operands.add(parameter);
        }
    }



  /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>call</code>.
     */
    @Override
    public String getOpcode() {
        return "call";
    }

    /**
     * Interprets this instruction.
     */
  @Override
  public void interpret() throws IlocInterpreterRuntimeException {
    // Set the program counter to start the interpreter at the right place,
    // and reset the stack and virtual registers to reflect the new invocation.
    int newPC = IlocInterpreter.getLabelId( ((LabelOperand)operands.elementAt(0)).getLabel() );
    // The return address is the next instruction; updateBeforeCall runs before the frame is
    // initialised, so that initialisation sees the new invocation's state.
    IlocInterpreter.updateBeforeCall(instId + 1, -1);
    // Initialize the parameter values by retrieving the instruction right before
    // the function label, where the frame has been declared.
    IlocInstruction frameOp = IlocInterpreter.getInstruction(newPC - 1);
    // The callee's frame declaration must sit just before its label; anything else is a runtime
    // error.
    if (frameOp instanceof FramePseudoOp) {
      ((FramePseudoOp) frameOp).initialize(operands);
    }
    else {
      // This is thrown after updateBeforeCall has already run.
      throw new IlocInterpreterRuntimeException(
                "Function call to non-function "+
                ((LabelOperand)operands.elementAt(0))
      );
    } // end if-else
  } // end interpret()
}
