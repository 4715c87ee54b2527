package iloc;

/**
 * Base class of the operands of ILOC instructions; toString gives the operand's source form.
 */
abstract public class Operand implements IlocOperand {

}
