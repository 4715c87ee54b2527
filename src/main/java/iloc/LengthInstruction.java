/*
 * Computes the length of a list for the length opcode. The source register must carry the
 * list-reference tag; its bits are then treated as a cons-cell address and passed to
 * ConsCell.length. The count is written to the destination as an integer before PC advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

public class LengthInstruction extends TwoAddressIlocInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public LengthInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "length";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// tag 6 marks a list reference, tag 2 an integer
		if (vr1.getTag() == Memory.CONS) {
			vr2.storeBits(ConsCell.length(vr1.loadBits()), Memory.INT);
		} else {		
			// Any other tag, including integer or label, stops execution with a runtime exception,
			// and PC is not advanced.
			throw new IlocInterpreterRuntimeException("length applied to non-cons cell" + this.toString());
		}
		IlocInterpreter.PC = instId + 1;
	}

}
