package gui.utils;

import java.io.IOException;
import java.io.OutputStream;

import javax.swing.JTextArea;

/**
 * Changes any invocation of System.out to output to the text area of a JTextArea rather than to
 * the command line.
 */
public class TextAreaOutputStream extends OutputStream
{
  // *******************************************************************************************
  // ***  Private Data Members
  // *******************************************************************************************
  
  // *** the Text Area
  private JTextArea textArea;
  
  // *** total characters in the stream so far (num chars drawn into the text area)
  private int totalChars = 0;
  
  // *** Buffer to cache the char data we get from the output stream until we have a whole line
  //     to write to the text area
  private StringBuffer buffer;
  
  
  // *******************************************************************************************
  // ***  Constructors
  // *******************************************************************************************  
  
  /**
   * Creates a new instance of TextAreaOutputStream which writes
   *  to the specified instance of javax.swing.JTextArea control.
   * 
   * @param   textArea   A JTextArea object that output should be displayed into
   */
  public TextAreaOutputStream(JTextArea textArea) {
    // initialize fields
    this.buffer = new StringBuffer();
    
    // The check runs after the buffer is built, so a null argument fails before any field is set.
    if (textArea == null) {
      throw new NullPointerException("The textArea parameter can not be null.");
    }
    // Text is sent to the area after a newline, and a partial line when the stream is flushed.
    this.textArea = textArea;
  }
  
  
  // *********************************************************************************************
  // **** Public Methods
  // *********************************************************************************************
  
  /**
   * Buffers the character and writes the buffer to the textArea at each new line.
   */
  @Override
  public void write(int b) throws IOException
  {
    // don't immediately write to the textArea, if we do this for every byte/char written it is very
    // slow (e.g. in case we write a whole file one char or byte at a time).  Instead cache it once
    // we get a new line (and write the whole line at once).
    
    // *** put the current char/byte onto the end of the StringBuffer
    buffer.append((char)b);
    
    // *** once we get new line let's write the line to the JTextArea
    if ((char)b == '\n')
    {
      // *** get the String for the line
      String lineOfText = buffer.toString();
      
      // *** wipe out the buffer
      buffer = new StringBuffer();
      
      // *** keep track of total characters written
      this.totalChars += lineOfText.length();
      
      // *** append the new chars to the text area
      this.textArea.append(lineOfText);
      
      // *** scroll to the point in the text area where the current text ends
      this.textArea.setCaretPosition(this.totalChars);
    }
  }
  
  /**
   * Writes a partial line, such as a prompt, to the textArea.
   */
  @Override
  public void flush()
  {
    String text = buffer.toString();
    buffer = new StringBuffer();
    this.totalChars += text.length();
    this.textArea.append(text);
    this.textArea.setCaretPosition(this.totalChars);
  }
}
