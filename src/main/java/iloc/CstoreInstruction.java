/*
 * Stores one byte into interpreter memory, as the character-store instruction. The constructor
 * keeps two register operands, and interpret reads both registers from the shared register file:
 * the source supplies the value and the dest supplies the address. It writes that byte into the
 * shared memory, tagged as a character.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implements ILOC 'cstore' instruction.
 *  - cstore <r_source> => <r_dst>
	 * memory[r_dst] = r_source
 * 
 */
public class CstoreInstruction extends TwoAddressIlocInstruction {

	/** Constructor. */
	public CstoreInstruction(VirtualRegisterOperand source,
			VirtualRegisterOperand dest)
	{
		this.source = source;
		this.dest = dest;
	}

    /** Returns the ILOC opcode (name). */
	public String getOpcode()
	{
		return "cstore";
	}

	/**
	 * Implements ILOC 'cstore' instruction
	 *  - cstore <r_source> => <r_dst>
	 * <code>memory[r_dst] = r_source</code>
	 */
	protected void interpret() 
	  throws IlocInterpreterRuntimeException, ExitInterpreterException,
	    StartRestartException, TerminateProgramException
	{
		// fetch operands
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()];
		int value1 = vr1.loadBits();
		int value2 = vr2.loadBits();

		// The dest register only supplies the address and is never written. Only the low byte is
		// kept, so a source holding 0x141 stores 0x41.
		IlocInterpreter.memory.storeByte(value2, (byte)(value1 & 0xFF), 
			Memory.CHAR);
		
		// Execution always continues with the next instruction.
		IlocInterpreter.PC = instId + 1;
	}
}
