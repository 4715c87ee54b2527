/*
 * Executes a two-way branch on a comparison code from a virtual register, choosing the first label
 * only for the less-than code. interpret always replaces the shared interpreter PC with a label
 * id, never the next instruction index.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class Cbr_ltInstruction extends TwoDestinationBranchInstruction {

	/* Constructor
	*/
	public Cbr_ltInstruction(VirtualRegisterOperand source,
							 LabelOperand dest1, LabelOperand dest2) {
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	@Override
	public String getOpcode() {
		return "cbr_LT";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value of the source register
		VirtualRegister srcReg = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int srcVal = srcReg.loadBits();
		
		// jump to the target label
		if (srcVal == CompInstruction.LESS_THAN) {
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest1).getLabel());
		}
		else { 
			// Codes 0 (equal) and 2 (greater than) land here, as does any value outside the
			// CompInstruction codes, such as -1 from a cmp_ instruction.
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest2).getLabel());
		}		
	}
	

}
