package gui.utils;

import debugger.IlocDebugger;
import debugger.results.DebugResult;
import debugger.results.InitialResult;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingWorker;

/**
 * Reads in information from the result queue and updates the view accordingly when the 
 * information becomes available. Can only be used exactly once.
 * 
 */
public class DebugResultWorker extends SwingWorker<DebugResult, Void> {
  
  /**
   * The contents of IlocFrame's text area.
   */
  private JTextArea tArea;
  
  /**
   * The visual cue for the current line being debugged.
   */
  private ImageComponent arrowComp;
  
  /**
   * The DebugResult to be returned from the SwingWorker.
   */
  private DebugResult retVal = null;
  
  /**
   * A map of line numbers to character offsets in the instruction text area.
   */
  private Vector<Integer> lineIndex;
  
  /**
   * The set of all labels encountered thus far. 
   */
  private Hashtable<String, Integer> labelMap;
  
  /**
   * If true, the view will be updated.
   */
  private boolean updateWindowLine;
  
  /**
   * A vector of all buttons that must be enabled/disabled from IlocFrame.
   */
  private Vector<AbstractButton> execButtons;
  
  /**
   * A vector of the buttons that must be enabled/disabled to pause execution.
   */
  private Vector<AbstractButton> pauseComps;
  
  /**
   * All arguments are kept by reference; done() mutates the buttons, the arrow and labelMap in
   * place.
   */
  public DebugResultWorker(JTextArea tArea, ImageComponent arrowComp, Vector<AbstractButton> execButtons,
                           Vector<AbstractButton> pauseComps, Vector<Integer> lineIndex,
                           Hashtable<String, Integer> labelMap)
  {
    super();
    this.tArea = tArea;
    this.arrowComp = arrowComp;
    this.execButtons = execButtons;
    this.pauseComps = pauseComps;
    this.lineIndex = lineIndex;
    this.labelMap = labelMap;
  }
  
  
  @Override
  protected DebugResult doInBackground() throws Exception {
    DebugResult result = null;
    try {
      // Blocks the worker thread until the debugger posts the next result.
      result = IlocDebugger.resultQueue.take();
    } catch (InterruptedException ex) {
      // Interruption while blocked on take leaves the result empty.
    }
    return result;
  }
  
  
  @Override
  protected void done() {
    try {
      // get() rethrows any failure from doInBackground; the exception is swallowed here and retVal
      // keeps its previous value.
      retVal = get();
    } catch(Exception e) {
      // The worker was cancelled.
    }
    
    // With no result retrieved there is nothing to show.
    if (retVal == null) {
      return;
    }
    int line = retVal.getLine();
    // When the arrow already sits on this line, nothing is redrawn and the buttons keep their
    // state.
    if (!arrowComp.isImageLine(line)) {
      arrowComp.clear();
      // Line -2 disables every execution and pause control; line -1 leaves them unchanged after
      // clearing the arrow.
      if (line == IlocDebugger.EXECUTION_DONE) {
        // Disable the relevant UI components.
        for (int i = 0; i < execButtons.size(); i++) {
          execButtons.elementAt(i).setEnabled(false);
        }
        for (int i = 0; i < pauseComps.size(); i++) {
          pauseComps.elementAt(i).setEnabled(false);
        }
      } else if (line != IlocDebugger.NO_LINE) {
        // Set the content pane to highlight the correct line.
        arrowComp.clear();
        arrowComp.setImageLine(retVal.getLine());
        // lineIndex is indexed by line number and the caret goes one character before that line's
        // stored offset, so the index must hold an entry for every reachable line.
        tArea.setCaretPosition(lineIndex.elementAt(retVal.getLine()).intValue()-1);
        
        // Enable the exec buttons and disable the pause components.
        for (int i = 0; i < execButtons.size(); i++) {
          execButtons.elementAt(i).setEnabled(true);
        }
        for (int i = 0; i < pauseComps.size(); i++) {
          pauseComps.elementAt(i).setEnabled(false);
        }
      }
    }
    
    // Labels from the initial result are merged into the shared map, whatever line it reported.
    if (retVal instanceof InitialResult) {
      labelMap.putAll(((InitialResult)retVal).getLabelMap());
    }
  }
}
