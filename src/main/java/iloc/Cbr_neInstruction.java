/*
 * Executes a two-way branch on a comparison code from a virtual register, taking the first label
 * whenever the code is not the equal code 0. interpret always overwrites the shared interpreter PC
 * with a label id.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class Cbr_neInstruction extends TwoDestinationBranchInstruction {

	/* Constructor
	*/
	public Cbr_neInstruction(VirtualRegisterOperand source,
							 LabelOperand dest1, LabelOperand dest2) {
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	@Override
	public String getOpcode() {
		return "cbr_NE";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value of the source register
		VirtualRegister srcReg = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int srcVal = srcReg.loadBits();
		
		// jump to the target label
		if (srcVal != CompInstruction.EQUAL) {
			// Because the test is only against 0, codes 1 and 2 branch here, and so does any other
			// nonzero value, such as -1.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest1).getLabel());
		}
		else { 
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest2).getLabel());
		}
	}

}
