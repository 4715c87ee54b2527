package gui;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The debugger window as a person drives it: started as {@code gui.DebuggerGui file.il} is, its
 * toolbar buttons pressed on the event thread, its panes read. It needs a display (xvfb-run).
 * Quit and closing the window call System.exit, so the window is never closed here; the debugger
 * lives in statics, so each window gets its own test class.
 */
class DebuggerGuiTest {

	/** Prints 42; line 3 (loadI) is main's entry, line 5 writes. */
	static final String PROGRAM = String.join("\n",
		"\t.text",
		"\t.frame main, 0",
		"\tloadI 6 => %vr1",
		"\tmultI %vr1, 7 => %vr2",
		"\tiwrite %vr2",
		"\tret") + "\n";

	@Test
	@Timeout(60)
	void runShowsTheProgramOutput() throws Exception {
		JFrame frame = open(PROGRAM);
		click(frame, "Run program from beginning");
		await("the output", () -> pane(frame, false).getText().contains("\n42\nFinished executing "));
	}

	/**
	 * Starts the window on a file holding the source and returns it once the file is loaded.
	 */
	static JFrame open(String source) throws Exception {
		Path file = Files.createTempFile("program", ".il");
		Files.writeString(file, source);
		DebuggerGui.main(new String[] { file.toString() });
		String title = "Debugger - (" + file.toAbsolutePath() + ")";
		JFrame[] window = new JFrame[1];
		await("the window", () -> {
			for (Frame frame : Frame.getFrames()) {
				if (frame.getTitle().equals(title)) {
					window[0] = (JFrame) frame;
				}
			}
			return window[0] != null;
		});
		return window[0];
	}

	/**
	 * Presses the toolbar button with the given tooltip.
	 */
	static void click(JFrame frame, String toolTip) throws Exception {
		onEdt(() -> {
			for (JButton button : find(frame.getContentPane(), JButton.class)) {
				if (toolTip.equals(button.getToolTipText())) {
					assertTrue(button.isEnabled(), toolTip);
					button.doClick();
					return null;
				}
			}
			throw new AssertionError("no button " + toolTip);
		});
	}

	/**
	 * Presses the button of a showing dialog whose text the look and feel keeps under the key,
	 * such as "OptionPane.yesButtonText", once the dialog is up.
	 */
	static void answer(String key) throws Exception {
		String text = UIManager.getString(key);
		JButton[] button = new JButton[1];
		await("a dialog", () -> {
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog) {
					for (JButton b : find(((JDialog) window).getContentPane(), JButton.class)) {
						if (text.equals(b.getText())) {
							button[0] = b;
						}
					}
				}
			}
			return button[0] != null;
		});
		onEdt(() -> {
			button[0].doClick();
			return null;
		});
	}

	/**
	 * Returns the source pane (top) or the output pane (bottom); call on the event thread.
	 */
	static JTextArea pane(JFrame frame, boolean top) {
		JSplitPane split = find(frame.getContentPane(), JSplitPane.class).get(0);
		Component half = top ? split.getTopComponent() : split.getBottomComponent();
		return find((Container) half, JTextArea.class).get(0);
	}

	/**
	 * Returns the components of a type under root, in tree order.
	 */
	static <T> List<T> find(Container root, Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Component c : root.getComponents()) {
			if (type.isInstance(c)) {
				found.add(type.cast(c));
			}
			if (c instanceof Container) {
				found.addAll(find((Container) c, type));
			}
		}
		return found;
	}

	/**
	 * Checks the condition on the event thread until it holds, for at most 20 seconds.
	 */
	static void await(String what, Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 20000;
		while (!onEdt(condition)) {
			assertTrue(System.currentTimeMillis() < end, "timed out waiting for " + what);
			Thread.sleep(20);
		}
	}

	static <T> T onEdt(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<>(task);
		EventQueue.invokeAndWait(future);
		return future.get();
	}
}
