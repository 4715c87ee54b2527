package iloc;

import java.util.Vector;

/**
 * An <code>icall</code> whose callee returns a float with <code>fret</code>; the value lands in
 * the return register.
 */
public class FcallInstruction extends IcallInstruction {

    /**
     * Creates an instance of the <code>fcall</code> instruction.
     *
     * @param name The address of the function to call.
     * @param parameters A vector representing the parameters to pass the function.
     * @param returnReg The register that receives the returned value.
     */
    public FcallInstruction(LabelOperand name, Vector parameters, VirtualRegisterOperand returnReg) {
        super(name, parameters, returnReg);
    }

    /**
     * Gets the opcode of this instruction.
     *
     * @return The opcode <code>fcall</code>.
     */
    @Override
    public String getOpcode() {
        return "fcall";
    }
}
