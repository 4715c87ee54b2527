package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'equalp' instruction.
 * - equalp <r_source1>, <r_source2> => <r_dst>
 * <code>(r_dst = 0xFFFFFFFF) if r_source1 and r_source2 are equal;
          r_dst = 0 otherwise. This predicate is true for numbers if they
          have the same type and value and are eqv          
 * 
 */
public class EqualpInstruction extends ThreeAddressIlocInstruction {

	/** Constructor. */
	public EqualpInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "equalp";
	}

	/**
	 * Implements ILOC 'equalp' instruction.
	 * - equalp <r_source1>, <r_source2> => <r_dst>
	 * <code>(r_dst = 0xFFFFFFFF) if r_source1 and r_source2 are equal;
	          r_dst = 0 otherwise. This predicate is true for numbers if they
	          have the same type and value and are eqv
	 */
	public void interpret() throws IlocInterpreterRuntimeException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		// Both tags must match. For tag 6 the bits go to ConsCell.isEqual; for any other tag the
		// raw bits are compared, so floats compare by bit pattern and NaN equals the same NaN.
		// True is -1, false is 0, always with tag 2.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
			(vr1.getTag() == vr2.getTag() && 
				 ((vr1.getTag() != Memory.CONS && vr1.loadBits() == vr2.loadBits()) ||
				 (vr1.getTag() == Memory.CONS && ConsCell.isEqual(vr1.loadBits(), vr2.loadBits())))) ? -1 : 0, Memory.INT);
		
        IlocInterpreter.PC = instId + 1;
	}
}
