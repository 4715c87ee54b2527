package iloc;

/**
 * This is the base class for branches that test a source and go to one of two labels
 */
public abstract class TwoDestinationBranchInstruction extends IlocInstruction {

	Operand source;
	Operand dest1;
	Operand dest2;

	@Override
	public void emit() {
		if (label != null)
			System.out.print(label + ":");
		System.out.println("\t" + getOpcode() + " " + source + " -> " + dest1 + ", " + dest2);
	}
}
