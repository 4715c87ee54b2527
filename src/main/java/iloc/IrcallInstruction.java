/*
 * Calls an interpreted function through a register that holds its start address. The constructor
 * copies the raw parameter Vector into a typed operand list, whose element 0 is the register
 * holding the function address, and records where the result should go. interpret saves the return
 * point and return register with the interpreter. It then hands every operand to the frame
 * pseudo-op that must sit directly before the function's first instruction.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

/**
 * render answers for ircall methods
 **/
public class IrcallInstruction extends InvocationInstruction {

	/**
	 * Register that receives the callee's result; it is passed by id to updateBeforeCall and
	 * printed when the instruction is emitted.
	 */
	private VirtualRegisterOperand returnRegister;

	// ==========================================================================
	// Constructors
	// ==========================================================================

	public IrcallInstruction(Vector parameters, VirtualRegisterOperand returnReg) {
		operands = new Vector<Operand>();
		// Each element is cast to Operand, so anything else in the Vector fails here with a
		// ClassCastException.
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
		return "ircall";
	}

	// ==========================================================================
	// Interpreter
	// ==========================================================================

	public void interpret() throws IlocInterpreterRuntimeException {
		// The target is read from the register named by operand 0; for example, if it holds 10,
		// then instruction 9 must be a FramePseudoOp.
		int newPC = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) operands.get(0)).getRegisterId()].loadBits();
		// The return point is the instruction after this call. This runs before the target is
		// checked, so on the exception path below it has already taken effect.
		IlocInterpreter.updateBeforeCall(instId + 1, returnRegister.getRegisterId());
		IlocInstruction frameOp = IlocInterpreter.getInstruction(newPC - 1);
		// Only a FramePseudoOp directly before the target counts as a function entry. The whole
		// operand list, address register included, goes to its initialize, and this method never
		// sets PC itself.
		if (frameOp instanceof FramePseudoOp) {
			((FramePseudoOp) frameOp).initialize(operands);
		} else {
			throw new IlocInterpreterRuntimeException("Function call to non-function " + operands.elementAt(0));
		}
	}

	// ==========================================================================
	// Emission
	// ==========================================================================

	protected void emitInstSpecific() {
		// Prints a tab, an arrow and the return register on one line to standard output.
		System.out.println("\t => " + returnRegister.toString());
	}

}
