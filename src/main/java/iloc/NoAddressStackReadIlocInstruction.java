package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This class for iloc instructions read from a buffered reader and store the
 * the read value to memory (at an address popped from the stack), as done by
 * the specific subclasses of this class
 *
 */
public abstract class NoAddressStackReadIlocInstruction extends NoAddressIlocInstruction {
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
		// One reader over System.in is shared, so buffered input is never lost between reads.
		if (stdin_br == null) {
			inputBuffer = new BufferedReader(new InputStreamReader(System.in));
			stdin_br = inputBuffer;
		} else {
			inputBuffer = stdin_br;
		}

		// try to read
		try {
			// readLine returns null at end of input; that null is passed on to storeDataToMemory.
			value = inputBuffer.readLine();
		} catch (IOException e) {
			throw new IlocInterpreterRuntimeException("Error encoutered in iread instruction: " + e);
		}

		// get the address from the stack
		address = IlocInterpreter.popStackValue();	

		// Store the value to memory
		storeDataToMemory();

		IlocInterpreter.PC = instId + 1;
		// The flag is cleared only on normal completion; it stays set if an exception is thrown.
		inReadInstruction.set(false);
	}

	/**
	 * This template method is overriden by subclasses for tailored storage
	 * 
	 * @throws IlocInterpreterRuntimeException
	 */
	public abstract void storeDataToMemory() throws IlocInterpreterRuntimeException;
}
