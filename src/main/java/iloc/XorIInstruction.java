/*
 * Implements xorI, which XORs a virtual register with an immediate into a destination register.
 * interpret reads from the interpreter's shared current register file and then falls through by
 * setting the shared PC to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

public class XorIInstruction extends ThreeAddressIlocInstruction {

   public XorIInstruction (VirtualRegisterOperand s1, ImmediateOperand s2, VirtualRegisterOperand d) {
      source1 = s1;
      source2 = s2;
      dest = d;
   }

   /**
    * Return the mnemonic for the instruction.
    * @return the string "xorI"
    */
   public String getOpcode() { 
	return "xorI";
   }

	public void interpret() throws IlocInterpreterRuntimeException {
		int value1, value2;
		VirtualRegister vr1;

		vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		value1 = vr1.loadBits();

		// A label immediate is replaced by its instruction number from the label map, and an
		// unknown label throws.
		if (source2 instanceof ConstantOperand) {
			value2 = ((ConstantOperand)source2).getValue();
		}
		else {
			value2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
		}

		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].
			storeBits(value1 ^ value2,
				Memory.getResultTag(vr1.getTag(), Memory.INT));
		IlocInterpreter.PC = instId + 1;
	}
}
