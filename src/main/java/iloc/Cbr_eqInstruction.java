package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

/**
 * The IlocInstruction for <code>cbr_EQ</code>
 * 
 *
 */
public class Cbr_eqInstruction extends TwoDestinationBranchInstruction {

	/**
	 * Creates an instance of the <code>cbr_EQ</code> instruction.
	 * 
	 * @param source The source operand to check.
	 * @param dest1 The label at which the branch is taken if
	 *        the source is 0.
	 * @param dest2 The label at which the branch is taken if
	 *        the source is not 0.
	 */
	public Cbr_eqInstruction(VirtualRegisterOperand source, LabelOperand dest1, 
		LabelOperand dest2) {
		// dest1 is taken on zero, dest2 otherwise.
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	
	/**
	 * Gets the opcode of this instruction.
	 * 
	 * @return The opcode <code>cbr_EQ</code>.
	 */
	@Override
	public String getOpcode() {
		return "cbr_EQ";
	}

	/**
	 * Interprets this instruction.
	 */
	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, 
			ExitInterpreterException, StartRestartException, 
			TerminateProgramException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		
		// The raw bits are compared; the tag plays no part.
		int value = vr1.loadBits();
		
		
		// Branch to the destination1 label if equal to 0.
		if (value == CompInstruction.EQUAL) {
			// Both outcomes jump to a label, so there is never a fall-through.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) this.dest1).getLabel());
		}	else {
		// If not equal to 0 branch to destination2 label.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) this.dest2).getLabel());	
		}	
	}
}
