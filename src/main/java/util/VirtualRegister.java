/*
 * A four-byte Memory holding one tagged word at address 0. The methods without an address read or
 * write that word, and copy moves another register's value and tag into it.
 */
package util;

import interpreter.exception.IlocInterpreterRuntimeException;

public class VirtualRegister extends Memory {
	
	//Constructors
	public VirtualRegister(){
		super(4);
	}
	
	//Methods
	public int loadBits() throws IlocInterpreterRuntimeException {  
		return loadBits(0);  
	}  
	  
	public void storeBits(int value, byte tag) throws IlocInterpreterRuntimeException {  
		storeBits(0, value, tag);  
	}
	
	public byte getTag() throws IlocInterpreterRuntimeException{
		return getTag(0);
	}
	
	public void copy(VirtualRegister in) throws IlocInterpreterRuntimeException{
		storeBits(in.loadBits(), in.getTag());
	}
	
}
