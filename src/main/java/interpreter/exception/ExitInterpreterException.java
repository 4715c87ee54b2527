package interpreter.exception;

/** 
 * An exception that is thrown when the interpreter is to be exited.
 * 
 */

public class ExitInterpreterException
	extends Exception
{
	/** The serial version UID. */
	private static final long serialVersionUID = 400L;
		
	/**
	 * Constructs a new <code>ExitInterpreterException</code> with the specified
	 * detail message.
	 * 
	 * @param info The detail message.
	 */
	public ExitInterpreterException(String info)
	{
		super(info);
	}
	
	/**
	 * Handler for the interpreter exit exception.
	 */
	public void handler()
	{
		System.err.println("Interpreter Exited");
		// Exit status zero reports a normal end, so callers treating this as success stop the
		// whole JVM without further cleanup.
		System.exit(0);
	}
}
