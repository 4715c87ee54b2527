package iloc;

import interpreter.IlocInterpreter;

import java.util.Vector;

/**
 * tbl register, label
 * 
 * A hint that a jump through the register may reach the label;
 * it does nothing at run time
 *
 */
public class TblInstruction extends VariableAddressIlocInstruction {

	public TblInstruction(VirtualRegisterOperand source, LabelOperand target) {
		operands = new Vector<Operand>();
		operands.add(source);
		operands.add(target);
	}

	public String getOpcode() {
		return "tbl";
	}

	/**
	 * The only effect is advancing the program counter.
	 */
	public void interpret() {

		// Do nothing, increment PC
		IlocInterpreter.PC = instId + 1;
	}
}
