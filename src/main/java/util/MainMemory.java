/*
 * A concrete tagged memory of a chosen size, built entirely on Memory.
 */
package util;

public class MainMemory extends Memory {
	
	//Constructors
	public MainMemory(int size){
		super(size);
	}
	
}
