package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

/**
 * Loads the byte at the address held in the source register into dest. The mask keeps the result
 * in 0..255, so a stored 0xFF becomes 255 in the register rather than -1.
 */
public class CloadInstruction extends TwoAddressIlocInstruction {

	public CloadInstruction(VirtualRegisterOperand source, 
							VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;

	}
	
	@Override
	public String getOpcode() {
		return "cload";
	}
	
	/*
	 * Looks up to memory and retrieves a byte
	 */
	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value of the source operand
		VirtualRegister srcReg = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
				int srcVal = srcReg.loadBits();
		// get the memory at the srcVal, and store it in the destReg
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
				// mask the loaded byte to an unsigned value
				IlocInterpreter.memory.loadByte(srcVal)&0xFF, 
				Memory.CHAR);
		
		// Advances to the next instruction; PC is set by every instruction's interpret.
		IlocInterpreter.PC = instId+1;
	}

}
