package interpreter.exception;

/** 
 * A runtime exception thrown during a call to the interpreter handler when
 * an error occurs in the environment where the interpreter is executing on.
 *
 */

public class InterpreterRuntimeException
	extends Exception
{
	/** The serial version UID. */
	private static final long serialVersionUID = 401L;
	
	/**
	 * Constructs a new <code>InterpreterRuntimeException</code> with the
	 * specified detail message.
	 * 
	 * @param info The detail message.
	 */
	public InterpreterRuntimeException(String info)
	{
		super(info);
	}
	
	/**
	 * Handler for the interpreter runtime exception.
	 */
	public void handler()
	{
		// Returns without exiting, so the caller decides whether the interpreter keeps running
		// after an environment error.
		return;
	}
}
