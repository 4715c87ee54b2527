package debugger.commands;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.VirtualRegister;

/**
 * Represents an Iloc Debugger print command.
 */
public class PrintCommand extends DebugCommand {
	/**
	 * When an instance of PrintCommand is constructed with this type, virtualReg
	 * holds the index of the virtualReg to print.
	 */
	public static final int VR_TYPE = 0;

	/**
	 * When an instance of PrintCommand is constructed with this type, virtualReg
	 * holds the index of the virtualReg possessing the address of the value to be
	 * printed.
	 */
	public static final int MEMORY_VR_TYPE = 1;

	/**
	 * When an instance of PrintCommand is constructed with this type, address will
	 * hold the address of the value to be printed.
	 */
	public static final int MEMORY_ADDR_TYPE = 2;

	int printType;
	int virtualReg = -1;
	boolean floatingPoint = false;
	boolean isString = false;
	int address = -1;

	/**
	 * Constructor used to print the contents of a virtual register, or the address
	 * stored therein.
	 * 
	 * @param type
	 *          VR_TYPE, MEMORY_VR_TYPE or MEMORY_ADDR_TYPE as defined in this class.
	 * @param addr
	 *          virtual register number or memory address to print.
	 * @param fp
	 *          true if the printed value should be treated as a float, false if it
	 *          should be treated as an int
	 */
	public PrintCommand(int type, int addr, boolean fp) {
		printType = type;

		// Only one of virtualReg and address is set; the other keeps its -1 default.
		switch (type) {
		case VR_TYPE:
		case MEMORY_VR_TYPE:
			this.virtualReg = addr;
			break;

		case MEMORY_ADDR_TYPE:
			this.address = addr;
			break;

		default:
			// should never happen
		}

		floatingPoint = fp;
	}

	/**
	 * Constructor to print the contents of a memory address associated with a
	 * label.
	 * 
	 * @param label
	 *          the label whose address is printed
	 * @param fp
	 *          true if the value should be treated as a float, false if it should
	 *          be an int
	 * @param string
	 *          true if the value should be printed as a string
	 */
	public PrintCommand(String label, boolean fp, boolean string) {
		printType = MEMORY_ADDR_TYPE;
		this.isString = string;

		floatingPoint = fp;

		try {
			// The label id is used directly as a memory address.
			address = IlocInterpreter.getLabelId(label);
		} catch (IlocInterpreterRuntimeException e) {
			System.out.println("No address found for: " + label);
			// -1 marks the label as unresolved; it is passed on to memory lookups unchanged.
			address = -1;
		}
	}

	/**
	 * Prints the value of a virtualReg or memory value, based upon its properties.
	 * 
	 * @see debugger.commands.DebugCommand#executeCmd()
	 */
	@Override
	public boolean executeCmd() throws IlocInterpreterRuntimeException {
		VirtualRegister vr;
		switch (printType) {
		case VR_TYPE:
			// print the virtual register at index virtualReg as either an int or a float
			if ((virtualReg <= -1) || (virtualReg >= IlocInterpreter.virtualRegs.length)) {
				throw new IlocInterpreterRuntimeException("Virtual register not currently defined: %vr" + virtualReg);
			}

			vr = IlocInterpreter.virtualRegs[virtualReg];

			if (!floatingPoint) {
				System.out.println("%vr" + virtualReg + " = " + vr.loadBits() + ", tag = " + vr.getTag());
			} else {
				// Float output treats the same 32-bit pattern as IEEE float bits, so an int
				// register holding 1065353216 prints 1.0.
				System.out.println(
						"%vr" + virtualReg + " = " + Float.intBitsToFloat(vr.loadBits()) + ", tag = " + vr.getTag());
			}

			break;

		case MEMORY_VR_TYPE:
			// print the contents of memory located at the address that is stored inside
			// the virtual register at in index virtualReg. The contents are printed
			// as either an int or a float.

			// if the virtual register is out of bounds this command should throw an error -
			// the virtual register isn't valid.
			if ((virtualReg <= -1) || (virtualReg >= IlocInterpreter.virtualRegs.length)) {
				throw new IlocInterpreterRuntimeException("Virtual register not currently defined: %vr" + virtualReg);
			}

			vr = IlocInterpreter.virtualRegs[virtualReg];

			if (!floatingPoint) {

				// The register's value is used as the memory address to read.
				System.out.println("MEMORY[" + "%vr" + virtualReg + "] = " + IlocInterpreter.memory.loadBits(vr.loadBits())
						+ ", tag = " + IlocInterpreter.memory.getTag(vr.loadBits()));
			}

			else {
				System.out
						.println("MEMORY[" + "%vr" + virtualReg
								+ "] = " + Float.intBitsToFloat(IlocInterpreter.memory.loadBits(vr.loadBits())) + ", tag = "
								+ IlocInterpreter.memory.getTag(vr.loadBits()));
			}

			break;

		case MEMORY_ADDR_TYPE:
			// A string request takes priority over the float flag; the int form is used only when
			// neither is set.
			if (!floatingPoint && !isString) {
				System.out.println("MEMORY[" + address + "] = " + IlocInterpreter.memory.loadBits(address) + ", tag = "
						+ IlocInterpreter.memory.getTag(address));
			} else if (!isString) {
				System.out.println("MEMORY[" + address + "] = " + Float.intBitsToFloat(IlocInterpreter.memory.loadBits(address))
						+ ", tag = " + IlocInterpreter.memory.getTag(address));
			} else {
				System.out.println("MEMORY[" + address + "] = " + "\"" + IlocInterpreter.memory.loadString(address) + "\""
						+ ", tag = " + IlocInterpreter.memory.getTag(address));
			}

			break;
		}

		return false;
	}
}
