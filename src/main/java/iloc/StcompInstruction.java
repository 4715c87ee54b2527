/*
 * Implements a stack integer comparison. The two top values are popped and one of the three
 * CompInstruction result constants is pushed tagged as Memory.INT, so a later instruction can test
 * the outcome. The program counter then moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stcomp instruction
 */
public class StcompInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stcomp"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The deeper value is compared against the top value. If 2 was pushed and then 5, rvalue1
        // is 2 and rvalue2 is 5, so LESS_THAN is pushed.
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        int result;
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
