/*
 * Implements stack integer multiplication. The two top ints are popped, their product is pushed
 * tagged as Memory.INT, and the program counter moves to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stmul instruction
 */
public class StmulInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stmul"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue2 = IlocInterpreter.popStackValue();
        int rvalue1 = IlocInterpreter.popStackValue();
        // Java int multiplication wraps on overflow, so 65536 * 65536 pushes 0. Operand order does
        // not affect the product.
        IlocInterpreter.pushStackValue( rvalue1 * rvalue2 , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
