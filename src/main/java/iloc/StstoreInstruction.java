/*
 * Pops a value and then an address off the interpreter's stack, stores the value as an integer
 * word at that address, then falls through.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc ststore instruction
 */
public class StstoreInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "ststore"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int value = IlocInterpreter.popStackValue();
        // The value sits on top: with address 64 then 7 pushed, 7 is stored at 64.
        int address = IlocInterpreter.popStackValue();
        IlocInterpreter.memory.storeBits( address, value, Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
