package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

/**
 * iloc stswrite instruction
 */
public class StswriteInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stswrite"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int address = IlocInterpreter.popStackValue();
        // Prints the string up to its zero byte on its own line to standard output.
        System.out.println( IlocInterpreter.memory.loadString( address ) );
        IlocInterpreter.PC = instId + 1;
    }
    
}
