package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * tag register->register
 * 
 * The first register contains the tag, and the second register contains
 * the address whose tag is set
 * 
 *
 */
public class SettagInstruction extends TwoAddressIlocInstruction {
	
	public SettagInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		super();
		this.source = source;
		this.dest = dest;
	}

	public String getOpcode() {
		return "tag";
	}
	
	public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// Only the low 8 bits of the source become the tag, so 0x106 is stored as 6.
		byte value1 = (byte)vr1.loadBits();
		int value2 = vr2.loadBits();
		// Writes the tag of the memory word at the address in the second register; no register is
		// changed.
		IlocInterpreter.memory.setTagWord(value2, value1);
		IlocInterpreter.PC = instId + 1;
	}
}
