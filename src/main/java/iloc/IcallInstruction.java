package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

/**
 * operands holds the target label first, then the parameters in order; the value the callee
 * returns with <code>iret</code> lands in the return register.
 */
public class IcallInstruction extends InvocationInstruction {

    private VirtualRegisterOperand returnRegister;

    /**
     * Creates an instance of the <code>icall</code> instruction.
     *
     * @param name The address of the function to call.
     * @param parameters A vector representing the parameters to pass the function.
     * @param returnReg The register that receives the returned value.
     */
    public IcallInstruction(LabelOperand name, Vector parameters, VirtualRegisterOperand returnReg) {
        this.operands = new Vector<>();
        this.operands.add(name);
        for (int i=0;i<parameters.size();++i){
            Operand parameter = (Operand) parameters.elementAt(i);
            this.operands.add(parameter);
        }
        returnRegister = returnReg;
    }

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>icall</code>.
     */
    @Override
    public String getOpcode() {
        return "icall";
    }

    /**
     * Interprets this instruction.
     */
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        int newPC = IlocInterpreter.getLabelId( ((LabelOperand)operands.elementAt(0)).getLabel() );
        // The return address is the next instruction, and the returned value goes to the return
        // register.
        IlocInterpreter.updateBeforeCall(instId + 1, returnRegister.getRegisterId());
        // Initialize the parameter values by retrieving the instruction right before
        // the function label, where the frame has been declared.
        IlocInstruction frameOp = IlocInterpreter.getInstruction(newPC - 1);
        if (frameOp instanceof FramePseudoOp) {
            ((FramePseudoOp) frameOp).initialize(operands);
        }
        else {
            throw new IlocInterpreterRuntimeException(
                    "Function call to non-function " + ((LabelOperand)operands.elementAt(0)));
        } // end if-else
    } // end interpret()

    /**
     * Prints the return register after the operands.
     */
    @Override
    protected void emitInstSpecific() {
        System.out.println("\t => " + returnRegister.toString());
    }
}
