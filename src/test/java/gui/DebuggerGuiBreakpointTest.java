package gui;

import static gui.DebuggerGuiTest.await;
import static gui.DebuggerGuiTest.click;
import static gui.DebuggerGuiTest.find;
import static gui.DebuggerGuiTest.onEdt;
import static gui.DebuggerGuiTest.open;
import static gui.DebuggerGuiTest.pane;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gui.utils.ImageComponent;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * A breakpoint set in the debugger window stops the run with the arrow on its line (a class of
 * its own, as the debugger lives in statics: see DebuggerGuiTest).
 */
class DebuggerGuiBreakpointTest {

	@Test
	@Timeout(60)
	void runStopsAtTheBreakpointWithTheArrowOnItsLine() throws Exception {
		JFrame frame = open(DebuggerGuiTest.PROGRAM);
		// The caret at the start of line 5 (iwrite), as the Home key leaves it.
		onEdt(() -> {
			JTextArea source = pane(frame, true);
			source.setCaretPosition(source.getLineStartOffset(4));
			return null;
		});
		click(frame, "Set breakpoint");
		click(frame, "Run program from beginning");
		// The breakpoint margin, then the arrow margin; before Run the arrow showed main's entry,
		// line 3.
		List<ImageComponent> margins = onEdt(() -> find(frame.getContentPane(), ImageComponent.class));
		await("the arrow on line 5", () -> margins.get(1).isImageLine(5));
		onEdt(() -> {
			assertTrue(margins.get(0).isImageLine(5));
			String output = pane(frame, false).getText();
			assertTrue(output.contains("Breakpoint set at line 5\n"), output);
			assertFalse(output.contains("\n42\n"), output);
			return null;
		});
	}
}
