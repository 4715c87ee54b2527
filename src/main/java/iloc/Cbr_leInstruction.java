/*
 * Executes a two-way branch on a comparison code from a virtual register, taking the first label
 * when the code means less than or equal. interpret always overwrites the shared interpreter PC
 * with a label id.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class Cbr_leInstruction extends TwoDestinationBranchInstruction {

	/* Constructor
	*/
	public Cbr_leInstruction(VirtualRegisterOperand source,
							 LabelOperand dest1, LabelOperand dest2) {
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	@Override
	public String getOpcode() {
		return "cbr_LE";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value of the source register
		VirtualRegister srcReg = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int srcVal = srcReg.loadBits();
		
		// jump to the target label
		if (srcVal == CompInstruction.EQUAL || 
			srcVal == CompInstruction.LESS_THAN) {
			// Both code 0 (equal) and code 1 (less than) reach this branch; code 2 and any value
			// outside the three codes go to the second label.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest1).getLabel());
		}
		else {
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest2).getLabel());
		}		
	}

}
