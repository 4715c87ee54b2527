package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * The "cread" instruction is similar to the "iread" instruction except 
 * that it reads a single character (a byte) from standard input into a memory location in the data section. 
 * If multiple characters are provided in the input stream (in one line), 
 * the interpreter should only consider the first character.
 */

public class CreadInstruction extends OneAddressReadIlocInstruction {

	public CreadInstruction(VirtualRegisterOperand source) {
		this.source = source;
	}

	@Override
	public String getOpcode() {
		return "cread";
	}

	/**
	 * Stores only the first byte of the input at the target address; the rest of the line is
	 * ignored. An empty line raises an error instead of storing anything.
	 */
	@Override
	public void storeDataToMemory() throws IlocInterpreterRuntimeException {
		// per the Instruction set, must only consider first char
		if (value.length() < 1) {
			throw new IlocInterpreterRuntimeException(
					"Error encoutered in iread instruction: no character entered");
		}
		else {
			// getBytes uses the platform charset, so a multi-byte character stores only its first
			// byte.
			IlocInterpreter.memory.storeByte(address, value.getBytes()[0], Memory.CHAR);
		}
	}

}
