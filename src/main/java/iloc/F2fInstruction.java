package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Implements ILOC 'f2f' instruction.
 * - f2f <r_i> => <r_j>
 * 
 */
public class F2fInstruction extends CopyInstruction {

	/** Constructor. */
	public F2fInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest)
	{
		super();
		this.source = source;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "f2f";
	}

	/**
	 * Implements ILOC 'f2f'
	 * - f2f <r_i> => <r_j>
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		// Copies through VirtualRegister.copy rather than storeBits, so whatever copy carries, the
		// tag included, goes with the value.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].copy(vr1);
        // The copy completes before PC advances.
        IlocInterpreter.PC = instId + 1;
	}
}
