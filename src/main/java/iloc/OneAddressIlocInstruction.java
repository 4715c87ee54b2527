package iloc;

/**
 * This is the base class for iloc instructions that take one operand
 */
public abstract class OneAddressIlocInstruction extends IlocInstruction {

	/**
	 * The only operand
	 */
	Operand source;

	@Override
	public abstract String getOpcode();
	
	@Override
	public void emit() {

		// We need to print the label (if this instruction has one) followed
		// by the opcode and the operand
		if (label != null)
			System.out.print(label + ":");
		// Every subclass must set source, or printing fails on null.
		System.out.println("\t" + getOpcode() + " " + source.toString());
	}

	/**
	 * Get the only operand
	 * 
	 * @return The operand
	 */
	public Operand getOperand() {
		return source;
	}

	public boolean operandIsLValue(Operand operand) {

		return false;
	}

	public boolean operandIsRValue(Operand operand) {

		// The check is by identity, so an equal but distinct operand object is not matched.
		if (operand == source) {
			return true;
		}
		return false;
	}
}
