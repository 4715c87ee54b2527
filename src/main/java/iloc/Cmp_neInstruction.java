package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Stores -1 when the registers differ and 0 when equal. Example: 1 and 2 give -1; 4 and 4 give 0.
 * A 0 result makes cbrne branch.
 */
public class Cmp_neInstruction extends ThreeAddressIlocInstruction {

	/*
	 * Constructor
	 */
	public Cmp_neInstruction(VirtualRegisterOperand source1, 
							 VirtualRegisterOperand source2, 
							 VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	/*
	 * (non-Javadoc)
	 * @see iloc.IlocInstruction#getOpcode()
	 */
	@Override
	public String getOpcode() {
		return "cmp_NE";
	}

	@Override
	public void interpret() throws IlocInterpreterRuntimeException {
		// get the value of the source1 register
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int val1 = reg1.loadBits();
		// get the value of the source2 register
		VirtualRegister reg2 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int val2 = reg2.loadBits();
		// store true (-1) or false (0) into dest reg
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
				(val1 != val2 ? -1 : 0), 
				Memory.INT);
		IlocInterpreter.PC = instId+1;		
	}

}
