/*
 * Implements a stack float comparison. The two top slots are decoded from float bits and one of
 * the CompInstruction result constants is pushed tagged as Memory.INT, so integer tests can read
 * it. The program counter then moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfcomp instruction
 */
public class StfcompInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfcomp"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        float rvalue2 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        float rvalue1 = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        int result;
        // Java float comparison treats -0.0 and 0.0 as equal, so that pair yields EQUAL. Any NaN
        // operand makes both tests false, so it falls through to GREATER_THAN.
        if ( rvalue1 == rvalue2 ) {
            result = CompInstruction.EQUAL;
        } else if ( rvalue1 < rvalue2 ) {
            result = CompInstruction.LESS_THAN;
        } else {
            result = CompInstruction.GREATER_THAN;
        }
        IlocInterpreter.pushStackValue( result , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
