package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

/**
 * The IlocInstruction for <code>cbr_GE</code>
 * 
 *
 */
public class Cbr_geInstruction extends TwoDestinationBranchInstruction {

	/**
	 * Creates an instance of the <code>cbr_GE</code> instruction.
	 * 
	 * @param source The source operand to check.
	 * @param dest1 The label at which the branch is taken if
	 *        the source is 0 or 2.
	 * @param dest2 The label at which the branch is taken
	 *        otherwise.
	 */
	public Cbr_geInstruction(VirtualRegisterOperand source, LabelOperand dest1, 
		LabelOperand dest2) {
		// dest1 is taken for a value of 0 or 2, dest2 for any other value.
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	
	/**
	 * Gets the opcode of this instruction.
	 * 
	 * @return The opcode <code>cbr_GE</code>.
	 */
	@Override
	public String getOpcode() {
		return "cbr_GE";
	}

	
	/**
	 * Interprets this instruction.
	 */
	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, 
			ExitInterpreterException, StartRestartException, 
			TerminateProgramException {
			
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		
		// Only the exact values 0 and 2 choose dest1; for example 1 or 3 choose dest2.
		int value = vr1.loadBits();
		
		
		// Branch to the destination1 label if the value is 0 or 2.
		if (value == CompInstruction.GREATER_THAN || value == CompInstruction.EQUAL) {
			// Both outcomes jump, so the next instruction is never reached by falling through.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) this.dest1).getLabel());
		}	else {
		// Otherwise branch to destination2 label.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand) this.dest2).getLabel());	
		}			
	
	}
}
