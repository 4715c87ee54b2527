package debugger;

import debugger.commands.DebugCommand;
import debugger.commands.QuitCommand;
import debugger.parser.DebugParser;
import debugger.parser.DebugParserConstants;
import debugger.parser.ParseException;
import debugger.results.DebugResult;
import debugger.results.InitialResult;
import debugger.results.LineResult;

import iloc.IlocInstruction;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import java.io.FileNotFoundException;
import java.io.StringReader;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The defining class of the IlocInterpreter debugger.
 */
public final class IlocDebugger {
	/**
	 * Used to pause execution of the IlocInterpreter when the next instruction is
	 * executed.
	 */
	public static AtomicBoolean pause = new AtomicBoolean(false);
	
	/**
	 * True if in the debugger command loop, false otherwise.
	 */
	public static AtomicBoolean inInspector = new AtomicBoolean(false);
	
	/**
	 * The parser for debug commands.
	 */
	public static DebugParser debugParser = new DebugParser(System.in);

	/**
	 * Used as an interface to queue commands.
	 */
	public static LinkedBlockingQueue<String> commandQueue = new LinkedBlockingQueue<>();

	/**
	 * Used to return states from the debugger to an interface.
	 */
	public static LinkedBlockingQueue<DebugResult> resultQueue = new LinkedBlockingQueue<>();

	/**
	 * Represents null type DebugResults.
	 */
	public final static int NO_LINE = -1;

	/**
	 * Represents that the program has finished execution.
	 */
	public final static int EXECUTION_DONE = -2;

	/**
	 * Represents an invalid Iloc file.
	 */
	public final static int INVALID_ILOC_FILE = -3;

	/**
	 * Records the instruction at index i prior to being broken.
	 */
	public static IlocInstruction[] breakInstructions = null;

	// for managing the communication of commands and results between the CL repl
	// and the java debugger
	private static int numUnresolvedCommands = 0;

	/**
	 * The method that processes debug commands, either from System.in in command
	 * line debug mode or from the command queue.
	 * 
	 * @throws ExitInterpreterException
	 *           thrown by the quit command or if the current breakpoint line is
	 *           invalid.
	 * @throws TerminateProgramException
	 *           thrown by the terminate command.
	 * @throws StartRestartException
	 *           thrown by the run command.
	 */
	public static void inspector()
			throws ExitInterpreterException, StartRestartException, TerminateProgramException
		{
				// Marks the command loop as active for the whole loop; it is cleared on a normal exit
				// and when a run, term or quit command leaves the loop.
				inInspector.set(true);
				
				boolean done = false;
				// The stop position is announced once per visit to the inspector, not once per
				// command.
				boolean emitLine = true;
				
				do {
					if (!IlocInterpreter.commandLineDebugMode) {

						DebugResult result = null;

						int sourceLine = 0;

						try {
							// Every pass reports the current source line, so each queued command
							// gets exactly one LineResult answer.
							sourceLine = IlocInterpreter.getInstruction(IlocInterpreter.PC).getSourceLine();
							result = new LineResult(sourceLine);

						} catch (IlocInterpreterRuntimeException e) {

							System.out.println(e.getMessage());
							// Converts a bad PC into a quit so the outer loop stops instead of
							// reporting a nonexistent line.
							throw new ExitInterpreterException("PANIC: Invalid breakpoint line");
						}

						if (emitLine) {
							System.out.println("Stopped at line " + sourceLine);
							emitLine = false;
						}

						resultQueue.offer(result);
						// The result offered here answers the command taken on the previous pass,
						// or the command that resumed execution before this stop.
						numUnresolvedCommands--;
					}

					else {
						if (emitLine) {
							try {
								IlocInterpreter.emitInstruction(IlocInterpreter.PC);
								emitLine = false;
							} catch (IlocInterpreterRuntimeException e) {
								System.out.println(e.getMessage());
								throw new ExitInterpreterException("PANIC: Invalid breakpoint line");
							}
						}
					}

					// executing in the repl. Just take from System.in
					String cmdString = null;

					if (IlocInterpreter.commandLineDebugMode) {
						System.out.print("(debug) ====> ");
						// Resets the parser onto System.in before each prompt so a failed parse
						// does not leave stale tokens behind.
						DebugParser.ReInit(System.in);

					}
					// else block on the queue
					else {
						try {
							cmdString = commandQueue.take();
							// Each taken command is counted as owed one result until a result is
							// offered for it.
							numUnresolvedCommands++;

						} catch (InterruptedException e) {
							// An interrupt while waiting just retries the wait; no command was
							// taken, so the count is unchanged.
							continue;
						}

						// Create a reader from the command string that was placed on the command queue
						DebugParser.ReInit(new StringReader(cmdString));
					}

					DebugCommand cmd = null;

					try {
						// parser reads from System.in if executing in command line mode and cmdString is
						// null,
						// otherwise the parser reads from cmdString
						cmd = DebugParser.command();

					} catch (ParseException e) {
						// No command can follow the end of the input, so it quits.
						if (endOfInput(e)) {
							cmd = new QuitCommand();
						} else {
							// In command line mode cmdString is still null here, so this message
							// prints "null".
							System.out.println("Invalid debugger command: " + cmdString);
							continue;
						}
					}

					// a command returning true leaves the command loop and resumes execution
					try {
						// Commands that return false keep the loop going; continue and step return
						// true to resume the program.
						done = cmd.executeCmd();

					} catch (IlocInterpreterRuntimeException e) {

						System.out.println(e.getMessage());
					} catch (ExitInterpreterException | StartRestartException | TerminateProgramException e) {
						inInspector.set(false);
						throw e;
					}

				} while (!done);

				inInspector.set(false);
		}

	/**
	 * Main control loop for the debugger. Causes a thread to execute in a blocking
	 * queue waiting for a command, or process a command from System.in.
	 * 
	 * @throws IlocInterpreterRuntimeException
	 *           thrown if an error occurs initializing the interpreter
	 * @throws FileNotFoundException
	 *           thrown if the file name associated with the IlocInterpreter cannot
	 *           be found
	 */
	public static void waiter() throws IlocInterpreterRuntimeException, FileNotFoundException {
		// Must run before the array below is sized, because getProgramSize depends on the loaded
		// program.
		IlocInterpreter.init();
		
		// holds the original instructions replaced by breakpoints.
		// The array is parallel to the instruction array.
		breakInstructions = new IlocInstruction[IlocInterpreter.getProgramSize()];

		if (!IlocInterpreter.commandLineDebugMode) {
			// The first result is sent before any command is taken, and it is not counted as owed
			// to a command.
			DebugResult result = 
					new InitialResult(IlocInterpreter.getLabelMap(), NO_LINE);

			// only need to do this for repl integration if not running in command line
			// debug mode.
			resultQueue.offer(result);
		}

		// control loop for executing the debugger
		do {
			// executing in the repl. Just take from System.in
			String cmdString = null;
			DebugCommand cmd = null;

			if (IlocInterpreter.commandLineDebugMode) {
				System.out.print("(debug) ====> ");
				DebugParser.ReInit(System.in);
			} else {
				// else block on the queue
				try {
					cmdString = commandQueue.take();
					numUnresolvedCommands++;

				} catch (InterruptedException e) {
					continue;
				}
				// Create a reader from the command string that was placed on the command queue
				DebugParser.ReInit(new StringReader(cmdString));
			}

			try {
				// parser reads from System.in if executing in command line mode and cmdString is
				// null,
				// otherwise the parser reads from cmdString
				cmd = DebugParser.command();

			} catch (ParseException e) {
				// No command can follow the end of the input, so it quits.
				if (endOfInput(e)) {
					cmd = new QuitCommand();
				} else {
					System.out.println("Invalid debugger command: " + cmdString);
					continue;
				}
			}

			try {
				cmd.executeCmd();
			} catch (IlocInterpreterRuntimeException e) {
				System.out.println(e.getMessage());
			}

			catch (ExitInterpreterException e) {
				// Quit ends the control loop without sending a result for the quit command itself;
				// the drain after the loop covers it.
				break;	// leave the control loop
			} 

			catch (StartRestartException e) {
				// restart the IlocInterpreter
				try {
					// Runs the program again for as long as a run command arrives during
					// execution.
					while (executeProgram()) {
					}

				}  catch (ExitInterpreterException ex) {
					// quit
					break;
				} catch (TerminateProgramException ex) {
					// halt the program
					IlocInterpreter.abort();
				}
			}

			catch (TerminateProgramException ex) {
				// halt the program
				IlocInterpreter.abort();
			}
			
			if (!IlocInterpreter.commandLineDebugMode) {
				DebugResult result = null;
				
				try {
					// A PC of -1 means no instruction is current, so the interface is told
					// execution is done.
					if (IlocInterpreter.PC != -1) {
						result = new LineResult(IlocInterpreter.getInstruction(IlocInterpreter.PC)
								.getSourceLine());

					} else {
						result = new LineResult(EXECUTION_DONE);
					}

				} catch (IlocInterpreterRuntimeException e) {
					System.out.println(e.getMessage());
					// this should never happen, but put here to take care of some strange
					// error
					break;
				}

				resultQueue.offer(result);
				// Balances the increment made when this command was taken from the queue.
				numUnresolvedCommands--;
			}
		} while (true);

		// if in command line mode nothing special needs to be done on exit
		if (IlocInterpreter.commandLineDebugMode) {
			return;
		}

		// otherwise resolve any remaining handles that are still waiting for responses
		while (numUnresolvedCommands > 0) {
			// Each outstanding command receives EXECUTION_DONE so no client waiting on the result
			// queue blocks forever.
			resultQueue.offer(new LineResult(EXECUTION_DONE));
			numUnresolvedCommands--;
		}
	}

	/**
	 * Executes the currently loaded Iloc program
	 * 
	 * @return true if the program was restarted and should run again, false if
	 *         the program should exit
	 * @throws ExitInterpreterException
	 *           if the quit command is used to quit the IlocInterpreter
	 * @throws TerminateProgramException
	 *           if the TerminateCommand is used to halt a misbehaving program
	 */
	private static boolean executeProgram() throws ExitInterpreterException, TerminateProgramException {
		try {
			// Any failure to reset the interpreter is reported and the program is not run.
			IlocInterpreter.reInit();
		} catch (Exception e) {
			System.out.println(e.getMessage());
			return false;
		}

		try {
			IlocInterpreter.exec();
		} catch (StartRestartException e) {
			// Answers every pending command except one with NO_LINE. The remaining command, the
			// new run, is answered by the control loop after the restart.
			while (numUnresolvedCommands > 1) {
				resultQueue.offer(new LineResult(NO_LINE));
				numUnresolvedCommands--;
			}
			return true;
		} catch (IlocInterpreterRuntimeException e) {
			System.out.println(e.getMessage());
		}

		// Printed both after a normal finish and after a runtime error.
		System.out.println("Finished executing " + IlocInterpreter.getFileName());
		return false;
	}

	/**
	 * Tells whether a command failed to parse because the command line debugger's input has
	 * ended.
	 */
	private static boolean endOfInput(ParseException e) {
		return IlocInterpreter.commandLineDebugMode && e.currentToken != null
				&& e.currentToken.next.kind == DebugParserConstants.EOF;
	}

	/**
	 * Saves the original instruction at a program index before it is replaced by
	 * a breakpoint.
	 * 
	 * @param old
	 *          the current instruction prior to being broken
	 * @param index
	 *          the program index of the instruction
	 */
	public static void saveInstruction(IlocInstruction old, int index) {
		// The index must lie within the program size that was fixed in waiter().
		breakInstructions[index] = old;
	}

	/**
	 * Returns the original instruction at the address of the BreakInstruction. Used
	 * by the StepOverCommand when a subroutine is being invoked.
	 * 
	 * @param index
	 *          the program index of the instruction
	 * @return the instruction stored at index prior to being broken
	 */
	public static IlocInstruction getOriginalInstruction(int index) {
		// Returns null if no breakpoint has been saved at this index.
		return breakInstructions[index];
	}
}
