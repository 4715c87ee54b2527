package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * or (register, register) -> register
 * 
 * Bitwise-or the content of two registers and put the result
 * in the third one
 *
 */
public class OrInstruction extends ThreeAddressIlocInstruction {
	
	/**
	 * Constructor
	 * 
	 * @param source1 The first source
	 * @param source2 The second source
	 * @param dest The destination
	 */
	public OrInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
		super();
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

	public String getOpcode() {
		return "or";
	}
	
	public void interpret() throws IlocInterpreterRuntimeException {

		// load values of source registers
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
		// Both operands are loaded before the store, so the destination may also be a source.
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();
		
		// The result tag combines both source tags through Memory.getResultTag.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 | value2,
                                                                                               Memory.getResultTag(vr1.getTag(), vr2.getTag()));
		// Control passes to the next instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
