package interpreter.exception;

/** 
 * An exception that is thrown when the currently running program is to be
 * terminated.
 * 
 */

public class TerminateProgramException
	extends Exception
{
	/** The serial version UID. */
	private static final long serialVersionUID = 600L;
	
	/**
	 * Constructs a new <code>TerminateProgramException</code> with the
	 * specified detail message.
	 * 
	 * @param info The detail message.
	 */
	public TerminateProgramException(String info)
	{
		// No handler is defined here, so the catcher alone decides how a terminated program is
		// reported.
		super(info);
	}
}
