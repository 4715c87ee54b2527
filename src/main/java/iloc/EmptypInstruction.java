package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'emptyp' instruction.
 * - emptyp <r_source> => <r_dst>
 * <code>(r_dst = 0xFFFFFFFF) if r_source is an empty list</code>
 * 
 */
public class EmptypInstruction extends TwoAddressIlocInstruction {

	/** Constructor. */
	public EmptypInstruction(VirtualRegisterOperand source,
			VirtualRegisterOperand dest)
	{
		this.source = source;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "emptyp";
	}

	/**
	 * Implements ILOC 'emptyp' instruction.
	 * - emptyp <r_source> => <r_dst>
	 * <code>(r_dst = 0xFFFFFFFF) if r_source is an empty list</code>
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()];
		// True (-1) only when the tag is 6 and ConsCell.isNullCell accepts the bits. Any other tag
		// gives 0 even when the bits match. The result is always stored with tag 2.
		vr2.storeBits((vr1.getTag() == Memory.CONS && ConsCell.isNullCell(vr1.loadBits())) ? -1 : 0, 
			Memory.INT);

        IlocInterpreter.PC = instId + 1;
	}
}
