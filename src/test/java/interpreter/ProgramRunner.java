package interpreter;

import iloc.IlocInstruction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs an ILOC program through IlocInterpreter.main, as the jar starts it, and returns what it
 * printed.
 */
public final class ProgramRunner {

	/**
	 * @param source the program text
	 * @param input what the program reads from standard input
	 * @param options command-line options put before the file name
	 */
	public static String run(String source, String input, String... options) throws Exception {
		Path file = Files.createTempFile("program", ".il");
		Files.writeString(file, source);
		String[] args = new String[options.length + 1];
		System.arraycopy(options, 0, args, 0, options.length);
		args[options.length] = file.toString();
		return main(input, args);
	}

	/**
	 * Calls IlocInterpreter.main with the given standard input and returns its output.
	 */
	public static String main(String input, String... args) throws Exception {
		PrintStream out = System.out;
		InputStream in = System.in;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		IlocInstruction.stdin_br = null;
		try {
			IlocInterpreter.main(args);
		}
		finally {
			System.setOut(out);
			System.setIn(in);
		}
		return buffer.toString();
	}
}
