package iloc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import interpreter.ProgramRunner;

import org.junit.jupiter.api.Test;

/**
 * The stack-machine instructions, run as a parsed program.
 */
class StackProgramTest {

	/**
	 * Arithmetic, a call whose argument sits at the callee's frame pointer, a branch on stcomp, a
	 * typed number read onto the stack and a float call.
	 */
	@Test
	void stackProgramPrintsItsResults() throws Exception {
		String source = String.join("\n",
			"\t.text",
			"\t.frame main, 4",
			"\tpush 6",
			"\tpush 7",
			"\tstmul",
			"\tstiwrite",
			"\tpush 21",
			"\tpush dbl",
			"\tsticall",
			"\tstiwrite",
			"\tpop",
			"\tpush 3",
			"\tpush 5",
			"\tstcomp",
			"\tstcbr -> less",
			"\tpush 0",
			"\tstiwrite",
			"less:\taddI %vr0, -4 => %vr2",
			"\tpushr %vr2",
			"\tstiread",
			"\tpushr %vr2",
			"\tstload",
			"\tstiwrite",
			"\tpush 3",
			"\tsti2f",
			"\tpush half",
			"\tstfcall",
			"\tstfwrite",
			"\tret",
			"\t.frame dbl, 0",
			"\tpushr %vr0",
			"\tstload",
			"\tpush 2",
			"\tstmul",
			"\tstiret",
			"\t.frame half, 0",
			"\tpushr %vr0",
			"\tstfload",
			"\tpush 2",
			"\tsti2f",
			"\tstfdiv",
			"\tstfret",
			"");
		assertEquals("42\n42\n17\n1.5\n", ProgramRunner.run(source, "17\n"));
		String out = ProgramRunner.run("\t.text\n\t.frame main, 0\n\tpush 2\n\tsticall\n\tret\n", "");
		assertTrue(out.startsWith("Function call to non-function 2\n"), out);
	}

	/** stf2i leaves an integer, tagged as f2i tags one and equal to the same loadI. */
	@Test
	void stf2iPushesAnInteger() throws Exception {
		String source = String.join("\n",
			"\t.text",
			"\t.frame main, 0",
			"\tpush 7",
			"\tsti2f",
			"\tstf2i",
			"\tload %vr1 => %vr2",
			"\tloadI 7 => %vr3",
			"\tequalp %vr2, %vr3 => %vr4",
			"\tiwrite %vr4",
			"\tgettag %vr2 => %vr4",
			"\tiwrite %vr4",
			"\tret",
			"");
		assertEquals("-1\n2\n", ProgramRunner.run(source, ""));
	}
}
