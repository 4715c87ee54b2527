package debugger.commands;

import iloc.IlocInstruction;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.StartRestartException;

import java.io.FileInputStream;
import java.io.IOException;

/**
 * Represents an Iloc Debugger run command.
 */
public class RunCommand extends DebugCommand {

	String stdin= null;
	public RunCommand(String stdin) {
		super();
		this.stdin = stdin;
	}

	@Override
	public boolean executeCmd() throws StartRestartException, ExitInterpreterException {
		System.out.println("Executing " + IlocInterpreter.getFileName());
		
		// If stdin was provided, close current stdin and open a new one with the provided filename
		if(stdin!=null) {
			try {
				// The old stream is closed before the new one is installed. An open failure leaves
				// System.in closed and exits the interpreter.
				System.in.close();
				// reset stdin_br as it buffers stdin reads
				IlocInstruction.stdin_br = null;
				// The argument is treated as a file path that supplies the program's standard
				// input.
				FileInputStream inStream = new FileInputStream(stdin);
				System.setIn(inStream);
			} 
			catch (IOException e) {
				System.out.println(e.getMessage());
				throw new ExitInterpreterException("Error re-opening System.in");
			}
		}
		// Always thrown, so the method never returns normally; the control loop restarts the
		// program.
		throw new StartRestartException("");		//IlocDebugger main loop will catch StartRestartException
		// 1. Resets program counter etc.
		// 2. Continues execution until exit instruction comes up or an error occurs
	}

}
