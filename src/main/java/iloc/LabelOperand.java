package iloc;

/**
 * A label used as an operand: a branch or call target, or a data name used as an immediate.
 */
public class LabelOperand extends ImmediateOperand {

	private String label;

	public LabelOperand(String label) {
		this.label = label;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return label;
	}
}
