package iloc;

/**
 * This is the base class for iloc instructions that take two sources and a destination
 */
public abstract class ThreeAddressIlocInstruction extends IlocInstruction {

	Operand source1;
	Operand source2;
	Operand dest;

	@Override
	public void emit() {
		if (label != null)
			System.out.print(label + ":");
		System.out.println("\t" + getOpcode() + " " + source1 + ", " + source2 + " => " + dest);
	}
}
