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
		// main's own frame is checked against the heap's end, which it may reach but not cross.
		String main = "\t.text\n\t.frame main, 8\n\tiwrite %vr0\n\tiwrite %vr1\n\tret\n";
		out = ProgramRunner.run(main, "", "-m", "16000", "-h", "16384");
		assertTrue(out.startsWith("Stack Overflow Error\n"), out);
		out = ProgramRunner.run(main, "", "-m", "20000", "-h", "19988");
		assertTrue(out.startsWith("19996\n19988\n"), out);
	}
}
