package iloc;

/**
 * A string constant operand; it holds the text without its quotes.
 */
public class StringOperand extends Operand {

	private String text;

	public StringOperand(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
