/*
 * Models the .text pseudo-op, which can only be printed as source; initializing or interpreting it
 * throws an IlocInterpreterRuntimeException, so it must never reach execution.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

public class TextSection extends PseudoOpInstruction {

   /**
    * Return the mnemonic for the instruction.
    * @return the string ".text"
    */
   public String getOpcode() { 
	return ".text";
   }

   public void emit() {
	// A label, when set, is printed before the tab so it stays on the directive's line.
	if (label != null) {
		System.out.print(label + ":");
	}
	System.out.println("\t" + getOpcode());
   }

   public int initialize(int curStart) throws IlocInterpreterRuntimeException {
        throw new IlocInterpreterRuntimeException("Trying to execute a .text pseudo-op");
   }

   public void interpret() throws IlocInterpreterRuntimeException {
        throw new IlocInterpreterRuntimeException("Trying to execute a .text pseudo-op");
   }
}
