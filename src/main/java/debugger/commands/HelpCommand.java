/*
 * Prints a fixed summary of the debugger's command syntax to System.out when the help command
 * runs, without reading or changing interpreter state or breakpoints.
 */
package debugger.commands;

import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Represents an Iloc Debugger help command.
 */
public class HelpCommand extends DebugCommand {
	/**
	 * Prints the list of support commands to System.out
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() throws IlocInterpreterRuntimeException {
		// The text is static, so nothing here throws the declared IlocInterpreterRuntimeException;
		// the embedded newline plus println's own leaves one blank line under the heading.
		System.out.println("The debugger supports the following commands:\n");
		System.out.println("break [<line>|<label>] - set breakpoint");
		System.out.println("cont - continue execution");
		System.out.println("del [all|<label>|<line>] - delete a breakpoint");
		System.out.println("exit - exit the debugger");
		System.out.println("help - list breakpoint commands");
		System.out.println("listb - list all breakpoints");
		System.out.println("list [<label>|<line>|<null>] - list Iloc source");
		System.out.println("print %vr<n> - print the contents of a virtual register in integer format");
		System.out.println("printf %vr<n> - print the contents of a virtual register in float format");
		System.out.println("printm [%vr<n>|<label>|<addr>] - print the contents of memory in integer format");
		System.out.println("printmf [%vr<n>|<label>|<addr>] - print the contents of memory in float format");
		System.out.println("prints <label> - print contents of memory in string format");
		System.out.println("quit - exit the debugger");
		System.out.println("step - execute the next Iloc instruction and break");
		
		// Returning false keeps the caller's command loop waiting for the next command, so help
		// never resumes or restarts execution.
		return false;
	}
}
