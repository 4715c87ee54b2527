package iloc;

import java.util.Hashtable;

/**
 * This is the base class for iloc instructions that do not take any operands
 */
public abstract class NoAddressIlocInstruction extends IlocInstruction {

	@Override
	public void emit() {

		// We need to print the label (if this instruction has one) followed
		// by the opcode
		if (label != null)
			System.out.print(label + ":");
		System.out.println("\t" + getOpcode());
	}
	
    public void setOperandTypes(Hashtable typeMap) {

		// Intentionally left blank
	}

    public boolean operandIsLValue(Operand operand) {

		// With no operands, nothing can be read or written.
		return false;
	}

	public boolean operandIsRValue(Operand operand) {

		return false;
	}
}
