/*
 * Interprets c2c by handing the whole source virtual register to the destination's copy method,
 * then falling through to the next instruction; unlike c2i, it does not load the bits and store
 * them under the integer tag.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.VirtualRegister;

public class C2cInstruction extends CopyInstruction {
    public C2cInstruction(VirtualRegisterOperand source,
                          VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    } // end Constructor

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>c2c</code>.
     */
    @Override
    public String getOpcode() {
        return "c2c";
    }


    /**
     * Interprets this instruction.
     */
    @Override
    protected void interpret() throws IlocInterpreterRuntimeException,
            ExitInterpreterException, StartRestartException,
            TerminateProgramException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
        // Both ids index the interpreter's shared static register array.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].copy(vr1);
        // Control always passes to the instruction right after this one.
        IlocInterpreter.PC = instId + 1;
    }
}
