package gui.utils;

import java.io.PrintStream;

/**
 * Like TextAreaOutputStream, TextAreaPrintstream is used to change invocations of System.out
 * from the command line to the text Area of a JTextArea.
 */
public class TextAreaPrintStream extends PrintStream
{
  //*********************************************************************************************
  // **** Constructors
  //*********************************************************************************************
  
  /**
   * Constructs a PrintStream which prints to the specified 
   *  TextAreaOutputStream.
   *   
   * @param   taos   TextAreaOutputStream which the current
   *  PrintStream should print to.
   */
  public TextAreaPrintStream(TextAreaOutputStream taos)
  {
    // PrintStream encodes characters to bytes and TextAreaOutputStream casts each byte to a char,
    // so only single-byte characters come through intact.
    super(taos);
  }
}
