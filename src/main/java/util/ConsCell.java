package util;

import interpreter.IlocInterpreter;
import interpreter.exception.IlocInterpreterRuntimeException;

/**
 * Functions for dealing with cons cells in memory, which are stored as two 
 * words in memory. A cons cell which reference to cons cells are called a 
 * cons chain or list.
 * <p>
 * Cdr-coding is not implemented.
 *
 */
public class ConsCell
{
	/** the nullvalue for a pointer used to denote the end of a list. */
	private static final int nullValue = -1;
	
	/**
	 * Allocates a null cons cell and returns its address in memory.
	 * 
	 * @return memory address of the new cons cell.
	 */
	public static int makeNullCell()
		throws IlocInterpreterRuntimeException
	{
		// A null cell holds minus one in both halves tagged as addresses; isNullCell tests only
		// the values, not the tags.
		return makeConsCell(nullValue, nullValue, Memory.ADDR, Memory.ADDR);
	}
	
	/**
	 * Returns whether the specified cell is the null value. If it is and
	 * it is allocated it is also the empty scheme list.
	 * 
	 * @param address the cons cell's address
	 * @return whether the specified cell is the null value
	 */
	public static boolean isNullCell(int address)
		throws IlocInterpreterRuntimeException
	{
		// Any cell whose two words both read minus one counts as null, even if it was never made
		// by makeNullCell.
		if(car(address) == nullValue && cdr(address) == nullValue)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns whether the specified cell is a cons cell based on the tag
	 * stored at its address.
	 * 
	 * @param address The address to be determined if it is a cons cell.
	 * @return Whether address is a cons cell.
	 */
	public static boolean isConsCell(int address)
		throws IlocInterpreterRuntimeException
	{
		if(IlocInterpreter.memory.getTag(address) == Memory.CONS)
			return true;
		else
			return false;
	}
	
	/**
	 * Returns whether the two lists are chains of cons cells of the same
	 * structure with each corresponding cadr and cddr equal.
	 * <p>
	 * Basically a function which implements the equal? function in the code by 
	 * comparing two cons chains for structural equality.
	 * 
	 * @param consCell1 The first cons cell in the chain.
	 * @param consCell2 The second cons cell in the chain.
	 * @return Whether consCell1 and consCell2 are equal.
	 * 
	 * @throws IlocInterpreterRuntimeException
	 */
	public static boolean isEqual(int consCell1, int consCell2)
		throws IlocInterpreterRuntimeException
	{
		boolean result = true;
		
		// Tags must match first; halves tagged CONS are compared by recursion, others by raw word
		// value, so a cyclic chain recurses without end.
		if(carTag(consCell1) == carTag(consCell2) &&
			cdrTag(consCell1) == cdrTag(consCell2) &&
			((carTag(consCell1) != Memory.CONS &&
			car(consCell1) == car(consCell2)) ||
			(carTag(consCell1) == Memory.CONS &&
			isEqual(car(consCell1), car(consCell2)))) &&
			((cdrTag(consCell1) != Memory.CONS &&
			cdr(consCell1) == cdr(consCell2)) ||
			(cdrTag(consCell1) == Memory.CONS &&
			isEqual(cdr(consCell1), cdr(consCell2)))))
		{
			result = true;
		}
		else
		{
			result = false;
		}
		
		return result;
	}
	
	/**
	 * Returns the length of the list specified starting at the specified
	 * cons cell.
	 * 
	 * @param address The cons cell to start computing length from.
	 * @return The length of the list specified by the start cons cell.
	 * 
	 * @throws IlocInterpreterRuntimeException
	 */
	public static int length(int address)
		throws IlocInterpreterRuntimeException
	{
		// Recursion depth equals list length, so a very long list can overflow the Java stack.
		if(isNullCell(address))
			return 0;
		//if the cdr is valid then traverse it
		else if(cdrTag(address) == Memory.CONS)
			return length(cdr(address)) + 1;
		//if the cdr is not a cons cell the list is invalid
		else
			throw new IlocInterpreterRuntimeException("length applied to " +
					"invalid list");
	}
	
	/**
	 * Allocates a new cons cell address in memory and stores the two
	 * values passed in as arguments as its cadr and cddr.
	 * <p>
	 * CDR-CODED COMPACTION HAS NOT BEEN TAKEN INTO CONSIDERATION.
	 * 
	 * @return The newly allocated cons cell containing the two values.
	 */
	public static int makeConsCell(int car, int cdr, 
			byte carTag, byte cdrTag)
		throws IlocInterpreterRuntimeException
	{
		// Eight bytes: the car word at the returned address and the cdr word four bytes after it.
		int carAddr = IlocInterpreter.allocateHeapChunk(8);
		
		IlocInterpreter.memory.storeBits(carAddr, car, carTag);
		IlocInterpreter.memory.storeBits(carAddr + 4, cdr, cdrTag);
		
		return carAddr;
	}
	
	/**
	 * Returns the first element of a cons cell (presumably its car field) 
	 * in the specified cons cell.
	 * 
	 * @param consCellAddr The address of the cons cell.
	 * @return The first element of the specified cons cell.
	 */
	public static int car(int consCellAddr)
		throws IlocInterpreterRuntimeException
	{
		return IlocInterpreter.memory.loadBits(consCellAddr);
	}
	
	/**
	 * Returns the tag of the first element of a cons cell 
	 * (presumably the car field).
	 * 
	 * @param consCellAddr The address of the cons cell.
	 * @return The first element's tag of the specified cons cell.
	 */
	public static int carTag(int consCellAddr)
		throws IlocInterpreterRuntimeException
	{
		// Only the first byte's tag is read; storeBits gives all four bytes of a word the same
		// tag.
		return IlocInterpreter.memory.getTag(consCellAddr);
	}
	
	/**
	 * Returns the second element of a cons cell (presumably its cdr field) 
	 * in the specified cons cell.
	 * 
	 * @param consCellAddr The address of the cons cell.
	 * @return The second element of the specified cons cell.
	 */
	public static int cdr(int consCellAddr)
		throws IlocInterpreterRuntimeException
	{
		return IlocInterpreter.memory.loadBits(consCellAddr + 4);
	}
	
	/**
	 * Returns the tag of the second element of a cons cell 
	 * (presumably the cdr field).
	 * 
	 * @param consCellAddr The address of the cons cell.
	 * @return The second element's tag of the specified cons cell.
	 */
	public static int cdrTag(int consCellAddr)
		throws IlocInterpreterRuntimeException
	{
		return IlocInterpreter.memory.getTag(consCellAddr + 4);
	}
}
