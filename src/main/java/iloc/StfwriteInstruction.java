/*
 * Pops the top stack slot, decodes it as float bits, prints it on its own line to standard output,
 * and advances the program counter.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * iloc stfwrite instruction
 */
public class StfwriteInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stfwrite"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        float value = Float.intBitsToFloat( IlocInterpreter.popStackValue() );
        // Printing uses Java's float text form, so 1.0f prints as "1.0" and 1.0e10f prints as
        // "1.0E10".
        System.out.println( value );
        IlocInterpreter.PC = instId + 1;
    }
    
}
