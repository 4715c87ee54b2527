/*
 * Copies one virtual register into another for the i2i opcode, then lets execution fall through to
 * the next instruction. The constructor stores the two register operands in the inherited source
 * and dest fields, and interpret looks both up by id in the interpreter's shared register array.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class I2iInstruction extends CopyInstruction {
	
	// ==========================================================================
	// Constructors
	// ==========================================================================

	public I2iInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "i2i";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret()	throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// The call is made on the destination register, passing the source register as its
		// argument.
		vr2.copy (vr1);
		// Setting PC to instId + 1 moves execution on to the instruction that follows this one.
		IlocInterpreter.PC = instId + 1;
	}

}
