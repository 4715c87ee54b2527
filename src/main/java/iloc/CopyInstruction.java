/*
 * Abstract two-address instruction base for copies, adding no members.
 */
package iloc;

public abstract class CopyInstruction extends TwoAddressIlocInstruction {
	
	public CopyInstruction() {
	}


}
