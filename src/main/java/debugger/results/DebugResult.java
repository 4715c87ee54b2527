package debugger.results;

/**
 * Abstract parent of results
 * which communicate what happened during the debugging process 
 *
 */
public abstract class DebugResult
{
  /** The number of the result line 
   */
  protected int line;
  
  /**
   * @return The line number of the event 
   * which generated this result
   */
  public int getLine() { return line; }

}
