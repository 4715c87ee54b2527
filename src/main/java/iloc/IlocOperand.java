package iloc;

/**
 * Marker type of everything that can stand as an operand of an ILOC instruction.
 */
public interface IlocOperand {

}
