package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

/**
 * Models the ILOC data section.
 * 
 */
public class DataSection {
    
    /* Vector of pseudo-operations */
    private Vector pseudoOps;
    
    /** Static data area size */
	private int staticDataAreaSize = 0;
	
	/** Constructor. */
	public DataSection(Vector pseudoOps) {
	    this.pseudoOps = pseudoOps;
	}

	/** Initializes the data section. */
	public void initialize() throws IlocInterpreterRuntimeException {
		// Offsets accumulate across calls unless clear() resets the size to zero first.
		int offset = staticDataAreaSize;
        for (int i = 0; i < pseudoOps.size(); i++)
        {
            PseudoOpInstruction op = (PseudoOpInstruction)pseudoOps.elementAt(i);
            // Each pseudo-op returns the offset where the next one starts, so list order fixes the
            // layout.
            offset = op.initialize(offset);
        }
		staticDataAreaSize = offset;
	}

	/**
	 * Data pseudo-ops are only laid out by initialize and are never executed as instructions.
	 */
	public void interpret() throws IlocInterpreterRuntimeException {
	    throw new IlocInterpreterRuntimeException("Trying to execute a .data pseudo-op");
	}
	
	/**
     * Returns the size of the data section.
     */
    public int getDataSize() {
        return staticDataAreaSize;
    }

	/** Resets the static data area size. */
	public void clear() {
	    staticDataAreaSize = 0;
	}

	/** Gets the number of source lines. */
	public int getNumSourceLines() {
	    return pseudoOps.size();
	}
}
