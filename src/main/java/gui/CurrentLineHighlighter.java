package gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * A CaretListener that paints a band of colour across the whole line
 * holding the caret in the text component it listens to.
 */
public class CurrentLineHighlighter implements CaretListener {

	private final Color color;

	/* the highlight tag, and the line band painted last */
	private Object tag;
	private Rectangle lastLine;

	/* paints the band across the caret's line, behind the text */
	private final Highlighter.HighlightPainter painter = this::paintLine;

	/**
	 * Creates a highlighter painting in the given colour.
	 *
	 * @param color the colour of the band (may be translucent)
	 */
	public CurrentLineHighlighter(Color color) {
		this.color = color;
	}

	/**
	 * Moves the band to the caret's line.
	 *
	 * @param e the caret event; its source is the text component
	 */
	@Override
	public void caretUpdate(CaretEvent e) {
		JTextComponent comp = (JTextComponent) e.getSource();
		Highlighter h = comp.getHighlighter();
		if (h == null) {
			return;
		}
		// (Re)install the highlight if it is missing, e.g. after removeAllHighlights().
		if (tag == null || !Arrays.stream(h.getHighlights()).anyMatch(x -> x == tag)) {
			try {
				tag = h.addHighlight(0, 0, painter);
			}
			catch (BadLocationException ex) {
				return;
			}
		}
		if (lastLine != null) {
			comp.repaint(0, lastLine.y, comp.getWidth(), lastLine.height);
		}
		lastLine = lineBounds(comp);
		if (lastLine != null) {
			comp.repaint(0, lastLine.y, comp.getWidth(), lastLine.height);
		}
	}

	private void paintLine(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
		Rectangle line = lineBounds(c);
		if (line != null) {
			g.setColor(color);
			g.fillRect(0, line.y, c.getWidth(), line.height);
		}
	}

	/* the bounds of the caret's line, or null if not yet laid out */
	private static Rectangle lineBounds(JTextComponent c) {
		try {
			Rectangle2D r = c.modelToView2D(c.getCaretPosition());
			return r == null ? null : r.getBounds();
		}
		catch (BadLocationException ex) {
			return null;
		}
	}
}
