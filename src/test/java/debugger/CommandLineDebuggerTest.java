package debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;

import interpreter.ProgramRunner;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The command-line debugger (-d) fed from a script; the option stays set for the rest of the JVM,
 * hence a class of its own.
 */
class CommandLineDebuggerTest {

	/** run takes the program's input from a file, and the end of the commands quits. */
	@Test
	@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
	void runsWithAnInputFileAndQuitsAtTheEndOfTheCommands() throws Exception {
		Path input = Files.createTempFile("input", ".txt");
		Files.writeString(input, "5\n");
		assertEquals("(debug) ====> Executing examples/fact.il\n120\n120.5\n!\n120\n240\n"
				+ "Finished executing examples/fact.il\n(debug) ====> Exiting Iloc Debugger\n",
				ProgramRunner.main("run " + input + "\n", "-d", "examples/fact.il"));
	}
}
