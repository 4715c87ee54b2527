package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * stfcall instruction. Calls the function whose address is popped from the stack.
 */
public class StfcallInstruction extends InvocationInstruction {

    public StfcallInstruction() { this.operands = null; }

    public String getOpcode() { return "stfcall"; }

    public void interpret()
    throws IlocInterpreterRuntimeException {
        int newPC = IlocInterpreter.popStackValue();
        // The return point is the instruction after this call; the callee must be preceded by its
        // frame pseudo-op, so the instruction at newPC - 1 is checked.
        IlocInterpreter.updateBeforeCall( instId+1, -1 );
        IlocInstruction frameOp = IlocInterpreter.getInstruction( newPC - 1 );
        if ( frameOp instanceof FramePseudoOp ) {
            ((FramePseudoOp) frameOp).initialize( operands );
        } else {
            // Operands are null for a stack call, so the message names the popped index.
            throw new IlocInterpreterRuntimeException( "Function call to non-function " + newPC );
        }
    }
    
}
