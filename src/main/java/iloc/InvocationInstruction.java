package iloc;

/**
 * render answers for ircall and list methods
 **/

abstract public class InvocationInstruction extends VariableAddressIlocInstruction {

}
