package debugger.results;

/**
 * Encloses the position of the line being executed.
 */
public class LineResult extends DebugResult
{
  /** Creates a line for a specific line number
   * @param line Number of line to use
   */
  public LineResult(int line)
  {
    // Only the line number is carried; the subclass adds no other state.
    this.line = line;
  }
}
