package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'cstoreAO' instruction.
 * - cstoreAO <r_source1>, <r_source2> => <r_dst>
 * <code>memory[r_dst + r_source2] = r_source1</code>
 * 
 */
public class CstoreAOInstruction extends ThreeAddressIlocInstruction {

	/** Constructor. */
	public CstoreAOInstruction(VirtualRegisterOperand source1,
			VirtualRegisterOperand source2, VirtualRegisterOperand dest)
	{
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}

    /**
     * Writes a human-readable representation of the instruction on the standard
     *  output.
     */
    public void emit()
    {
        if (label != null) {
            System.out.print(label + ":");
        }
        // The printed operand order differs from the order the constructor takes them in.
        System.out.println("\t" + this.getOpcode() + " " + source1.toString() + " => "
                + source2.toString() + " " + dest.toString());
    }

	public String getOpcode()
	{
		return "cstoreAO";
	}

	/**
	 * Implements ILOC 'cstoreAO' instruction.
	 * - cstoreAO <r_source1>, <r_source2> => <r_dst>
	 * <code>memory[r_dst + r_source2] = r_source1</code>
	 */
	protected void interpret() 
	  throws IlocInterpreterRuntimeException, ExitInterpreterException,
	    StartRestartException, TerminateProgramException
	{
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();

		VirtualRegister vr3 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()];
		int value3 = vr3.loadBits();

		// The address is the sum of the dest and second-source registers, so the dest register is
		// read, never written. Only the low byte of source1 is stored; 0x1234 stores 0x34.
		IlocInterpreter.memory.storeByte(value2 + value3, (byte)(value1 & 0xFF), 
			Memory.CHAR);
		
		// Falls through to the next instruction; PC is set last, so an exception thrown by the
		// store leaves it unchanged.
		IlocInterpreter.PC = instId + 1;
	}
}
