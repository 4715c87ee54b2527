package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;

/**
 * rest register -> register
 * 
 * This opcode retrieves the rest (cdr) of the cons cell at the address held in
 * the first register. If the cell is not a pair data, generates an interpretation error
 *
 */
public class RestInstruction extends TwoAddressIlocInstruction {

	/**
	 * Constructor
	 * 
	 * @param source the source register id
	 * @param dest the destination register id
	 */
	public RestInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		super();
		this.source = source;
		this.dest = dest;
	}

	public String getOpcode() {
		return "rest";
	}

	public void interpret() throws IlocInterpreterRuntimeException {

		// load address from source register
		int addr = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].loadBits();

		// The tag check happens before any field is read, so non-cons addresses never reach cdr.
		int cellTag = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].getTag();
		if (cellTag != 6 || ConsCell.isNullCell(addr)) {
			// The message includes the instruction text to help find the failing line.
			throw new IlocInterpreterRuntimeException("Rest operation on non-cons cell: " + this.toString());
		}
		
		// Both the cdr value and its own tag are copied into the destination.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(ConsCell.cdr(addr),
		                                                                                       (byte) ConsCell.cdrTag(addr));
	
		IlocInterpreter.PC = instId + 1;
	}
}
