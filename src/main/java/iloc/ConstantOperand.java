package iloc;

/**
 * An integer constant used as an immediate operand.
 */
public class ConstantOperand extends ImmediateOperand {

	private int value;

	public ConstantOperand(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	@Override
	public String toString() {
		return Integer.toString(value);
	}
}
