package iloc;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * The Pseudo-operation that represents a string constant created in the source program.
 */
public class StringPseudoOp extends PseudoOpInstruction {

    String name;
    String val;
    
    public StringPseudoOp(String name, String val) {
        this.name = name;
        this.val = val;
    }

    @Override
    public String getOpcode() {
        return ".string";
    }

    @Override
    public void emit() {    
        if (label != null) {
          System.out.print(label + ":");
        }
        System.out.println("\t" + getOpcode() + " " + name + " \"" + val + "\"");
    }

    /**
     * Binds the name to this offset, writes the text there followed by a zero byte, and returns
     * the next free offset, just past the zero. "hello" at offset 16 returns 22.
     */
    @Override
    public int initialize(int offset) throws IlocInterpreterRuntimeException {
        IlocInterpreter.putLabelId(name, offset);
        // storeString writes no terminator, so the zero is part of the text stored.
        String text = val + '\0';
        IlocInterpreter.memory.storeString(offset, text);
        return offset + text.getBytes().length;
    }

    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        throw new IlocInterpreterRuntimeException("Trying to execute a .string pseudo-op");
    }
}
