/*
 * Implements a stack integer load. An address is popped, the word stored there is read as raw
 * bits, and it is pushed tagged as Memory.INT before the program counter advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stload instruction
 */
public class StloadInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stload"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int address = IlocInterpreter.popStackValue();
        int value = IlocInterpreter.memory.loadBits( address );
        // The pushed value is always tagged INT, whatever tag the word had in memory, and its bits
        // are not changed.
        IlocInterpreter.pushStackValue( value, Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
