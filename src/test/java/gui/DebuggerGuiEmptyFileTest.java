package gui;

import static gui.DebuggerGuiTest.await;
import static gui.DebuggerGuiTest.open;
import static gui.DebuggerGuiTest.pane;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * An empty file opens in the window, which shows why it cannot run (a class of its own: see
 * DebuggerGuiTest).
 */
class DebuggerGuiEmptyFileTest {

	@Test
	@Timeout(60)
	void anEmptyFileOpens() throws Exception {
		JFrame frame = open("");
		await("the error", () -> pane(frame, false).getText().contains("Label not found, label = main\n"));
	}
}
