/*
 * Implements stack bitwise NOT. The single top int is popped, its complement is pushed tagged as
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
 * iloc stnot instruction
 */
public class StnotInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stnot"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue1 = IlocInterpreter.popStackValue();
        // Every bit is flipped, which for a two's complement int equals -x - 1. For example, ~5 is
        // -6 and ~0 is -1.
        IlocInterpreter.pushStackValue( ( ~rvalue1 ), Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
