/*
 * Loads a memory word addressed by a register for the load opcode. The source register's bits are
 * used directly as the address. Both the bits and the tag found there are written to the
 * destination register, and execution then continues with the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class LoadInstruction extends TwoAddressIlocInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public LoadInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "load";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		// The source's tag is ignored, so a register holding 200 reads memory address 200 whatever
		// kind of value it is tagged as.
		int value1 = vr1.loadBits();
		// Copying the memory tag along with the bits means a stored list reference or integer
		// keeps its kind in the destination.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
                                IlocInterpreter.memory.loadBits(value1),
                                IlocInterpreter.memory.getTag(value1));
		IlocInterpreter.PC = instId + 1;
	}

}
