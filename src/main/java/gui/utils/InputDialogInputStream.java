package gui.utils;

import java.io.IOException;
import java.io.InputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * This class is an InputStream which reads its input from a modal Java input dialog.
 *
 */
public class InputDialogInputStream extends InputStream {
  
  /**
   * The frame in which to display the dialog.
   */
  private JFrame parentFrame;
  
  /**
   * The stored response to the input dialog.
   */
  private String text = null;
  
  /**
   * The index of the InputStream's read.
   */
  private int index = 0;
  
  /**
   * The stored response in byte[] form.
   */
  private byte[] inputBytes;
  
  /**
   * Creates an InputDialogInputSteam that reads all of its input from
   * the relevant JOptionPane.
   * 
   * @param frame The relevant frame.
   */
  public InputDialogInputStream(JFrame frame)
  {
    // The frame is only the dialog's parent; it can be null.
    parentFrame = frame;
  }

  
  @Override
  public int read() throws IOException {
    if (text == null) {
      // Open up the input dialog to request information from the user.
      text = JOptionPane.showInputDialog(parentFrame, "Enter program input:",
                                         "Program Input Dialog",
                                         JOptionPane.QUESTION_MESSAGE);
      // A cancelled or closed dialog gives null, read as an empty line.
      text = (text == null ? "" : text) + System.getProperty("line.separator");

      // Bytes use the platform default charset, so one character can become several bytes.
      inputBytes = text.getBytes();
      
      index = 0;
    }
    
    if (index < inputBytes.length) {
      // Return the bytes that have not yet been consumed, as 0 to 255.
      return inputBytes[index++] & 0xFF;
    } else {
      // Return the end-of-stream to unblock.
      text = null;
      // Returning -1 ends the current line of input; the next read opens a new dialog.
      return -1;
    }
  }
  
}
