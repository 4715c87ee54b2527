package util;

/**
 * One byte of memory together with its type tag. Both start at zero.
 */
public class MemoryCell {
	private byte value;
	private byte tag;

	public byte getValue() {
		return value;
	}

	public void setValue(byte value) {
		this.value = value;
	}

	public byte getTag() {
		return tag;
	}

	public void setTag(byte tag) {
		this.tag = tag;
	}
}
