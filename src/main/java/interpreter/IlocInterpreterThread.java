package interpreter;

import debugger.IlocDebugger;

import interpreter.exception.IlocInterpreterRuntimeException;

import java.io.FileNotFoundException;

/**
 * Runs the ILOC simulator under the debugger on its own thread.
 *
 */
public final class IlocInterpreterThread extends Thread {

	private String fileName = null;

	/**
	 *
	 * @param fileName The name of the ILOC file that contains the ILOC program to execute.
	 */
	public IlocInterpreterThread(String fileName) {
		if (fileName != null) {
			this.fileName = fileName;
		}
	}
		

	/**
	 * The file name is passed as the only argument, so no options are set; a null name still
	 * reaches parseArgs as one argument.
	 */
	public void run() {
		String argsList[] = new String[1];
		argsList[0] = fileName;
		IlocInterpreter.parseArgs(argsList);
		try { 
			// The debugger's waiter performs init and runs the program when told to.
			IlocDebugger.waiter();
		}
		catch (IlocInterpreterRuntimeException e) {
			System.out.println("Error initializing program: " + e.getMessage());
		}
		catch (FileNotFoundException e) {
			System.out.println(e.getMessage());
		}
	}   
}
