package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * The Pseudo-operation that reserves a named block of bytes in the data section.
 */
public class GlobalPseudoOp extends PseudoOpInstruction {

    String name;
    int size;
    
    public GlobalPseudoOp(String name, int size) {
        this.name = name;
        this.size = size;
    }

    @Override
    public String getOpcode() {
        return ".global";
    }

    @Override
    public void emit() {    
        if (label != null) {
          System.out.print(label + ":");
        }
        System.out.println("\t" + getOpcode() + " " + name + " " + size);
    }

    /**
     * Binds the name to this offset and returns the next free offset, size bytes later. 40 bytes
     * at offset 16 return 56.
     */
    @Override
    public int initialize(int offset) {
        IlocInterpreter.putLabelId(name, offset);
        return offset + size;
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        throw new IlocInterpreterRuntimeException("Trying to execute a .global pseudo-op");
    }
}
