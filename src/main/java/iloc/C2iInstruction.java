package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

/**
 * Reinterprets a register's bits under the integer tag without changing the value.
 */
public class C2iInstruction extends CopyInstruction {
    public C2iInstruction(VirtualRegisterOperand source,
                          VirtualRegisterOperand dest) {
        this.source = source;
        this.dest = dest;
    } // end Constructor

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>c2i</code>.
     */
    @Override
    public String getOpcode() {
        return "c2i";
    }


    /**
     * Interprets this instruction.
     */
    @Override
    protected void interpret() throws IlocInterpreterRuntimeException,
            ExitInterpreterException, StartRestartException,
            TerminateProgramException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];

        // Only the raw bits are read; the source tag is dropped.
        int value1 = vr1.loadBits();

        // Store the bits into the destination operand with the integer tag.
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) this.dest).getRegisterId()].storeBits(value1, Memory.INT);
        // Always continues with the next instruction.
        IlocInterpreter.PC = instId + 1;
    }
}
