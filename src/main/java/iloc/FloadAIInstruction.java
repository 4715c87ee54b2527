/*
 * Loads a word from memory at a base register plus an immediate offset into the destination
 * register, tagged as a float. The offset is either a constant or a label resolved to a number by
 * the interpreter.
 */
package iloc;

import interpreter.exception.IlocInterpreterRuntimeException;

import util.Memory;
import util.VirtualRegister;

/**
 * Implementation of the floadAI instruction in ILOC.
 */    
public class FloadAIInstruction extends ThreeAddressIlocInstruction {

    public FloadAIInstruction(VirtualRegisterOperand source1, ImmediateOperand source2, VirtualRegisterOperand dest) {
        this.source1 = source1;
        this.source2 = source2;
        this.dest = dest;
    }
    
    @Override
    public String getOpcode() {
        return "floadAI";
    }
    
    @Override
    public void interpret() throws IlocInterpreterRuntimeException {
        VirtualRegister vr1 = interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) source1).getRegisterId()];
        int value1 = vr1.loadBits();
        int value2;
        // A label offset becomes the id the interpreter recorded for it, such as the data offset a
        // .float pseudo-op registers in initialize.
        if (source2 instanceof ConstantOperand) {
            value2 = ((ConstantOperand) source2).getValue();
        } else
            value2 = interpreter.IlocInterpreter.getLabelId(((LabelOperand) source2).getLabel());
        // The address is base plus offset. For example, base 100 and offset 8 load the word at
        // 108. The FP tag is applied whatever memory held there.
        interpreter.IlocInterpreter.virtualRegs[((VirtualRegisterOperand) dest).getRegisterId()].storeBits(
            interpreter.IlocInterpreter.memory.loadBits(value1 + value2), Memory.FP);
        interpreter.IlocInterpreter.PC = instId + 1;        
    }
}
