/*
 * Loads an immediate into a register for the loadI opcode. A constant operand gives its own value,
 * and any other immediate is taken as a label and gives the label's id. The value is stored with a
 * tag recording which of the two it was, and then PC advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

public class LoadIInstruction extends CopyInstruction {

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public LoadIInstruction(ImmediateOperand source, VirtualRegisterOperand dest) {
		this.source = source;
		this.dest = dest;
	}

	// ==========================================================================
	// Opcode Name
	// ==========================================================================

	public String getOpcode() {
		return "loadI";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		int value1;
		byte tag;
		// constants are tagged 2, labels 1
		if (source instanceof ConstantOperand) {
			value1 = ((ConstantOperand) source).getValue();
			tag = 2;
		} else {
			value1 = IlocInterpreter.getLabelId(((LabelOperand) source).getLabel());
			tag = 1;
		}
		// The tag lets later instructions tell a label id from a plain integer; for example, loadI
		// of constant 5 stores 5 tagged as an integer.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(value1, tag);
		IlocInterpreter.PC = instId + 1;
	}

}
