package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * ret
 * 
 * In this implementation, we can assume that the 'ret' instruction
 * exits from the main.  The convention of the implementation requires
 * all other functions to terminate with 'halt' instruction (from the
 * iloc library).
 *
 */
public class RetInstruction extends NoAddressIlocInstruction {

	@Override
	public String getOpcode() {
		return "ret";
	}

	@Override
    public void interpret() throws IlocInterpreterRuntimeException {
	    // Never sets PC; the interpreter stops through updateBeforeExit with value -1 and tag 1.
	    IlocInterpreter.updateBeforeExit(-1, Memory.ADDR);
	}
}
