/*
 * Represents a named float constant in the data area. At initialization it binds the name as a
 * label to its memory offset and writes the value's bits there. It can be printed back as a .float
 * line, but executing it is an error.
 */
package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;

/**
 * The Pseudo-operation that represents a float value created in the source program.
 */
public class FloatPseudoOp extends PseudoOpInstruction {

    /**
     * Label under which the value's address is registered.
     */
    String name;
    float val;
    
    public FloatPseudoOp(String name, float val) {
        this.name = name;
        this.val = val;
    }

    @Override
    public String getOpcode() {
        return ".float";
    }

    @Override
    public void emit() {    
        if (label != null) {
          System.out.print(label + ":");
        }
        System.out.println("\t" + getOpcode() + " " + name + " " + val);
    }
    
    public String getName() {
        return name;
    }

    public float getValue() {
        return val;
    }

    @Override
    public int initialize(int offset) throws IlocInterpreterRuntimeException {
        // The name is bound before the store, so loads like floadAI can later resolve it as an
        // offset.
        IlocInterpreter.putLabelId(name, offset);
        IlocInterpreter.memory.storeBits(offset, Float.floatToIntBits(val), Memory.FP);
        // Each float takes four bytes. For example, offset 0 stores the value at 0 and returns 4
        // for the next pseudo-op.
        return offset + 4;
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        // Data entries must never be reached by the program counter.
        throw new IlocInterpreterRuntimeException("Trying to execute a .float pseudo-op");
    }
}
