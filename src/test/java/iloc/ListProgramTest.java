package iloc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import interpreter.ProgramRunner;

import org.junit.jupiter.api.Test;

/**
 * The list, closure and tag instructions, run as parsed programs.
 */
class ListProgramTest {

	private static String program(String... body) {
		return "\t.text\n\t.frame main, 0\n\t" + String.join("\n\t", body) + "\n\tret\nclo:\tret\n";
	}

	@Test
	void listProgramPrintsItsResults() throws Exception {
		String source = program(
			"loadI 1 => %vr2",
			"loadI 2 => %vr3",
			"loadI 3 => %vr4",
			"list %vr2, %vr3, %vr4 => %vr5",
			"first %vr5 => %vr6",
			"iwrite %vr6",                      // 1
			"rest %vr5 => %vr6",
			"first %vr6 => %vr6",
			"iwrite %vr6",                      // 2
			"length %vr5 => %vr6",
			"iwrite %vr6",                      // 3
			"loadI 0 => %vr6",
			"insert %vr6, %vr5 => %vr7",
			"length %vr7 => %vr6",
			"iwrite %vr6",                      // 4
			"list => %vr8",
			"emptyp %vr8 => %vr6",
			"iwrite %vr6",                      // empty list: true
			"pairp %vr5 => %vr6",
			"iwrite %vr6",                      // a pair: true
			"pairp %vr8 => %vr6",
			"iwrite %vr6",                      // empty list: false
			"listp %vr2 => %vr6",
			"iwrite %vr6",                      // a number: false
			"numberp %vr2 => %vr6",
			"iwrite %vr6",                      // a number: true
			"list %vr2, %vr3, %vr4 => %vr9",
			"equalp %vr5, %vr9 => %vr6",
			"iwrite %vr6",                      // equal lists: true
			"lstr \"hi\" => %vr10",
			"cload %vr10 => %vr11",
			"cwrite %vr11",                     // h
			"gettag %vr2 => %vr6",
			"iwrite %vr6",                      // 2
			"gettag %vr5 => %vr6",
			"iwrite %vr6",                      // 6
			"loadI 4 => %vr12",
			"malloc %vr12 => %vr13",
			"malloc %vr12 => %vr14",
			"cmp_NE %vr13, %vr14 => %vr6",
			"iwrite %vr6",                      // distinct: true
			"loadI 6 => %vr12",
			"settag %vr12 => %vr13",
			"load %vr13 => %vr6",
			"gettag %vr6 => %vr6",
			"iwrite %vr6",                      // 6
			"cls %vr13, clo, 2 => %vr15",
			"load %vr15 => %vr6",
			"cmp_EQ %vr6, %vr13 => %vr6",
			"iwrite %vr6",                      // environment: true
			"loadAI %vr15, 4 => %vr6",
			"loadI clo => %vr16",
			"cmp_EQ %vr6, %vr16 => %vr6",
			"iwrite %vr6",                      // procedure: true
			"loadAI %vr15, 8 => %vr6",
			"iwrite %vr6");                     // 2
		assertEquals("1\n2\n3\n4\n-1\n-1\n0\n0\n-1\n-1\nh\n2\n6\n-1\n6\n-1\n-1\n2\n",
			ProgramRunner.run(source, ""));
	}

	/**
	 * first and rest read a register tagged as a list, whatever its first element is, and refuse a
	 * number and the empty list with their own messages, which name the failing instruction.
	 */
	@Test
	void firstAndRestTestTheRegisterListTag() throws Exception {
		assertEquals("3\n-1\n", ProgramRunner.run(program(
			"loadI 3 => %vr2",
			"list %vr2 => %vr3",
			"first %vr3 => %vr4",
			"iwrite %vr4",
			"rest %vr3 => %vr4",
			"emptyp %vr4 => %vr5",
			"iwrite %vr5"), ""));
		for (String op : new String[] { "first", "rest" }) {
			String refused = op.substring(0, 1).toUpperCase() + op.substring(1) + " operation on non-cons cell";
			String out = ProgramRunner.run(program("loadI 3 => %vr2", op + " %vr2 => %vr3"), "");
			assertTrue(out.startsWith(refused + ": " + op + " %vr2 => %vr3\n"), out);
			assertTrue(ProgramRunner.run(program("list => %vr2", op + " %vr2 => %vr3"), "").startsWith(refused));
		}
	}

	/** settag reaches the last word of memory, where main's frame pointer points. */
	@Test
	void settagTagsTheLastWordOfMemory() throws Exception {
		assertEquals("6\n", ProgramRunner.run(program(
			"loadI 6 => %vr2",
			"settag %vr2 => %vr0",
			"load %vr0 => %vr3",
			"gettag %vr3 => %vr3",
			"iwrite %vr3"), ""));
	}

	/**
	 * equalp walks into nested lists: equal when every element matches, unequal when an inner one
	 * differs.
	 */
	@Test
	void equalpComparesNestedLists() throws Exception {
		assertEquals("-1\n0\n", ProgramRunner.run(program(
			"loadI 1 => %vr2",
			"loadI 2 => %vr3",
			"list %vr2, %vr3 => %vr4",
			"list %vr4, %vr3 => %vr5",
			"list %vr2, %vr3 => %vr6",
			"list %vr6, %vr3 => %vr7",
			"equalp %vr5, %vr7 => %vr8",
			"iwrite %vr8",
			"list %vr3, %vr2 => %vr6",
			"list %vr6, %vr3 => %vr7",
			"equalp %vr5, %vr7 => %vr8",
			"iwrite %vr8"), ""));
	}
}
