package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class for iloc instructions read from a buffered reader and store the
 * the read value to memory (at the address held in the operand register), as
 * done by the specific subclasses of this class
 *
 */
public abstract class OneAddressReadIlocInstruction extends OneAddressIlocInstruction {
	public static AtomicBoolean inReadInstruction = new AtomicBoolean(false);
	
	/**
	 * Reader for the input data
	 */
	protected static BufferedReader inputBuffer;

	/**
	 * A value for storage
	 */
	protected String value;
	
	/**
	 * An address
	 */
	protected int address;

	/**
	 * Template method interpret()
	 */
	public final void interpret() throws IlocInterpreterRuntimeException {

		// get the shared input reader
		// initialize it if needed
		inReadInstruction.set(true);
		// The reader is shared with other read instructions through stdin_br, so System.in is
		// wrapped only once.
		if (stdin_br == null) {
			inputBuffer = new BufferedReader(new InputStreamReader(System.in));
			stdin_br = inputBuffer;
		} else {
			inputBuffer = stdin_br;
		}

		// try to read
		try {
			// At end of input readLine yields null, and storeDataToMemory receives that null.
			value = inputBuffer.readLine();
		} catch (IOException e) {
			throw new IlocInterpreterRuntimeException("Error encoutered in iread instruction: " + e);
		}

		// get the address from the specified source
		address = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].loadBits();

		// Store the value to memory
		storeDataToMemory();

		IlocInterpreter.PC = instId + 1;
		// If reading or storing throws, this reset is skipped and the flag stays true.
		inReadInstruction.set(false);
	}

	/**
	 * This template method is overriden by subclasses for tailored storage
	 * 
	 * @throws IlocInterpreterRuntimeException
	 */
	public abstract void storeDataToMemory() throws IlocInterpreterRuntimeException;
}
