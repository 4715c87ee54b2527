/*
 * Runs small ILOC programs through ProgramRunner and compares everything they print, line by line.
 * The programs cover register and stack forms of arithmetic, stores, comparison tests, calls and
 * data-section layout. The run helper puts any data-section text first, then wraps the given lines
 * of main in a text section with a 16-byte main frame and a closing ret. The call test needs
 * several frames, so it builds its source by hand. CONDITIONS drives loops that emit one test per
 * condition, so each expected string lists its results in that order.
 */
package iloc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import interpreter.ProgramRunner;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Runs programs that use the opcodes sub .. stswap and the .string/.global pseudo-ops.
 */
class NewOpcodesTest {

	/**
	 * The expected outputs list one result per condition in this order, with -1 printed for true
	 * and 0 for false.
	 */
	private static final String[] CONDITIONS = { "eq", "ne", "lt", "le", "gt", "ge" };

	private static String run(String data, String... main) throws Exception {
		StringBuilder source = new StringBuilder(data).append("\t.text\n\t.frame main, 16\n");
		for (String line : main) {
			source.append(line).append('\n');
		}
		return ProgramRunner.run(source.append("\tret\n").toString(), "");
	}

	@Test
	void registerArithmeticAndStores() throws Exception {
		assertEquals("4\n-3\n7\n3\n-3\n", run("",
				"\tloadI 7 => %vr2", "\tloadI 3 => %vr3",
				"\tsub %vr2, %vr3 => %vr4", "\tiwrite %vr4",
				"\tsubI %vr2, 10 => %vr4", "\tiwrite %vr4",
				"\tstoreAI %vr2 => %vr0, -4", "\tloadAI %vr0, -4 => %vr5", "\tiwrite %vr5",
				"\tloadI -8 => %vr6", "\tstoreAO %vr3 => %vr0, %vr6", "\tloadAO %vr0, %vr6 => %vr5",
				"\tiwrite %vr5",
				"\taddI %vr0, -12 => %vr6", "\tstore %vr4 => %vr6", "\ttbl %vr6, L",
				"L:\tload %vr6 => %vr5", "\tiwrite %vr5"));
	}

	/** Each test reads the comp code of 3 and 5 (less); le and ge also hold for an equal code. */
	@Test
	void testsReadTheCompCode() throws Exception {
		List<String> main = new ArrayList<>(List.of("\tloadI 3 => %vr2", "\tloadI 5 => %vr3",
				"\tcomp %vr2, %vr3 => %vr4"));
		for (String condition : CONDITIONS) {
			main.addAll(List.of("\ttest" + condition + " %vr4 => %vr5", "\tiwrite %vr5"));
		}
		main.addAll(List.of("\tcomp %vr2, %vr2 => %vr4",
				"\ttestle %vr4 => %vr5", "\tiwrite %vr5", "\ttestge %vr4 => %vr5", "\tiwrite %vr5"));
		// Comparing 3 with 5 gives eq 0, ne -1, lt -1, le -1, gt 0, ge 0. Comparing 3 with itself
		// then makes both le and ge print -1.
		assertEquals("0\n-1\n-1\n-1\n0\n0\n-1\n-1\n", run("", main.toArray(new String[0])));
	}

	@Test
	void callsPutTheReturnedValueInTheResultRegister() throws Exception {
		String source = "\t.text\n"
				+ "\t.frame plus2, 0, %vr2\n\taddI %vr2, 2 => %vr3\n\tiret %vr3\n"
				+ "\t.frame half, 0, %vr2\n\ti2f %vr2 => %vr3\n\tloadI 2 => %vr4\n\ti2f %vr4 => %vr4\n"
				+ "\tfdiv %vr3, %vr4 => %vr3\n\tfret %vr3\n"
				+ "\t.frame main, 16\n\tloadI 5 => %vr5\n"
				+ "\ticall plus2, %vr5 => %vr6\n\tiwrite %vr6\n"
				+ "\tfcall half, %vr5 => %vr6\n\tfwrite %vr6\n\tret\n";
		assertEquals("7\n2.5\n", ProgramRunner.run(source, ""));
	}

	/** buf starts after the string's zero byte, and 40 bytes on comes the float. */
	@Test
	void stringAndGlobalLayOutTheDataSection() throws Exception {
		// Offset 36 is the last word inside buf's 40 bytes, so storing -3 there leaves f's 2.5 in
		// place, as the final fwrite shows.
		assertEquals("hello\n-3\n2.5\n", run("\t.data\n\t.string msg, \"hello\"\n\t.global buf, 40\n"
				+ "\t.float f, 2.5\n",
				"\tloadI buf => %vr2", "\tloadI 65 => %vr3", "\tstore %vr3 => %vr2",
				"\tloadI msg => %vr4", "\tswrite %vr4",
				"\tloadI -3 => %vr3", "\tstoreAI %vr3 => %vr2, 36", "\tloadAI %vr2, 36 => %vr5",
				"\tiwrite %vr5", "\tloadI f => %vr6", "\tfload %vr6 => %vr7", "\tfwrite %vr7"));
	}

	@Test
	void stackForms() throws Exception {
		List<String> main = new ArrayList<>(List.of("\tpush 9", "\tpush 2", "\tstsub", "\tstiwrite",
				"\tpush -16", "\tpush 2", "\tstrshift", "\tstiwrite",
				"\tpush 1", "\tpush 2", "\tstswap", "\tstiwrite", "\tstiwrite",
				"\tpush buf", "\tpush 42", "\tststore", "\tpush buf", "\tstload", "\tstiwrite",
				"\tpush msg", "\tstswrite"));
		for (String condition : CONDITIONS) {
			main.addAll(List.of("\tpush 3", "\tpush 5", "\tstcomp", "\tsttest" + condition, "\tstiwrite"));
		}
		// stsub of 9 and 2 gives 7, and strshift of -16 by 2 gives -4. After stswap, 1 is on top,
		// so it prints before 2.
		assertEquals("7\n-4\n1\n2\n42\nhi\n0\n-1\n-1\n-1\n0\n0\n",
				run("\t.data\n\t.global buf, 4\n\t.string msg, \"hi\"\n", main.toArray(new String[0])));
	}
}
