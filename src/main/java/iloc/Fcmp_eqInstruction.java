/*
 * Compares two registers as floats for equality and writes a flag register. interpret reads both
 * operands' raw bits from the shared register file, reinterprets them as floats, and writes -1
 * (all bits set) or 0, tagged as an integer, into the dest register.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'fcmp_EQ' instruction.
 * - fcmp_EQ r_i, r_j => r_k
 * 
 */
public class Fcmp_eqInstruction extends ThreeAddressIlocInstruction {

	/**	Constructor. */
	public Fcmp_eqInstruction(VirtualRegisterOperand source1, 
							  VirtualRegisterOperand source2,
							  VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "fcmp_EQ";
	}

	/**
	 * Implements ILOC 'fcmp_EQ' instruction. 
	 * - fcmp_EQ r_i, r_j => r_k
	 * 
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int  value1 = vr1.loadBits();
		int  value2 = vr2.loadBits();

        // Comparison uses float semantics, not bit equality: 0.0 and -0.0 give -1, while NaN
        // against NaN gives 0.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
			Float.intBitsToFloat(value1) == Float.intBitsToFloat(value2)? -1 : 0, Memory.INT);
        // No branch; control falls through to the next instruction.
        IlocInterpreter.PC = instId + 1;
	}
}
