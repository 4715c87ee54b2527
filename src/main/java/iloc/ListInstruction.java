/*
 * Builds a new list from any number of registers for the list opcode and returns its address in a
 * result register. The constructor copies the parameter Vector into a typed operand list.
 * interpret starts from a nil cell made by ConsCell.makeNullCell and walks the operand list from
 * its last element to its first, consing each register's value onto the list built so far.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

/**
 * render answers for list methods
 **/
public class ListInstruction extends InvocationInstruction {

    /**
     * Register that receives the address of the first cell of the new list; it is printed when the
     * instruction is emitted.
     */
    private VirtualRegisterOperand returnRegister;

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public ListInstruction(Vector parameters, VirtualRegisterOperand returnReg) {
        operands = new Vector<Operand>();
        for (int i = 0; i < parameters.size(); i++) {
            Operand parameter = (Operand) parameters.elementAt(i);
            operands.add(parameter);
        }
        returnRegister = returnReg;
    }

    // ==========================================================================
    // Queries
    // ==========================================================================

    public VirtualRegisterOperand getReturnRegister() {
        return returnRegister;
    }

    // ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
        return "list";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
        // start by making a nil cons cell
        int listAddr = ConsCell.makeNullCell();
        // loop backward over operands, creating a list (tag 6 marks a list reference)
        VirtualRegister vr;
        // Walking backward makes the first operand the head. For operands a, b, c the loop builds
        // (c . nil), then (b . that), then (a . that). With no operands the loop does not run, and
        // the result is the nil cell itself.
        for (int i = operands.size() - 1; i >= 0; i--) {
            vr = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) operands.get(i)).getRegisterId()];
            // Each head keeps its own register's tag. The tail is always tagged as a list
            // reference, since it is either the nil cell or a previously built cell.
            listAddr = ConsCell.makeConsCell(vr.loadBits(), listAddr, vr.getTag(), Memory.CONS);
        }
        // The result register is tagged as a list reference even for the empty list.
        IlocInterpreter.virtualRegs[returnRegister.getRegisterId()].storeBits(listAddr, Memory.CONS);
        IlocInterpreter.PC = instId + 1;
    }

    // ==========================================================================
    // Emission
    // ==========================================================================

    protected void emitInstSpecific() {
        System.out.println("\t => " + returnRegister.toString());
    }

}
