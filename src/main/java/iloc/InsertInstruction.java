/*
 * Implements insert: it builds one cons cell from two registers and puts the cell's address in a
 * third register. The bits and tags of both sources go to ConsCell.makeConsCell, which returns the
 * new cell's address. The destination is then tagged as a list reference, and PC advances to the
 * next instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

public class InsertInstruction extends ThreeAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public InsertInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2,
            VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "insert";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
        // The first source becomes the head and the second the tail of the new cell. Each keeps
        // its own tag, so the tail is stored as it is, with no check here that it holds a list.
        int consCellAddr = ConsCell.makeConsCell(vr1.loadBits(), vr2.loadBits(), vr1.getTag(), vr2.getTag());
        // tag 6 marks a list reference
        IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(consCellAddr,
                Memory.CONS);
        // Execution continues with the following instruction.
        IlocInterpreter.PC = instId + 1;
    }

}
