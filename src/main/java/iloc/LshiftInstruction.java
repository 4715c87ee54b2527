/*
 * Shifts one register left by the amount held in another for the lshift opcode. Both registers'
 * bits are read, and the first is shifted by the second. The result goes to the destination with a
 * tag that Memory.getResultTag derives from both sources' tags, and then PC advances.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

public class LshiftInstruction extends ThreeAddressIlocInstruction {

    // ==========================================================================
    // Constructors
    // ==========================================================================

    public LshiftInstruction(VirtualRegisterOperand source1, VirtualRegisterOperand source2, VirtualRegisterOperand dest) {
	    this.source1 = source1;
	    this.source2 = source2;
	    this.dest = dest;
	}	

	// ==========================================================================
    // Opcode Name
    // ==========================================================================

    public String getOpcode() {
		return "lshift";
    }

    // ==========================================================================
    // Interpreter
    // ==========================================================================

    public void interpret() throws IlocInterpreterRuntimeException {
		VirtualRegister vr1 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
		VirtualRegister vr2 = IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source2).getRegisterId()];
		int value1 = vr1.loadBits(); 
		int value2 = vr2.loadBits(); 
		// Only the low five bits of the amount count, as with any Java int shift. An amount of 32
		// leaves the value unchanged, and an amount of -1 shifts by 31.
		IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(value1 << value2, 
									Memory.getResultTag(vr1.getTag(), vr2.getTag()));
		IlocInterpreter.PC = instId + 1;
    }

}
