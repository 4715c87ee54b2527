package gui.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.concurrent.Semaphore;

import javax.swing.JTextField;

/**
 * This class is an InputStream which reads its input from a TextField input field.
 * When the class is instantiated it will return an InputStream that processes System.in via 
 * the specified text field.
 */
public class TextFieldInputStream extends InputStream {
  
  /**
   * The JTextField from which input is requested.
   */
  private JTextField textField;
  
  /**
   * Released when the input has been written into the JTextField.
   */
  private Semaphore textReady;
  
  /**
   * The text actually being read, stored as input to the ILOC interpreter.
   */
  private String text = null;
  
  /**
   * stores the index of the InputStream reads.
   */
  private int index = 0;
  
  /**
   * Text is stored in a byte[] for the purpose of programmatically reading it as
   * input to the ILOC interpreter. 
   */
  private byte[] inputBytes;
  
  /**
   * Constructs a TextFieldInputStream.
   * 
   * @param tField The JTextField into which input is written.
   */
  public TextFieldInputStream(JTextField tField) {
    // The stream does not read the field until setTextReady has been called.
    this.textField = tField;
    // The permit count starts at zero, so the first read blocks until input is signalled.
    textReady = new Semaphore(0);
  }
  

  /**
   * Must be called at the end of any method that alerts the Java worker thread 
   * to the completion of user input.
   */
  public void setTextReady() {
    // Each release lets exactly one pending or future read take a line of text.
    textReady.release();
  }
  
  
  @Override
  public int read() throws IOException {
    if (text == null) {
      
      // If there is no input to read, request input from the user by focusing the
      // JTextField.  Then block until the user has filled the text field.
      try {
        this.textField.requestFocusInWindow();
        textReady.acquire();
      } catch (InterruptedException ex) {
        // An interrupt ends the wait without taking the field's text as input.
        Thread.currentThread().interrupt();
        throw new InterruptedIOException();
      }      
      
      // Convert the string pulled from the TextField into a byte[].
      text = this.textField.getText() + "\n";
      // The newline is added so line-based readers see the entry as a complete line.
      inputBytes = text.getBytes();
      
      index = 0;
    }
    
    if (index < inputBytes.length) {
      // If there is still input not yet read, return one byte.
      return inputBytes[index++] & 0xFF;
    } else {
      // If we've exhauseted our input, print the text back stdout,
      //  clear the text, and force the job thread to block until
      //  for more user input.
      System.out.print(text);
      // The consumed text is echoed to standard output and the field is cleared once, after every
      // byte has been returned.
      this.textField.setText("");
      
      text = null;
      // -1 marks the end of this entry; the next read waits on the semaphore again.
      return -1;
    }
  }
  
}
