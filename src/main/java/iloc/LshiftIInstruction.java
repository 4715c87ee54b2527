/*
 * Shifts a register left by an immediate amount for the lshiftI opcode. The amount is a constant's
 * value or, for any other immediate, a label's id. The shifted bits go to the destination with a
 * tag chosen by Memory.getResultTag from the source's tag and the integer tag.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

public class LshiftIInstruction extends ThreeAddressIlocInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public LshiftIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2, VirtualRegisterOperand dest) {
	    this.source1 = source1;
	    this.source2 = source2;
	    this.dest = dest;
	}	
	
	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "lshiftI";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
	    VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
	    int value1 = vr1.loadBits(); 
	    int value2;
	    if (source2 instanceof ConstantOperand) {
		value2 = ((ConstantOperand) source2).getValue();
	    } else {
	    	value2 = IlocInterpreter.getLabelId(((LabelOperand) source2).getLabel());
	    }
	    // the immediate shift amount counts as an integer (tag 2)
	    IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 << value2, 
	    								Memory.getResultTag(vr1.getTag(), Memory.INT));
	    // Execution continues with the following instruction.
	    IlocInterpreter.PC = instId + 1;
	}

}
