/*
 * Opens a program that reads one character, runs it, cancels the input dialog, and waits until the
 * output pane reports that no character was entered.
 */
package gui;

import static gui.DebuggerGuiTest.answer;
import static gui.DebuggerGuiTest.await;
import static gui.DebuggerGuiTest.click;
import static gui.DebuggerGuiTest.open;
import static gui.DebuggerGuiTest.pane;

import javax.swing.JFrame;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The program reads its input through a dialog (a class of its own: see DebuggerGuiTest).
 */
class DebuggerGuiInputTest {

	@Test
	@Timeout(60)
	void cancellingTheInputDialogReadsAnEmptyLine() throws Exception {
		JFrame frame = open("\t.text\n\t.frame main, 0\n\tcread %vr0\n\tcload %vr0 => %vr2\n\tcwrite %vr2\n\tret\n");
		click(frame, "Run program from beginning");
		// The cancel button is found by the look and feel's text under this key, once the dialog
		// raised by the run is showing.
		answer("OptionPane.cancelButtonText");
		await("the read error", () -> pane(frame, false).getText().contains("no character entered\n"));
	}
}
