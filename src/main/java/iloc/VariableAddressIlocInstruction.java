package iloc;

import java.util.Vector;

/**
 * This is the base class for iloc instructions that take a list of operands
 */
public abstract class VariableAddressIlocInstruction extends IlocInstruction {

	/**
	 * The operands, in source order; null for the stack calls, which take none
	 */
	Vector operands;

	@Override
	public void emit() {
		if (label != null)
			System.out.print(label + ":");
		System.out.print("\t" + getOpcode() + " ");
		for (int i = 0; operands != null && i < operands.size(); i++) {
			System.out.print((i > 0 ? ", " : "") + operands.elementAt(i));
		}
		emitInstSpecific();
	}

	/**
	 * Prints what follows the operands and ends the line.
	 */
	protected void emitInstSpecific() {
		System.out.println();
	}
}
