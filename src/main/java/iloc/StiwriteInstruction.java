/*
 * Pops the top int from the stack, prints it on its own line to standard output, and advances the
 * program counter to the next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * iloc stiwrite instruction
 */
public class StiwriteInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stiwrite"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int value = IlocInterpreter.popStackValue();
        // The raw int is printed without any type check. A slot holding float bits would therefore
        // print as its integer bit pattern.
        System.out.println( value );
        IlocInterpreter.PC = instId + 1;
    }
    
}
