/*
 * Holds a register number that instructions use to index the interpreter's register array.
 */
package iloc;

/**
 * A virtual register operand, written <code>%vrN</code>.
 */
public class VirtualRegisterOperand extends Operand {

	private int registerId;

	public VirtualRegisterOperand(int registerId) {
		this.registerId = registerId;
	}

	public int getRegisterId() {
		return registerId;
	}

	@Override
	public String toString() {
		// Emitted instruction text uses this string, so register 3 prints as %vr3.
		return "%vr" + registerId;
	}
}
