package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * mod (register,register) -> register
 * 
 * TODO: How should the case be dealt with when the 
 * source2 is zero?
 */
public class ModInstruction extends ThreeAddressIlocInstruction {

	/**
	 * Constructor
	 * 
	 * @param source1 The first source
	 * @param source2 The second source
	 * @param dest The destination
	 */
	public ModInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
		super();
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	public String getOpcode() {
		return "mod";
	}

	public void interpret() throws IlocInterpreterRuntimeException {

		// load values of source registers
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
		int value1 = vr1.loadBits();
		// Java's % takes the sign of the dividend, so -7 mod 3 gives -1; a zero divisor throws
		// ArithmeticException.
		int value2 = vr2.loadBits();

		// The result tag is derived from both source tags, not fixed.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 % value2, 
				Memory.getResultTag(vr1.getTag(), vr2.getTag()));

		// Advance to the next instruction only after the result is stored.
		IlocInterpreter.PC = instId + 1;
	}
}
