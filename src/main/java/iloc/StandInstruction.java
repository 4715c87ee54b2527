/*
 * Implements stack bitwise AND. The two top int values are popped, their AND is pushed tagged as
 * Memory.INT, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stand instruction
 */
public class StandInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stand"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The top value is the right operand. Pushing 12 then 10 leaves 8, because only the bit
        // they share survives the AND.
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        IlocInterpreter.pushStackValue( rvalue1 & rvalue2 , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
