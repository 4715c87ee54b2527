package gui.utils;

import java.awt.Color;
import java.util.HashMap;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * TextHighlighter manages highlights on a JTextComponent, keyed by their
 * starting position, so that duplicate highlights are avoided and old ones
 * can be removed.
 **/
public class TextHighlighter {

  /**
   * This field is not final, so assigning to it changes the color for later single-argument
   * constructors.
   */
  private static Color DEFAULT_COLOR = Color.magenta;
  
  private Highlighter.HighlightPainter painter;
  
  // *** the JTextComponent that highlighting will be applied to
  private JTextComponent comp;
  
  // *** maps starting location to hightlighted text object
  private HashMap<Integer,Object> hlMap = new HashMap<Integer,Object>();
  
  /**
   * -1 means no highlight is recorded as the most recent.
   */
  private int lastHLPos = -1;
  
  public TextHighlighter(JTextComponent comp)
  {
    // Uses the default color.
    this( comp, DEFAULT_COLOR );
  }
  
  public TextHighlighter(JTextComponent comp, Color color)
  {
    this.comp = comp;
    this.painter =
      new DefaultHighlighter.DefaultHighlightPainter(color);
  }
  
  
  // start and end are the beginning and ending position of the text you want
  // to highlight; start is used as the key in hlMap
  public void highlightText(int start, int end)
  {
    // Write the highlight if we have not seen this value before.
    Object highlight = hlMap.get(new Integer(start));
    if (highlight == null) {
      try {
        // Only the first highlight for a start is kept; a later call with the same start but a
        // different end is ignored.
        hlMap.put(new Integer(start),
            comp.getHighlighter().addHighlight(start, end, painter) );
        // Only a successful add updates the last position.
        lastHLPos = start;
      } catch (BadLocationException ex) {
        // Invalid positions are reported to standard error and leave the map unchanged.
        ex.printStackTrace();
      }
    }
  }
  
  // removes the highlight whose starting location (the key in hlMap) is start
  public void unhighlightText(int start)
  {
    Object highlight = hlMap.remove(new Integer(start));
    if (highlight != null)
    {
      // Unknown starts do nothing.
      comp.getHighlighter().removeHighlight(highlight);
    }
  }
  
  // unhighlight the most recently highlighted text
  public void unhighlightLast()
  {
    if (lastHLPos != -1)
    {
      unhighlightText(lastHLPos);
      // Only the newest highlight is tracked; a second call does nothing until another highlight
      // is added.
      lastHLPos = -1;
    }
    return;
  }  
  
}
