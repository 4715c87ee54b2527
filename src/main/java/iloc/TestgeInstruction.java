package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Stores -1 when the comp code in source is EQUAL (0) or GREATER_THAN (2) and 0 otherwise.
 * Example: after comp of 5 and 3 it gives -1.
 */
public class TestgeInstruction extends TwoAddressIlocInstruction {

	/*
	 * Constructor
	 */
	public TestgeInstruction(VirtualRegisterOperand source, 
			VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	/*
	 * (non-Javadoc)
	 * @see iloc.IlocInstruction#getOpcode()
	 */
	@Override
	public String getOpcode() {
		return "testge";
	}

	@Override
	public void interpret() throws IlocInterpreterRuntimeException {
		// get the comp code in the source register
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		int val1 = reg1.loadBits();
		// store true (-1) or false (0) into dest reg
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
				(val1 == CompInstruction.EQUAL || val1 == CompInstruction.GREATER_THAN ? -1 : 0), 
				Memory.INT);
		IlocInterpreter.PC = instId+1;		
	}

}
