package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * The comp instruction takes three register operands(comp, r1, r2, r3). 
 * Registers r1 and r2 are interpreted as integers.
 *  Amongst the three operands, the first two operands are compared 
 *  and based upon the comparison, the third operand is either set to 0, 1 or 2. 
 *  If r1 < r2, then r3 is set to 1 otherwise 2. If r1 = r2, then r3 is set to 0.
 */

public class CompInstruction extends ThreeAddressIlocInstruction {

	// static constants as to what the return value can be
	public static final int EQUAL = 0;
	/**
	 * The cbr_ branch instructions compare against these exact values, so changing a code changes
	 * which label every such branch takes.
	 */
	public static final int LESS_THAN = 1;
	public static final int GREATER_THAN = 2;

	public CompInstruction(VirtualRegisterOperand source1, 
						   VirtualRegisterOperand source2, 
						   VirtualRegisterOperand dest) {
		this.source1 = source1;
		this.source2 = source2;	
		this.dest = dest;
	}

	@Override
	public String getOpcode() {
		return "comp";
	}
	
	@Override
	public void interpret() throws IlocInterpreterRuntimeException {
		// get the value of the source1 register
		VirtualRegister reg1 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source1).getRegisterId()];
		int val1 = reg1.loadBits();
		// get the value of the source2 register
		VirtualRegister reg2 = 
				IlocInterpreter.virtualRegs[((VirtualRegisterOperand)source2).getRegisterId()];
		int val2 = reg2.loadBits();
		// Exactly one of the three codes is always written, using a signed comparison. Example: 3
		// and 7 give LESS_THAN (1), 7 and 3 give GREATER_THAN (2), and equal values give EQUAL
		// (0). The branches that follow rely on no other value appearing here.
		if (val1 == val2) 
			IlocInterpreter.virtualRegs
				[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
						EQUAL, Memory.INT);
		else if (val1 < val2)
			IlocInterpreter.virtualRegs
				[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
						LESS_THAN, Memory.INT);
		else
			IlocInterpreter.virtualRegs
				[((VirtualRegisterOperand)dest).getRegisterId()].storeBits(
						GREATER_THAN, Memory.INT);
		IlocInterpreter.PC = instId+1;
	}


}
