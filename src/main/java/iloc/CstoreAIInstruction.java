package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import util.Memory;
import util.VirtualRegister;

/**
 * The "cstoreAI" instruction stores an one-byte integer from the register specified by the first operand 
 * into the address specified by the second operand plus the third operand, 
 * which must be a register.
 */
public class CstoreAIInstruction extends ThreeAddressIlocInstruction {

	public CstoreAIInstruction(VirtualRegisterOperand source1, 
							  ImmediateOperand source2,
							  VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;
		this.dest = dest;
	}
	
	@Override
	public String getOpcode() {
		return "cstoreAI";
	}

	/**
	 * Prints source1 before the arrow and both the immediate and the register after it, since the
	 * address comes from those two.
	 */
	@Override
	public void emit() {
		if( label != null)
			System.out.print(label + ":");
		System.out.println("\t" + getOpcode()+" " + source1.toString() + " => " + source2.toString() + " " + dest.toString());
	}

	/**
	 * Stores the low byte of source1 at the address given by dest register plus immediate.
	 * Example: source1 0x1234, dest 100, constant 4 writes 0x34 to byte 104.
	 */
	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// get the value for source1
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int val1 = reg1.loadBits();
		// get the value for source2
		int val2;
		// A label offset contributes its label id, matching the load side in cloadAI.
		if (source2 instanceof ConstantOperand) 
			val2 = ((ConstantOperand)source2).getValue();
		else
			val2 = IlocInterpreter.getLabelId(((LabelOperand)source2).getLabel());
		VirtualRegister regd = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)dest).getRegisterId()];
		// dest is read, not written: it supplies the base address, and no register changes.
		int vald = regd.loadBits();

		// sum of vald and val2 is the index

		IlocInterpreter.memory.storeByte(val2+vald, (byte) (0xFF & val1), Memory.CHAR);

		IlocInterpreter.PC = instId+1;
	}

}
