package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;

/**
 * iloc stsub instruction
 */
public class StsubInstruction extends NoAddressIlocInstruction {

    public String getOpcode() { return "stsub"; }

    protected void interpret()
    throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
        int rvalue2 = IlocInterpreter.popStackValue();
        // The top of the stack is the right operand, so with 9 then 2 pushed, 9 - 2 is computed.
        int rvalue1 = IlocInterpreter.popStackValue();
        IlocInterpreter.pushStackValue( rvalue1 - rvalue2 , Memory.INT );
        IlocInterpreter.PC = instId + 1;
    }
    
}
