/*
 * Loads one byte from interpreter memory at the sum of two register values into a destination
 * virtual register, tagged as a character, then advances the PC to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

public class CloadAOInstruction extends ThreeAddressIlocInstruction {

	public CloadAOInstruction(VirtualRegisterOperand source1, 
							  VirtualRegisterOperand source2,
							  VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}
	
	@Override
	public String getOpcode() {
		return "cloadAO";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value for source1
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int val1 = reg1.loadBits();
		
		// get the value for source2
		VirtualRegister reg2 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		// The address is the plain int sum of both registers, so base 100 and offset 3 read byte
		// 103; the masking below turns a stored byte such as -1 into 255, keeping the register
		// value within 0 to 255.
		int val2 = reg2.loadBits();
		
		// sum of val1 and val2 is the index
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
				// mask the loaded byte to an unsigned value
				IlocInterpreter.memory.loadByte(val1+val2)&0xFF, 
				Memory.CHAR);
		IlocInterpreter.PC = instId+1;
	}

}
