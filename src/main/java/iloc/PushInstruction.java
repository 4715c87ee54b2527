package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

public class PushInstruction extends OneAddressIlocInstruction {

	/**
	 * Constructor
	 * 
	 * @param src
	 * */
	public PushInstruction(ImmediateOperand src) {
		super();
		source = src;
	}

	/**
	 * Get the name of the instruction.
	 * 
	 * @return The name of the instruction
	 * */
	public String getOpcode() {
		return "push";
	}

	/**
	 * Interpret push
	 * 
	 * @throws IlocInterpreterRuntimeException
	 * @throws ExitInterpreterException
	 * @throws StartRestartException
	 * @throws TerminateProgramException
	 * */
	protected void interpret() throws IlocInterpreterRuntimeException,
	                                  ExitInterpreterException,
	                                  StartRestartException,
	                                  TerminateProgramException {
	
		// load value of the immediate operand
		int value1;
		byte tag;
		// Constants are pushed with tag 2 and labels with tag 1, matching the tags used for values
		// and addresses.
		if (source instanceof ConstantOperand) {
			tag = 2;
			value1 = ((ConstantOperand) source).getValue();
		} else {
			// Any non-constant immediate is cast to a label operand.
			value1 = IlocInterpreter.getLabelId(((LabelOperand) source).getLabel());
			tag = 1;
		}
		
		// Pushing happens before the program counter is advanced.
		IlocInterpreter.pushStackValue(value1, tag);

		IlocInterpreter.PC = instId + 1;
	}
}
