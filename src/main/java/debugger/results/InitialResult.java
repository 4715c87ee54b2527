package debugger.results;

import java.util.Hashtable;

/**
 * The result returned when debugging is first begun.  
 * It contains the line number of the start of the program and
 * contains the initial mapping from labels to line numbers
 */
public class InitialResult extends DebugResult
{
  /** The label mapping generated during debugging.  Maps labels to their appropriate line number */
  private Hashtable<String, Integer> labelMap;

  
  /**
   * @param labelMap  The mapping from labels to line numbers
   * @param line      The starting line number
   */
  public InitialResult(Hashtable<String, Integer> labelMap, int line)
  {
    // The map is stored as given, not copied, so later changes by the caller show through
    // getLabelMap.
    this.labelMap = labelMap;
    // This is the line where execution starts.
    this.line = line;
  }
  
  /**
   * @return The mapping from labels to line numbers
   */
  public Hashtable<String, Integer> getLabelMap() { return labelMap; }
}
