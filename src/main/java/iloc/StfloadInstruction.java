/*
 * Implements a stack float load. A memory address is popped, the word stored there is fetched as
 * raw bits, and it is pushed tagged as Memory.FP before the program counter advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stfload instruction
 */
public class StfloadInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfload"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int address = IlocInterpreter.popStackValue();
        // The bits pass through a float and back. floatToIntBits maps every NaN pattern to a
        // single canonical one, so only NaN words can change on the way from memory to the stack.
        float value = Float.intBitsToFloat( IlocInterpreter.memory.loadBits( address ) );
        IlocInterpreter.pushStackValue( Float.floatToIntBits( value ), Memory.FP );
        IlocInterpreter.PC = instId + 1;
    }
    
}
