/*
 * Builds a closure record in the interpreter heap and leaves its address in a result register.
 * Environment register, procedure label and parameter count form the operand list; the result
 * register stays in its own field, printed by emitInstSpecific as the target.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.ExitInterpreterException;
import interpreter.exception.IlocInterpreterRuntimeException;
import interpreter.exception.StartRestartException;
import interpreter.exception.TerminateProgramException;

import java.util.Vector;

import util.Memory;

public class ClsInstruction extends VariableAddressIlocInstruction {

	// register receiving the closure address
	private VirtualRegisterOperand resultReg;
	private static final int BYTES_PER_CLOSURE = 12; 
	
	public ClsInstruction(VirtualRegisterOperand envAddrReg, 
						  LabelOperand procAddr, 
						  ConstantOperand numberOfParam, 
						  VirtualRegisterOperand clsAddrReg) {
		
		// Operand order matters: interpret reads index 0 as the environment register, 1 as the
		// label and 2 as the constant.
		operands = new Vector<IlocOperand>();
		operands.add(envAddrReg);
		operands.add(procAddr);
		operands.add(numberOfParam);
		resultReg = clsAddrReg;		
	}
	
	@Override
	protected void emitInstSpecific() {
		System.out.println("\t => " + resultReg.toString());
	}

	@Override
	public String getOpcode() {
		return "cls";
	}

	@Override
	protected void interpret() throws IlocInterpreterRuntimeException, ExitInterpreterException, StartRestartException, TerminateProgramException {
		// a closure on the heap holds the environment address, the code address 
		// and the number of parameters
		int clsRef = IlocInterpreter.allocateHeapChunk(BYTES_PER_CLOSURE);
		int envAddr = IlocInterpreter.virtualRegs
				[((VirtualRegisterOperand)operands.get(0)).getRegisterId()].loadBits();
		int procAddr = IlocInterpreter.getLabelId(((LabelOperand)operands.get(1)).getLabel());
		IlocInterpreter.memory.storeBits(clsRef, envAddr, Memory.ADDR);
		IlocInterpreter.memory.storeBits(clsRef+4, procAddr, Memory.ADDR);
		IlocInterpreter.memory.storeBits(clsRef+8, 
				((ConstantOperand)operands.get(2)).getValue(), 
				Memory.INT);
		// Layout from the chunk start: environment address, label id at +4, parameter count at +8;
		// e.g. a chunk at 2000 holds the count at 2008.
		IlocInterpreter.virtualRegs[resultReg.getRegisterId()].storeBits(clsRef, Memory.CLOSURE);
		IlocInterpreter.PC=instId+1;
		
	}

}
