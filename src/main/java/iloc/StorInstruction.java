/*
 * Implements stack bitwise OR. The two top ints are popped, their OR is pushed tagged as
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
 * iloc stor instruction
 */
public class StorInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stor"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        // Every bit set in either operand is set in the result. Pushing 12 then 10 leaves 14.
        IlocInterpreter.pushStackValue( ( rvalue1 | rvalue2 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
