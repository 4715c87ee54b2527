package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.ConsCell;
import util.Memory;
import util.VirtualRegister;

/**
 * pairp register -> register
 * 
 */
public class PairpInstruction extends TwoAddressIlocInstruction {

	/**
	 * Constructor of PairpInstruction
	 * 
	 * @param source the source register id
	 * @param dest the destination register id
	 */
	public PairpInstruction(VirtualRegisterOperand source, VirtualRegisterOperand dest) {
		super();
		this.source = source;
		this.dest = dest;
	}

	public String getOpcode() {
		return "pairp";
	}

	public void interpret() throws IlocInterpreterRuntimeException {

		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()];
		// true (all bits set) when the source has tag 6 and is not the null cell
		vr2.storeBits(vr1.getTag() == Memory.CONS && !ConsCell.isNullCell(vr1.loadBits())  ? 0xFFFFFFFF : 0x00000000, Memory.INT);

		IlocInterpreter.PC = instId + 1;
	}
}
