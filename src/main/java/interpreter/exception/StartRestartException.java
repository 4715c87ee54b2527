package interpreter.exception;

/** 
 * An exception that is thrown when the the interpreter is restarted.
 * 
 */

public class StartRestartException
	extends Exception
{
	/** The serial version UID. */
	private static final long serialVersionUID = 500L;
	
	/**
	 * Constructs a new <code>StartRestartException</code> with the specified
	 * detail message.
	 * 
	 * @param info The detail message.
	 */
	public StartRestartException(String info)
	{
		// The handler does nothing, so this exception only carries control flow back to whoever
		// restarts the interpreter.
		super(info);
	}
	
	/**
	 * Handler for the interpreter start/restart exception.
	 */
	public void handler()
	{
		//do nothing
		return;
	}
}
