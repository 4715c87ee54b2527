/*
 * Executes a two-way branch on a comparison code held in a virtual register, as written by the
 * comp instruction. interpret always sets the shared interpreter PC to one of the two label ids,
 * so control never falls through.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class Cbr_gtInstruction extends TwoDestinationBranchInstruction {

	/* Constructor
	*/
	public Cbr_gtInstruction(VirtualRegisterOperand source,
							 LabelOperand dest1, LabelOperand dest2) {
		this.source = source;
		this.dest1 = dest1;
		this.dest2 = dest2;
	}

	@Override
	public String getOpcode() {
		return "cbr_GT";
	}


	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value of the source register
				VirtualRegister srcReg = 
						IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
				int srcVal = srcReg.loadBits();
				
				// jump to the target label
				if (srcVal == CompInstruction.GREATER_THAN) {
					IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest1).getLabel());
				}
				else { 
					// Every value other than the greater-than code 2 takes the second label: equal
					// (0), less than (1) or any unexpected number.
					IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest2).getLabel());
				}
		
	}

}
