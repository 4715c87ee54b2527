/*
 * Loads one byte from interpreter memory at a base register plus an immediate offset into a
 * destination virtual register, tagged as a character. The immediate is either a constant or a
 * label whose id serves as the offset, and the instruction then falls through to the next
 * instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

public class CloadAIInstruction extends ThreeAddressIlocInstruction {

	public CloadAIInstruction(VirtualRegisterOperand source1, 
							  ImmediateOperand source2,
							  VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}
	
	@Override
	public String getOpcode() {
		return "cloadAI";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value for source1
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int val1 = reg1.loadBits();
		// get the value for source2
		int val2;
		// A label operand contributes its interpreter label id as the offset; e.g. base 100 with
		// constant 4 reads byte 104.
		if (source2 instanceof ConstantOperand) 
			val2 = ((ConstantOperand)source2).getValue();
		else
			val2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
		
		// sum of val1 and val2 is the index
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
				IlocInterpreter.memory.loadByte(val1+val2) & 0xFF, 
				Memory.CHAR);
		IlocInterpreter.PC = instId+1;
	}

}
