/*
 * Loads a memory word at the sum of two registers for the loadAO opcode. The bits of both source
 * registers are added to form the address. The bits and tag stored there are copied into the
 * destination register before execution falls through to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

public class LoadAOInstruction extends ThreeAddressIlocInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public LoadAOInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "loadAO";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
		// The sources' tags are not consulted; only their bits form the address, so registers
		// holding 100 and 4 read address 104. The sum wraps on overflow, as Java int addition
		// does.
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();
		// Bits and tag are read from the same computed address, so the destination gets the stored
		// value together with its kind.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
				IlocInterpreter.memory.loadBits(value1 + value2),
				IlocInterpreter.memory.getTag(value1 + value2));
		IlocInterpreter.PC = instId + 1;
	}

}
