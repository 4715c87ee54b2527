package interpreter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The command-line options; they stay set for the rest of the JVM, hence one test.
 */
class InterpreterOptionsTest {

	@Test
	void optionsSetStatisticsMemoryAndHeap() throws Exception {
		String out = ProgramRunner.main("5\n", "-s", "examples/fact.il");
		assertTrue(out.endsWith("240\nTotal Instructions Executed = 70\n"), out);
		out = ProgramRunner.main("5\n", "-m", "1000", "examples/fact.il");
		assertTrue(out.startsWith("Stack Overflow Error\n"), out);
		out = ProgramRunner.run("\t.text\n\t.frame main, 0\n\tloadI 8 => %vr2\n\tmalloc %vr2 => %vr3\n\tret\n",
				"", "-m", "100000", "-h", "4");
		assertTrue(out.startsWith("Out of heap space\n"), out);
	}
}
