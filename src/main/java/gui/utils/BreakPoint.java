package gui.utils;

/**
 * Class used to keep track of breakpoints set in the GUI
 */
public class BreakPoint { 
  /**
   * The line number is the whole identity of a breakpoint, as used by equals.
   */
  private int lineNumber;
  
  public BreakPoint(int line) {
    lineNumber = line;
  }
  
  /**
   * equals is used to perform comparisons between Breakpoints. 
   * Breakpoints are equal if the have the same line number.
   * 
   * @param bp the Breakpoint to be checked against this Breakpoint
   * 
   * @return true if the Breakpoints are the same, false otherwise.
   */
  @Override
  public boolean equals(Object bp) {
    // Two breakpoints on the same line are equal, so list lookups and removals match by line
    // alone.
    if ( (bp instanceof BreakPoint) && ((BreakPoint) bp).getLineNumber() == this.lineNumber) {
      return true;
    } 
    return false;
  }
  
  public int getLineNumber() {
    return lineNumber;
  }
}
