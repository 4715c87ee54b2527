/*
 * Empty abstract Operand subtype through which constant and label operands are handed to
 * instructions.
 */
package iloc;

abstract public class ImmediateOperand extends Operand {

}
