/*
 * A byte-addressed store in which every cell holds a value byte and a type tag. Words are four
 * bytes in little-endian order, and word stores put one tag on all four bytes, while getTag reads
 * only the first byte's tag. Most accesses call validateAddress first, so bad addresses raise
 * IlocInterpreterRuntimeException.
 */
package util;

import interpreter.exception.IlocInterpreterRuntimeException;

public abstract class Memory {
	//Types
	public static final byte NONE        = (byte) 0;
	public static final byte ADDR        = (byte) 1;
	public static final byte INT         = (byte) 2;
	public static final byte CHAR        = (byte) 3;
	public static final byte FP          = (byte) 4;
	public static final byte CLOSURE     = (byte) 5;
	public static final byte CONS        = (byte) 6;
	public static final byte TAG         = (byte) 7;
	public static final byte NUM_TAGS    = (byte) 8;

	//Variables
	// Result tag of a binary operation, indexed by the two operand tags
	private static byte[][] tagTable = { 	{ NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE },
														{ NONE, ADDR, ADDR, NONE, NONE, ADDR, ADDR, NONE },
														{ NONE, ADDR, INT, NONE, NONE, ADDR, ADDR, NONE },
														{ NONE, NONE, NONE, CHAR, NONE, NONE, NONE, NONE },
														{ NONE, NONE, NONE, NONE, FP, NONE, NONE, NONE },
														{ NONE, ADDR, ADDR, NONE, NONE, ADDR, ADDR, NONE },
														{ NONE, ADDR, ADDR, NONE, NONE, ADDR, ADDR, NONE },
														{ NONE, NONE, NONE, NONE, NONE, NONE, NONE, NONE } };;
														
	/**
	 * One MemoryCell per byte address, all created in the constructor so that reading a cell that
	 * was never written does not hit null.
	 */
	private MemoryCell[] data;
	private int size;
	
	//Constructors
	public Memory(int size){
		data = new MemoryCell[size];
		for(int i = 0; i < size; i++)
			data[i] = new MemoryCell();
			
		this.size = size;
	}
	
	//Methods
	public int getSize(){
		return size;
	}
	
	/**
	 * Both tags must be in the range 0 to 7 or the array lookup throws; for example INT with ADDR
	 * gives ADDR, INT with INT gives INT, and CHAR with INT gives NONE.
	 */
	public static byte getResultTag(byte type1, byte type2){
		return tagTable[type1][type2];
	}
	
	public void validateAddress(int addr) throws IlocInterpreterRuntimeException{
		// The upper bound is size - 4 so that a whole word fits at any accepted address; with a
		// size of 16 the accepted range is 0 to 12, and single-byte accesses use the same bound.
		if(addr > size - 4 || addr < 0)
			throw new IlocInterpreterRuntimeException("Address out of Bounds, address = " + addr);
	}
	
	//Loading
	public byte loadByte(int address) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		return data[address].getValue();
	}
	
	public byte[] loadBytes(int address, int bytes) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		byte[] vals = new byte[bytes];
		for(int i = 0; i < bytes; i++)
			vals[i] = data[address + i].getValue();
		
		return vals;
	}
	
	public int loadBits(int address) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		// Bytes are assembled low byte first, each masked with 0xFF so that a negative byte does
		// not sign-extend over the higher bits; bytes 0x01, 0x02, 0x00, 0x00 give 513.
		int value = data[address    ].getValue() & 0xFF;		value |= (data[address + 1].getValue() & 0xFF) << 8; 
		value |= (data[address + 2].getValue() & 0xFF) << 16; 
		value |= (data[address + 3].getValue() & 0xFF) << 24; 

		return value;
	}
	
	public byte getTag(int address) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		return data[address].getTag();
	}
	
	/**
	 * The bytes argument is the number of cells to retag; with a size of 16, address 12 and 4
	 * bytes pass because 12 + 4 is not over 16.
	 */
	public void setTag(int address, byte bytes, byte tag) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		// Checks that the last byte lies in memory too.
		if(address + bytes > size)
			throw new IlocInterpreterRuntimeException("Address out of Bounds, address = " + (address + bytes - 1));
		
		for(int i = address; i < address + bytes; i++)
			data[i].setTag(tag);
	}
	
	public void setTagWord(int address, byte tag) throws IlocInterpreterRuntimeException{
		setTag(address, (byte)4, tag);
	}
	
	public String loadString(int address) throws IlocInterpreterRuntimeException{
		int len = 0;
		// Scans forward to a zero byte, checking each index against the whole memory rather than
		// the word bound; a zero at the start gives an empty string.
		for(int i = address; ; i++){ 
			if(i >= size || i < 0){
				throw new IlocInterpreterRuntimeException("Address out of Bounds, address = " + i);
			}
			if(data[i].getValue() == 0)
				break;
			len++;
		}
		
		return new String(loadBytes(address, len));
	}
	
	public byte loadType(int address){
		// Unlike getTag, this skips validateAddress, so a bad address surfaces as an array index
		// exception.
		return data[address].getTag();
	}
	
	//Storing
	public void storeByte(int address, byte value) throws IlocInterpreterRuntimeException{
		storeByte(address, value, NONE);
	}
	
	public void storeByte(int address, byte value, byte tag) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		
		data[address].setValue(value);
		data[address].setTag(tag);
	}
	
	public void storeBits(int address, int value) throws IlocInterpreterRuntimeException{
		storeBits(address, value, NONE);
	}

	public void storeBits(int address, int value, byte tag) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		// Each byte is masked and shifted down so the lowest byte lands at address; 0x12345678
		// stores 0x78, 0x56, 0x34, 0x12 in that order, matching loadBits.
		data[address    ].setValue((byte)(     value & 0x000000FF ));	data[address    ].setTag(tag);
		data[address + 1].setValue((byte)((    value & 0x0000FF00 ) >>> 8));	data[address + 1].setTag(tag);
		data[address + 2].setValue((byte)((    value & 0x00FF0000 ) >>> 16));	data[address + 2].setTag(tag);
		data[address + 3].setValue((byte)((    value & 0xFF000000 ) >>> 24));	data[address + 3].setTag(tag);
	}
	
	public void storeString(int address, String value) throws IlocInterpreterRuntimeException{
		// Only the encoded bytes are written, tagged CHAR; loadString reads them back up to the
		// next zero byte in memory.
		byte[] b = value.getBytes();
		storeBytes(address, b, b.length, Memory.CHAR);
	}
	
	public void storeBytes(int address, byte[] value, int numBytes, byte tag) throws IlocInterpreterRuntimeException{
		validateAddress(address);
		if(address + numBytes > size)
			throw new IlocInterpreterRuntimeException("Address out of Bounds, address = " + (address + numBytes - 1));
		for(int i = 0; i < numBytes; i++){
			data[address + i].setValue(value[i]);
			data[address + i].setTag(tag);
		}
	}
	
	public void storeBytes(int address, byte[] value, int numBytes) throws IlocInterpreterRuntimeException{
		storeBytes(address, value, numBytes, NONE);
	}
}
