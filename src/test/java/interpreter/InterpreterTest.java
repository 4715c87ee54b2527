package interpreter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

/**
 * Runs programs from the command line and checks the parser, labels, frames and data layout
 * that the runs rest on.
 */
class InterpreterTest {

	/**
	 * Loads a program as init does and returns its listing.
	 */
	private static String load(String source) throws Exception {
		Path file = Files.createTempFile("program", ".il");
		Files.writeString(file, source);
		IlocInterpreter.parseArgs(new String[] { file.toString() });
		IlocInterpreter.init();
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			for (int i = 0; i < IlocInterpreter.getProgramSize(); i++) {
				IlocInterpreter.emitInstruction(i);
			}
		}
		finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void runsTheReadmeExample() throws Exception {
		assertEquals("120\n120.5\n!\n120\n240\n", ProgramRunner.main("5\n", "examples/fact.il"));
	}

	@Test
	void reportsSyntaxAndRuntimeErrors() throws Exception {
		String out = ProgramRunner.run("\t.text\n\t.frame main, 0\n\tloadI => %vr2\n", "");
		assertTrue(out.startsWith("Invalid iloc file ") && out.contains("at line 3, column 8"), out);
		out = ProgramRunner.run("\t.text\n\t.frame main, 0\n\tloadI -4 => %vr2\n\tload %vr2 => %vr3\n\tret\n", "");
		assertEquals("Address out of Bounds, address = -4\n"
				+ "Instruction causing exception: 2:\t\tload %vr2 => %vr3\n", out);
		out = ProgramRunner.run("\t.text\n\t.frame main, 0\n\tjumpI -> nowhere\n", "");
		assertTrue(out.startsWith("Label not found, label = nowhere\n"), out);
	}

	/** Each form of the grammar builds its operands in source order. */
	@Test
	void parsesEveryInstructionShape() throws Exception {
		String listing = load("\t.data\n\t.float pi, 3.5\n\t.text\n\t.frame main, 16, %vr2\n"
				+ "L1:\tadd %vr1, %vr2 => %vr3\n\taddI %vr1, 4 => %vr3\n\tloadI pi => %vr4\n"
				+ "\tload %vr4 => %vr5\n\tcstoreAI %vr5 => %vr0, -4\n\tfstoreAO %vr5 => %vr0, %vr3\n"
				+ "\tlstr \"hi there\" => %vr6\n\tjumpI -> L1\n\tjump -> %vr6\n\tcbr %vr3 -> L1\n"
				+ "\tcbr_LT %vr3 -> L1, L2\nL2:\tcall f, %vr2, %vr3\n\tircall %vr4, %vr2 => %vr7\n"
				+ "\tlist => %vr8\n\tcls %vr2, L1, 3 => %vr12\n\tpush L1\n\tstcbr -> L2\n\tret\n");
		assertEquals("0:\t\t.frame main, 16, %vr2\n1:\tL1:\tadd %vr1, %vr2 => %vr3\n"
				+ "2:\t\taddI %vr1, 4 => %vr3\n3:\t\tloadI pi => %vr4\n4:\t\tload %vr4 => %vr5\n"
				+ "5:\t\tcstoreAI %vr5 => -4 %vr0\n6:\t\tfstoreAO %vr5 => %vr0 %vr3\n"
				+ "7:\t\tlstr hi there => %vr6\n8:\t\tjumpI L1\n9:\t\tjump %vr6\n10:\t\tcbr %vr3 -> L1\n"
				+ "11:\t\tcbr_LT %vr3 -> L1, L2\n12:\tL2:\tcall f, %vr2, %vr3\n"
				+ "13:\t\tircall %vr4, %vr2\t => %vr7\n14:\t\tlist \t => %vr8\n"
				+ "15:\t\tcls %vr2, L1, 3\t => %vr12\n16:\t\tpush L1\n17:\t\tstcbr L2\n18:\t\tret\n", listing);
		assertEquals(12, iloc.IlocProgram.maxVirtualReg);
	}

	/** Labels name their instruction, a function its first instruction, a datum its offset. */
	@Test
	void mapsLabels() throws Exception {
		load("\t.data\n\t.float x, 1.0\n\t.text\n\t.frame main, 0\nL:\tret\n\t.frame f, 0\n\tret\n");
		Hashtable<String, Integer> labels = IlocInterpreter.getLabelMap();
		assertEquals(1, labels.get("main"));
		assertEquals(1, labels.get("L"));
		assertEquals(3, labels.get("f"));
		assertEquals(0, labels.get("x"));
	}

	/**
	 * A call copies the actuals into the formals of a new register file whose frame pointer is
	 * the caller's stack pointer; the caller's registers are untouched and ircall gets the value.
	 */
	@Test
	void framesPassParametersAndReturn() throws Exception {
		assertEquals("2097140\n6\n7\n2097140\n16\n6\n49\n", ProgramRunner.run("\t.text\n\t.frame main, 8\n"
				+ "\tloadI 6 => %vr2\n\tloadI 7 => %vr3\n\tiwrite %vr1\n\tcall f, %vr2, %vr3\n"
				+ "\tiwrite %vr2\n\tloadI g => %vr5\n\tircall %vr5, %vr3 => %vr6\n\tiwrite %vr6\n\tret\n"
				+ "\t.frame f, 16, %vr3, %vr2\n\tiwrite %vr3\n\tiwrite %vr2\n\tiwrite %vr0\n"
				+ "\tsub %vr0, %vr1 => %vr7\n\tiwrite %vr7\n\tloadI 99 => %vr2\n\tret\n"
				+ "\t.frame g, 0, %vr4\n\tmult %vr4, %vr4 => %vr5\n\tiret %vr5\n", ""));
	}

	/** Data is laid out in order from 0, and the heap starts after it. */
	@Test
	void laysOutTheDataSection() throws Exception {
		assertEquals("4\n8\n2.5\n", ProgramRunner.run("\t.data\n\t.float a, 1.5\n\t.float b, 2.5\n\t.text\n"
				+ "\t.frame main, 0\n\tloadI b => %vr2\n\tiwrite %vr2\n\tloadI 4 => %vr3\n"
				+ "\tmalloc %vr3 => %vr4\n\tiwrite %vr4\n\tfload %vr2 => %vr5\n\tfwrite %vr5\n\tret\n", ""));
	}
}
