/*
 * Implements stack integer division. The deeper value is divided by the top value, the quotient is
 * pushed tagged as Memory.INT, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stdiv instruction
 */
public class StdivInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stdiv"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        // Java int division truncates toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3.
        IlocInterpreter.pushStackValue( rvalue1 / rvalue2 , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
