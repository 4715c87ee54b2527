package interpreter.exception;

import interpreter.IlocInterpreter;

/**
 * Runtime exception for an Iloc Interpreter.
 * 
 */
public class IlocInterpreterRuntimeException
	extends Exception
{
	/** The serial version UID. */
	private static final long serialVersionUID = 400L;
	
	/**
	 * Constructs a new <code>IlocInterpreterRuntimeException</code> with the
	 * specified detail message.
	 * 
	 * @param info The detail message.
	 */
	public IlocInterpreterRuntimeException(String info)
	{
		super(info);
	}
	
	/**
	 * Handler for an <code>IlocInterpreterRuntimeException</code>.
	 */
	public void handler()
	{
		System.err.println("Iloc Interpreter Runtime Exception: " +
				getMessage() + ", PC = " + IlocInterpreter.PC);
		
		// The PC is printed before the faulting instruction is emitted, and both must happen
		// before exit ends the process.
		IlocInterpreter.emitErrorInstruction();
		
		System.exit(-1);
	}
}
