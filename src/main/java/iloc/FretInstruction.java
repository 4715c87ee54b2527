/*
 * Ends the current routine with a float result by passing a register's bits to the interpreter's
 * exit handling.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * Implementation of the fret instruction in ILOC.
 */
public class FretInstruction extends OneAddressIlocInstruction {

    public FretInstruction(Operand source) {
        this.source = source;
    }

    @Override
    public String getOpcode() {
        return "fret";
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // The source must be a virtual register operand. No program counter is set here, since
        // updateBeforeExit takes over control.
        interpreter.IlocInterpreter.updateBeforeExit(
                interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()].loadBits(),
                Memory.FP
        );
    }

}
