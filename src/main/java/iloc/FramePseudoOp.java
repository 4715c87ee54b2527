package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import java.util.Vector;

import util.Memory;
import util.VirtualRegister;

/**
 * The <code>.frame name, size, %vrA, %vrB ...</code> pseudo-op that opens a function: its name,
 * its frame size in bytes and its formal parameter registers.
 */
public class FramePseudoOp extends PseudoOpInstruction {

	String name;
	int size;
	Vector<VirtualRegisterOperand> formals;

	public FramePseudoOp(String name, int size, Vector<VirtualRegisterOperand> formals) {
		this.name = name;
		this.size = size;
		this.formals = formals;
	}

	@Override
	public String getOpcode() {
		return ".frame";
	}

	public String getName() {
		return name;
	}

	@Override
	public void emit() {
		if (label != null) {
			System.out.print(label + ":");
		}
		System.out.print("\t" + getOpcode() + " " + name + ", " + size);
		for (int i = 0; i < formals.size(); i++) {
			System.out.print(", " + formals.elementAt(i));
		}
		System.out.println();
	}

	/**
	 * A frame lays out no data.
	 */
	@Override
	public int initialize(int offset) {
		return offset;
	}

	/**
	 * Enters the function: a new register file gets the actuals in the formals, a frame pointer
	 * at the caller's stack pointer and a stack pointer SIZE bytes below it.
	 *
	 * @param actuals the callee operand followed by the actual registers, or null when the
	 *        arguments travel on the stack
	 */
	public void initialize(Vector actuals) throws IlocInterpreterRuntimeException {
		VirtualRegister[] regs = new VirtualRegister[IlocProgram.maxVirtualReg + 1];
		for (int i = 0; i < regs.length; i++) {
			regs[i] = new VirtualRegister();
		}
		if (actuals != null) {
			if (actuals.size() - 1 != formals.size()) {
				throw new IlocInterpreterRuntimeException("Wrong number of arguments in call to " + name);
			}
			for (int i = 0; i < formals.size(); i++) {
				VirtualRegisterOperand actual = (VirtualRegisterOperand) actuals.elementAt(i + 1);
				regs[formals.elementAt(i).getRegisterId()].copy(IlocInterpreter.virtualRegs[actual.getRegisterId()]);
			}
		}
		int framePointer = IlocInterpreter.virtualRegs[1].loadBits();
		regs[0].storeBits(framePointer, Memory.ADDR);
		regs[1].storeBits(framePointer - size, Memory.ADDR);
		IlocInterpreter.checkStackOverflow(framePointer - size);
		IlocInterpreter.updateBeforeEntry(regs);
		IlocInterpreter.PC = instId + 1;
	}

	@Override
	public void interpret() throws IlocInterpreterRuntimeException {
		throw new IlocInterpreterRuntimeException("Trying to execute a .frame pseudo-op");
	}
}
