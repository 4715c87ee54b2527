package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class PushrInstruction extends OneAddressIlocInstruction {

	/**
	 * Constructor
	 * 
	 * @param src
	 * */
	public PushrInstruction(VirtualRegisterOperand src) {
		super();
		source = src;
	}

	/**
	 * Get the name of the instruction.
	 * 
	 * @return The name of the instruction
	 * */
	public String getOpcode() {
		return "pushr";
	}

	/**
	 * Interpret pushr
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
	
		// load value of source register
		VirtualRegister vr = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		// The register's tag is pushed together with its value, so pop keeps the type.
		IlocInterpreter.pushStackValue(vr.loadBits(), vr.getTag());

		// Execution moves to the next instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
