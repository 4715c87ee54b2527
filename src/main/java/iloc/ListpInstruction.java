/*
 * Tests whether a register holds a list reference for the listp opcode. interpret reads only the
 * source's tag, writes -1 or 0 into the destination tagged as an integer, and then falls through
 * to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

public class ListpInstruction extends TwoAddressIlocInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public ListpInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "listp";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// -1 if the source holds a list reference (tag 6), else 0; stored as an integer (tag 2)
		vr2.storeBits((vr1.getTag() == Memory.CONS)?-1:0, Memory.INT);
		IlocInterpreter.PC = instId + 1;
	}

}
