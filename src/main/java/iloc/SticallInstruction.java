/*
 * Calls a function whose entry index is taken from the stack. The return index is recorded through
 * updateBeforeCall, and the instruction just before the target must be a FramePseudoOp, which is
 * then initialized with the null operand list.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * sticall instruction. Calls the function whose address is popped from the stack.
 */
public class SticallInstruction extends InvocationInstruction {

    public SticallInstruction() { this.operands = null; }

    public String getOpcode() { return "sticall"; }

    public void interpret()
    throws IlocInterpreterRuntimeException {
        int newPC = IlocInterpreter.popStackValue();
        // updateBeforeCall runs before the target is checked, so the call setup has already
        // happened when the non-function exception is thrown.
        IlocInterpreter.updateBeforeCall( instId+1, -1 );
        // If 10 is popped, instruction 9 must be the frame pseudo-op.
        IlocInstruction frameOp = IlocInterpreter.getInstruction( newPC - 1 );
        if ( frameOp instanceof FramePseudoOp ) {
            ((FramePseudoOp) frameOp).initialize( operands );
        } else {
            throw new IlocInterpreterRuntimeException( "Function call to non-function " + newPC );
        }
    }
    
}
