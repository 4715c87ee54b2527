/*
 * Implements stack integer addition. The two top int values are popped, their sum is pushed tagged
 * as Memory.INT, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stadd instruction
 */
public class StaddInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stadd"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        // The top of the stack is the right operand, so it is popped first. Pushing 5 then 3
        // leaves 8. Overflow wraps as Java int addition does.
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        IlocInterpreter.pushStackValue( rvalue1 + rvalue2 , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
