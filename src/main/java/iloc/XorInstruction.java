/*
 * Implements the register-to-register xor, storing the bitwise XOR of two virtual registers in a
 * third through the interpreter's shared current register file, then advancing the shared PC to
 * the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

public class XorInstruction extends ThreeAddressIlocInstruction {

   public XorInstruction (VirtualRegisterOperand s1, VirtualRegisterOperand s2, VirtualRegisterOperand d) {
      source1 = s1;
      source2 = s2;
      dest = d;
   }

   /**
    * Return the mnemonic for the instruction.
    * @return the string "xor"
    */
   public String getOpcode() { 
	return "xor";
   }

	public void interpret() throws IlocInterpreterRuntimeException {
		int value1, value2;
		VirtualRegister vr1, vr2;

		vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		// Both sources are read before the store, so a destination that is also a source still
		// sees its old value.
		value1 = vr1.loadBits();
		value2 = vr2.loadBits();

		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].
			storeBits(value1 ^ value2,
				Memory.getResultTag(vr1.getTag(), vr2.getTag()));
		IlocInterpreter.PC = instId + 1;
	}
}
