package gui;

import static gui.DebuggerGuiTest.answer;
import static gui.DebuggerGuiTest.await;
import static gui.DebuggerGuiTest.click;
import static gui.DebuggerGuiTest.find;
import static gui.DebuggerGuiTest.onEdt;
import static gui.DebuggerGuiTest.open;
import static gui.DebuggerGuiTest.pane;

import static org.junit.jupiter.api.Assertions.assertFalse;

import gui.utils.ImageComponent;

import interpreter.IlocInterpreterThread;

import java.awt.EventQueue;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A debugger that has stopped is restarted from the window (a class of its own, as the debugger
 * lives in statics: see DebuggerGuiTest).
 */
class DebuggerGuiRestartTest {

	/** Prints 6 and runs off its end, which stops the debugger. */
	private static final String PROGRAM = "\t.text\n\t.frame main, 0\n\tloadI 6 => %vr1\n\tiwrite %vr1\n";

	@Test
	@Timeout(60)
	void restartDropsTheOldBreakpointMarks() throws Exception {
		JFrame frame = open(PROGRAM);
		onEdt(() -> {
			JTextArea source = pane(frame, true);
			source.setCaretPosition(source.getLineStartOffset(3));
			return null;
		});
		click(frame, "Set breakpoint");
		click(frame, "Run program from beginning");
		List<ImageComponent> margins = onEdt(() -> find(frame.getContentPane(), ImageComponent.class));
		await("the arrow on line 4", () -> margins.get(1).isImageLine(4));
		click(frame, "Resume execution");
		await("the debugger to stop", () -> Thread.getAllStackTraces().keySet().stream()
			.noneMatch(t -> t instanceof IlocInterpreterThread && t.isAlive()));

		// Run asks whether to restart; the new debugger has no breakpoint, so the run goes through.
		JButton run = onEdt(() -> find(frame.getContentPane(), JButton.class).stream()
			.filter(b -> "Run program from beginning".equals(b.getToolTipText())).findFirst().get());
		EventQueue.invokeLater(run::doClick);
		answer("OptionPane.yesButtonText");
		await("the second run", () -> pane(frame, false).getText().split("\n6\n", -1).length == 3);
		onEdt(() -> {
			assertFalse(margins.get(0).isImageLine(4));
			return null;
		});
	}
}
