package gui.utils;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.net.URL;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * The ImageComponent panel is used to display an integer
 * number of lines of an image.
 * 
 * X and Y coordinate offsets within the image component are measured in
 * pixels.  Line numbers within the component start counting at 1.  Lines should be
 * arranged to correspond with any text area that is displayed with it.
 */
public class ImageComponent extends JPanel
{
  
  /**
   * numberOfLines represents the number of lines that the image covers.  It is used to ensure that
   *  the image component only covers an multiple number of lines (for alignment purposes).
   */
  private int numberOfLines;
  
  /**
   * imageWidth is used to ensure that the width of the panel is correct
   */
  private int imageWidth;
  
  /**
   * image stores the java.awt Image
   */
  private Image image;
  
  /**
   * icon is used to paint the image to the screen (using paintIcon)
   */
  private ImageIcon icon;
  
  /**
   * lineInc stores the number of vertical pixels between lines (line increment)
   */
  private int lineInc;
  
  /**
   * fudge is a vertical offset applied to the image when it is painted on a line.
   */
  private int fudge;
  
  
  /**
   * imageLines is a LinkedList of Integers, each containing a line number.  During painting,
   * the image will be placed on each of these lines.
   */
  private LinkedList<Integer> imageLines;
  
  
  /**
   * Version ID.
   */
  private static final long serialVersionUID = 42;
  
  
  /**
   * Constructs an ImageComponent which displays an ImageIcon located at a
   * specified URL, aligned by the specified line increment.
   * 
   * @param url       The URL location of the image to be displayed.
   * @param lineInc   The line increment of the arrow (in pixels)
   */
  public ImageComponent(URL url, int lineInc) {
    // initialize fields
    numberOfLines = 1;
    // fudge is recomputed below once the icon height is known.
    fudge = 0;
    imageLines = new LinkedList<Integer>();
    
    // The toolkit may load the image asynchronously, so getWidth(null) can return -1 until loading
    // finishes.
    this.image = Toolkit.getDefaultToolkit().getImage(url);
    this.icon = new ImageIcon(image);
    this.lineInc = lineInc;
    // setImageWidth can override this width later.
    this.imageWidth = image.getWidth(null);
    
    // calculate fudge
    fudge = Math.max((this.lineInc - this.icon.getIconHeight() + 1) / 2, 0);
  }

  /**
   * Because image may be taller than lineInc, we allow the height to be adjusted
   *
   * @param lines Number of lines the image should cover.
   */
  public void setNumberOfLines(int lines)
  {
    // No range check is made; zero or a negative value gives a height of only the insets or less.
    numberOfLines = lines;
  }

  
  /**
   * Overrides paintComponent from JComponent.
   * 
   * Paints the image on each of the image lines.
   * @param g The Graphics context for drawing the image
   */
  @Override
  public void paintComponent(Graphics g) {
    // The following instruction links to javax.swing.JComponent
    super.paintComponent(g);
    
    // Draw the image for each line where there is an image
    // insets give the sides of the component
    Insets insets = getInsets();
    // Icons are drawn from the inset corner so they line up with the text beside the panel.
    int iconX = insets.left;
    int iconY = insets.top;
    
    // Graphics2D gets around color limitations in ordinary Graphics
    Graphics2D g2d = (Graphics2D) g.create();
    
    ListIterator<Integer> iter = imageLines.listIterator();
    while (iter.hasNext()) {
      // Lines count from 1, so line 1 is drawn at the top inset. Example: lineInc 16, line 3,
      // fudge 3 gives y = top + 29.
      int line = iter.next().intValue();
      
      // this instruction links to abstract method paintIcon in java.swing.Icon
      this.icon.paintIcon(this, g2d, iconX, iconY + this.lineInc * (line - 1) - fudge);
    }
    
    // Release the copied graphics context
    g2d.dispose();
  }
  
  
  /**
   * Returns the preferred size of the component, computed from its
   * current width and height.  This instruction overrides the JComponent
   * getPreferredSize method.
   * 
   * @return  The Dimension of the component.
   */

  @Override
  public Dimension getPreferredSize() {
    // Size comes from the overridden getWidth and getHeight, not from the layout, so the panel
    // keeps a whole number of lines.
    return new Dimension(getWidth(), getHeight());
  }
  
  
  /**
   * Modifies the approved width of the Image.  Used because otherwise setting the image
   * line may generate an image which is narrower than the overall component.
   * 
   * @param width   The image width (in pixels)
   */
  public void setImageWidth(int width)
  {
    imageWidth = width;
  }
  
  /**
   * Returns the modified width of the Image 
   * 
   * @return The approved width of the Image object contained within 
   * the component.
   */
  public int getImageWidth() { return imageWidth; }
  
  
  /**
   * Computes the width of the component.  Used because otherwise we cannot adjust the size
   * of the component by line. 
   *
   * @return The width of the ImageComponent, including any insets.
   */
  @Override
  public int getWidth() {
    Insets insets = getInsets();
    // Width tracks imageWidth rather than the size the layout manager assigned.
    return (imageWidth + insets.left + insets.right);
  }
  
  
  /**
   * Computes the height of the needed for the ImageComponent.  Based upon the
   * lineInc and the number of lines to be covered.
   *
   * @return The computed height of the ImageComponent, including any insets.
   */
  @Override
  public int getHeight() {
    Insets insets = getInsets();
    // Example: lineInc 16 over 10 lines with no insets gives 160 pixels.
    return (this.lineInc * numberOfLines + insets.top + insets.bottom);
  }
  
  
  /**
   * Adds the image to a single line number.  If the image line is already
   * in the list of imageLines, then this has no effect.  Otherwise, the line is added to the
   * end of the imageLines LinkedList
   * 
   * @param line    The line number to which image information should be added.
   */
  public void setImageLine(int line)
  {
    Integer iLine = new Integer(line);
    // Duplicates are skipped, so each line holds at most one image.
    if (imageLines.indexOf(iLine) == -1)
      imageLines.add(iLine);
    
    //repaint necessary
    repaint(new Rectangle(getPreferredSize()));
  }
  
  
  /**
   * Deletes the image, if it currently exists, from the specified lineNumber.
   * Otherwise this method has no effect.  Deletes in a fashion similar to setImageLine.
   * 
   * @param line    The line number from which the image should be deleted (if it exists)
   */
  public void deleteImageLine(int line)
  {
    Integer iLine = new Integer(line);
    int index = -1;
    if ((index = imageLines.indexOf(iLine)) != -1) {
      // Only the first matching entry is removed; setImageLine keeps entries unique, so that is
      // all of them.
      imageLines.remove(index);
    }
    
    //repaint necessary
    repaint(new Rectangle(getPreferredSize()));
  }
  
  
  /**
   * Looks up the line number in the list of image line numbers associated with the ImageComponent.
   * If the image exists for the specified line, the method returns true.  Otherwise, it
   * returns false.
   * 
   * @param line    The line number to be checked.
   * @return True for image lines (false otherwise)
   */
  public boolean isImageLine(int line) {
    // Matching uses Integer equality, not identity.
    if (imageLines.indexOf(new Integer(line)) != -1) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * clear removes all images from the panel.
   */
  public void clear()
  {
    // Repainting the whole preferred area erases the icons drawn on every line.
    imageLines.clear();
    
    //repaint necessary
    repaint(new Rectangle(getPreferredSize()));
  }
}
