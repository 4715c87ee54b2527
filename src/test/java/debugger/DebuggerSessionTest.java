package debugger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import debugger.results.DebugResult;
import debugger.results.InitialResult;

import iloc.IlocInstruction;
import iloc.TemporaryBreakInstruction;

import interpreter.IlocInterpreter;
import interpreter.IlocInterpreterThread;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * Debugging sessions as the debugger window runs them: an interpreter thread fed through the
 * command queue, answered through the result queue.
 */
class DebuggerSessionTest {

	/** main reads n and prints fact(n); instruction index = source line - 2. */
	private static final String FACT = String.join("\n",
		"\t.text",
		"\t.frame main, 4",                       // line 2, index 0
		"\tiread %vr1",                           // line 3, index 1
		"\tload %vr1 => %vr2",                    // line 4, index 2
		"\tloadI fact => %vr3",                   // line 5, index 3
		"\tircall %vr3, %vr2 => %vr4",            // line 6, index 4
		"\tiwrite %vr4",                          // line 7, index 5
		"\tret",
		"\t.frame fact, 0, %vr4",                 // line 9, index 7
		"\tloadI 1 => %vr5",                      // line 10, index 8
		"\tcomp %vr4, %vr5 => %vr6",              // line 11
		"\tcbr_GT %vr6 -> recur, base",
		"base:\tiret %vr5",
		"recur:\tloadI -1 => %vr7",
		"\tadd %vr4, %vr7 => %vr8",
		"\tloadI fact => %vr9",
		"\tircall %vr9, %vr8 => %vr10",           // line 17, index 15
		"\tmult %vr4, %vr10 => %vr11",            // line 18, index 16
		"\tiret %vr11") + "\n";

	private static final int DONE = IlocDebugger.EXECUTION_DONE;

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private InitialResult initial;
	private Thread thread;

	/**
	 * Runs FACT under the debugger with input on System.in, sends each command and then quit,
	 * and returns the line of the result that answers each command.
	 */
	private List<Integer> session(String input, String... commands) throws Exception {
		Path file = Files.createTempFile("session", ".il");
		Files.writeString(file, FACT);
		PrintStream stdout = System.out;
		InputStream stdin = System.in;
		System.setOut(new PrintStream(out, true));
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		IlocInstruction.stdin_br = null;
		List<Integer> lines = new ArrayList<>();
		try {
			thread = new IlocInterpreterThread(file.toString());
			thread.start();
			initial = (InitialResult) IlocDebugger.resultQueue.poll(10, TimeUnit.SECONDS);
			List<String> all = new ArrayList<>(List.of(commands));
			all.add("quit");
			for (String command : all) {
				IlocDebugger.commandQueue.put(command + "\n");
				DebugResult result = IlocDebugger.resultQueue.poll(10, TimeUnit.SECONDS);
				assertNotNull(result, "no answer to " + command);
				lines.add(result.getLine());
			}
			thread.join(10000);
		}
		finally {
			System.setOut(stdout);
			System.setIn(stdin);
		}
		return lines;
	}

	@Test
	void sessionStopsAtBreakpointPrintsStepsAndFinishes() throws Exception {
		List<Integer> lines = session("3\n", "break fact", "run", "print %vr4", "step", "del fact", "cont");
		assertEquals(8, initial.getLabelMap().get("fact"));
		assertEquals(List.of(3, 10, 10, 11, 11, DONE, DONE), lines);
		String text = out.toString();
		assertTrue(text.contains("Breakpoint set at line 10\n"), text);
		assertTrue(text.contains("Stopped at line 10\n%vr4 = 3, tag = 2\nStopped at line 11\n"), text);
		assertTrue(text.contains("\n6\nFinished executing "), text);
		assertFalse(thread.isAlive());
	}

	@Test
	void stepOntoBreakpointStopsThereOnlyOnce() throws Exception {
		// The second stop at line 5 would answer cont with 5; a lingering pause would stop at 6.
		assertEquals(List.of(3, 3, 4, 5, DONE, DONE), session("3\n", "break 2", "break 3", "run", "step", "cont"));
	}

	@Test
	void stepoverStopsOnlyInItsOwnActivationAndRemovesItself() throws Exception {
		List<Integer> lines = session("3\n", "break 15", "run", "del 15", "stepover", "print %vr4", "print %vr10",
			"cont");
		assertEquals(List.of(3, 17, 17, 18, 18, 18, DONE, DONE), lines);
		assertTrue(out.toString().contains("%vr4 = 3, tag = 2\n%vr10 = 2, tag = 2\n"), out.toString());
		assertFalse(IlocInterpreter.getInstruction(16) instanceof TemporaryBreakInstruction);
	}

	@Test
	void breakpointsSurviveRestartUntilDelAll() throws Exception {
		List<Integer> lines = session("1\n2\n", "break fact", "run", "cont", "run", "print %vr4", "del all",
			"listb", "cont");
		assertEquals(List.of(3, 10, DONE, 10, 10, 10, 10, DONE, DONE), lines);
		String text = out.toString();
		assertTrue(text.contains("%vr4 = 2, tag = 2\nDeleting all breakpoints\nContinue execution\n2\n"), text);
		assertFalse(text.contains("Breakpoint at line"), text);
	}

	@Test
	void breakOnAFrameIsRefusedAndTheRunGoesOn() throws Exception {
		assertEquals(List.of(3, 3, DONE, DONE), session("3\n", "break 7", "listb", "run"));
		String text = out.toString();
		assertTrue(text.contains("Cannot set a breakpoint on a .frame pseudo-op\n"), text);
		assertFalse(text.contains("Breakpoint at line"), text);
		assertTrue(text.contains("\n6\nFinished executing "), text);
	}

	/** Every run enters main's frame at the top of memory, not below the last run's. */
	@Test
	void everyRunStartsMainAtTheTopOfMemory() throws Exception {
		session("3\n", "break 1", "run", "print %vr0", "run", "print %vr0", "cont");
		String text = out.toString();
		assertTrue(text.contains("%vr0 = 2097148, tag = 1\nExecuting "), text);
		assertTrue(text.contains("%vr0 = 2097148, tag = 1\nContinue execution\n"), text);
	}

	/** A run restarted while stopped two calls deep leaves no callee's registers behind. */
	@Test
	void rerunFromInsideACallStartsFromInitsRegisters() throws Exception {
		session("3\n4\n", "break fact", "run", "cont", "run", "del all", "cont", "print %vr4");
		String text = out.toString();
		assertTrue(text.contains("\n24\nFinished executing "), text);
		assertTrue(text.contains("%vr4 = 0, tag = 0\nExiting"), text);
	}

	@Test
	void stepretAfterTheRunDoesNothing() throws Exception {
		assertEquals(List.of(DONE, DONE, DONE), session("3\n", "run", "stepret"));
		assertFalse(thread.isAlive());
	}
}
