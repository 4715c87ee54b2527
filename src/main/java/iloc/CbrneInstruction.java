package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Branches to the label when the source register holds 0, otherwise
 * falls through to the next instruction, such as:
 * Rn = # 0 
 * cbrne, Rn -> L1 ; Jumps to label L1 if Rn == 0
 * 
 */
public class CbrneInstruction extends TwoAddressIlocInstruction {
	
	/*
	 * Constructor
	 */
	public CbrneInstruction(VirtualRegisterOperand source1,
							LabelOperand dest) {
		this.source = source1;
		this.dest = dest;
	}

	/*
	 * (non-Javadoc)
	 * @see iloc.IlocInstruction#getOpcode()
	 */
	@Override
	public String getOpcode() {
		return "cbrne";
	}
	
	/**
	 * Jumps to the label when the register holds 0 and otherwise falls through to instId+1. PC
	 * must always be set here, since nothing else advances it.
	 */
	@Override
	public void interpret() throws IlocInterpreterRuntimeException {
		// get the value of the source operand
		VirtualRegister srcReg = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int srcVal = srcReg.loadBits();
		// Only exactly 0 branches; any nonzero value, including -1 from a cmp_ instruction, falls
		// through.
		if (srcVal == 0) {
			IlocInterpreter.PC = IlocInterpreter.getLabelId(((LabelOperand)dest).getLabel());
		}
		else { 
			IlocInterpreter.PC = instId+1;
		}
	}

}
