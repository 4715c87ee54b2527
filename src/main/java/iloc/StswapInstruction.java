/*
 * Swaps the top two entries of the value stack and carries each entry's tag along with its bits.
 * It then falls through.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * iloc stswap instruction
 */
public class StswapInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stswap"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // popStackValue returns bits only, so each tag is read first where the value sits.
        byte tag2 = IlocInterpreter.memory.getTag( IlocInterpreter.virtualRegs[1].loadBits() );
        int rvalue2 = IlocInterpreter.popStackValue();
        // After the first pop, register 1 addresses the next entry down, so this tag belongs to
        // rvalue1.
        byte tag1 = IlocInterpreter.memory.getTag( IlocInterpreter.virtualRegs[1].loadBits() );
        int rvalue1 = IlocInterpreter.popStackValue();
        // The old top is pushed back first, so the old second entry ends on top: A under B becomes
        // B under A.
        IlocInterpreter.pushStackValue( rvalue2 , tag2 );
        IlocInterpreter.pushStackValue( rvalue1 , tag1 );
        IlocInterpreter.PC = instId + 1;
    }
    
}
