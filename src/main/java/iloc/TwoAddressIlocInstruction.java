package iloc;

/**
 * This is the base class for iloc instructions that take a source and a destination
 */
public abstract class TwoAddressIlocInstruction extends IlocInstruction {

	Operand source;
	Operand dest;

	@Override
	public void emit() {
		if (label != null)
			System.out.print(label + ":");
		// A label destination is a branch target, written with an arrow of its own.
		String arrow = (dest instanceof LabelOperand) ? " -> " : " => ";
		System.out.println("\t" + getOpcode() + " " + source + arrow + dest);
	}
}
