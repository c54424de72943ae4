package com.ralbenia.oasys.gui.guiutil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * GenericReader is a class for reading and interpreting fixed-length raw data;
 * it assigns the values from the raw data to objects.
 * Description of the fields' offsets and lengths is done
 * through a configuration file.
**/
public final class GenericReader {

	public static String getMatrixVersion() {
		return "@(#)GenericReader.java\t3.1 04/26/03";
	}

	public static void log(String msg) {
		System.out.println(new Date()+": "+msg);
	}

	/**
	 * Holds GenericReaderItem entries in config file order. readObject pairs them with fields by
	 * position.
	 */
	private ArrayList CfgArr;
	private int CfgSize;
	private int CfgOffsetSize;
	private int[] CfgOffset;
	private int MaxMsgLength = 0;

	/**
	 * Constructor to build a GenericReader from the specified Config file
	 * Throws Exceptions if cfg records aren't formatted correctly
	**/
	public GenericReader(String config_filename)
	throws Exception
	{
		CfgArr = GenericReaderConfig.readConfigFile(config_filename);
		CfgSize = CfgArr.size();

		// Cache the offsets & sort them for faster access
		int[] arr = new int[CfgSize];
		int len = 0;
		int i;
		for (i=0; i<CfgSize; i++) {
			GenericReaderItem item = (GenericReaderItem)CfgArr.get(i);
			arr[i] = item.offset;
			// The largest end position, offset + length. Items (0,5) and (5,10) give 15.
			if ((len = item.offset + item.length) > MaxMsgLength)
				MaxMsgLength = len;
		}
		// Sorting puts the offsets in ascending order, which addDelimiter needs in order to insert
		// from the end.
		Arrays.sort(arr);
		CfgOffset = new int[CfgSize];
		// Offset 0 is left out because a delimiter there would only prefix the record. An empty
		// config makes arr[0] throw ArrayIndexOutOfBoundsException. For offsets 5,0,5,12 the
		// result is CfgOffset {5,12} with size 2.
		if (arr[0] != 0) {
			CfgOffset[0] = arr[0];
			CfgOffsetSize = 1;
		}
		// Remove duplicate offsets when caching offset array
		for (i=1; i<CfgSize; i++)
			if (arr[i] != arr[i-1])
				CfgOffset[CfgOffsetSize++] = arr[i];
	}

	public int itemCount() {
		return CfgSize;
	}

	/**
	 * Reads the raw data (starting at offset) into the specified object.
	 * The GenericReader configuration must have been initialized
	 * previously when this GenericReader was constructed.
	 *
	 * @param raw_data The char[] containing a raw message
	 * @param offset The offset in raw_data at which the information is to be read from
	 * @param obj The object to be loaded from the raw data
	 * @param print_warnings If true, will output to console any ignored read/assignment errors
	 * @return The number of fields assigned to the object
	**/
	public int readObject(char[] raw_data, int offset, Object obj, boolean print_warnings)
	throws Exception
	{
		if (raw_data == null)
			throw new Exception("GenericReader.readObject() error: raw_data param is null");
		if (obj == null)
			throw new Exception("GenericReader.readObject() error: obj param is null");
		// Offset equal to raw_data.length is allowed. Any item with a length above 0 then fails
		// the bounds check and nothing is assigned.
		if ((offset < 0) || (offset > raw_data.length))
			throw new Exception("GenericReader.readObject() error: offset param = "+offset+", data length = "+raw_data.length);

		Class c = obj.getClass();
		// Only fields declared on obj's own class are seen, not inherited ones.
		Field[] fields = c.getDeclaredFields();
		GenericReaderItem cfg = null;

		// Optimize memory allocations by creating single StringBuffer outside of loop
		StringBuffer sbuf = new StringBuffer(50);

		int i = 0;
		try {
			int cfgIndex = 0;
			int assigned = 0;

			// Each eligible field takes the next config item. More eligible fields than items
			// makes CfgArr.get throw, which is reported through the catch below.
			for (; i<fields.length; i++) {
				// If this field isn't public or is static or transient, ignore it
				int modifiers = fields[i].getModifiers();
				if (!Modifier.isPublic(modifiers) ||
				    Modifier.isStatic(modifiers)  ||
				    Modifier.isTransient(modifiers))
					continue;

				// Config items are matched to the fields in declaration order
				cfg = (GenericReaderItem)CfgArr.get(cfgIndex++);
				// Bounds are relative to the caller's offset. With offset 10, an item at 20 of
				// length 5 needs at least 35 chars. Reading stops at the first item that does not
				// fit and returns the count so far.
				if (offset + cfg.offset + cfg.length > raw_data.length) {
					if (print_warnings)
						log("GenericReader.readObject() warning: "+
							"can't assign cfg item '"+cfg.name+"'"+
							" (offset "+cfg.offset+", length "+cfg.length+")"+
							" to object member "+fields[i].getName()+
							"; raw_data length ("+raw_data.length+")"+
							" with offset "+offset+" is too short. "+
							"Skipping remaining assignments."
							);
					return assigned;
				}

				// Extract the field's raw text
				String s = new String(raw_data, offset+cfg.offset, cfg.length);

				// If cfg type is Decimal, add the decimal to the string
				if (cfg.type == 'D') {
					// For 'D' items, digits is the number of implied decimal places.
					s = s.trim();
					// The empty text is kept. A numeric field then fails to parse and the whole
					// read aborts through the catch, while a String field receives "".
					if (s.length() == 0) {
						if (print_warnings)
							log("Warning: numeric field raw data is "+
							    "all whitespace; will generate NumberFormatException "+
							    "during parsing");
					} else if (cfg.digits != 0) {
						// Pre-process input string to make sure
						// that it is well-formed for this field type
						sbuf.setLength(0);
						sbuf.append(s);

						// Pads so the point can be inserted digits places from the end. "5" with
						// digits 2 becomes "05" and then ".05". "-5" becomes "-05" and then
						// "-.05". "12345" becomes "123.45".
						if (sbuf.length() < cfg.digits ||
						    ((sbuf.length() == cfg.digits) && (sbuf.charAt(0) == '-'))) {
							if (print_warnings)
								log("GenericReader.readObject() warning: "+
								    "padding cfg item '"+cfg.name+"'"+
								    " (offset "+cfg.offset+", length "+cfg.length+")"+
								    " with leading 0's to assign object member "+
								    fields[i].getName()+"; digits = "+cfg.digits+
								    ", data = ["+s+"]");
							// pad with leading 0's
							if (sbuf.charAt(0) == '-') do {
								sbuf.insert(1, '0');
							} while (sbuf.length() <= cfg.digits);
							else do {
								sbuf.insert(0, '0');
							} while (sbuf.length() < cfg.digits);
						}
						sbuf.insert(sbuf.length()-cfg.digits,'.');
						s = sbuf.toString();
					}
				}

				// A type with no code, such as Date, matches no case. The field is left unchanged
				// but still counted in assigned.
				switch (ClassType.getClass(fields[i].getType()))
				{
					case ClassType.byteType:
						// Only the first raw char of the item is used. The byte cast keeps its low
						// 8 bits.
						fields[i].setByte(obj,(byte)raw_data[offset+cfg.offset]);
						if (print_warnings && (cfg.length > 1))
							log("GenericReader.readObject() warning: "+
								"assigned cfg item '"+cfg.name+"'"+
								" (offset "+cfg.offset+", length "+cfg.length+")"+
								" to single byte member "+fields[i].getName());
						break;
					case ClassType.charType:
						fields[i].setChar(obj,raw_data[offset+cfg.offset]);
						if (print_warnings && (cfg.length > 1))
							log("GenericReader.readObject() warning: "+
								"assigned cfg item '"+cfg.name+"'"+
								" (offset "+cfg.offset+", length "+cfg.length+")"+
								" to single char member "+fields[i].getName());
						break;
					case ClassType.shortType:
						// Integer parsing does not trim, so non-'D' numeric items must hold no
						// padding spaces. " 12" throws here.
						fields[i].setShort(obj,Short.parseShort(s));
						break;
					case ClassType.intType:
						fields[i].setInt(obj,Integer.parseInt(s));
						break;
					case ClassType.longType:
						fields[i].setLong(obj,Long.parseLong(s));
						break;
					case ClassType.floatType:
						fields[i].setFloat(obj,Float.parseFloat(s));
						break;
					case ClassType.doubleType:
						fields[i].setDouble(obj,Double.parseDouble(s));
						break;
					case ClassType.StringType:
						// A String field gets the raw text untrimmed. For 'D' items it gets the
						// trimmed text with the decimal point added.
						fields[i].set(obj,s);
						break;

					case ClassType.ByteType:
						fields[i].set(obj,new Byte((byte)raw_data[offset+cfg.offset]));
						if (print_warnings && (cfg.length > 1))
							log("GenericReader.readObject() warning: "+
								"assigned cfg item '"+cfg.name+"'"+
								" (offset "+cfg.offset+", length "+cfg.length+")"+
								" to single Byte member "+fields[i].getName());
						break;
					case ClassType.CharacterType:
						fields[i].set(obj,new Character(raw_data[offset+cfg.offset]));
						if (print_warnings && (cfg.length > 1))
							log("GenericReader.readObject() warning: "+
								"assigned cfg item '"+cfg.name+"'"+
								" (offset "+cfg.offset+", length "+cfg.length+")"+
								" to single Character member "+fields[i].getName());
						break;
					case ClassType.ShortType:
						fields[i].set(obj,new Short(s));
						break;
					case ClassType.IntegerType:
						fields[i].set(obj,new Integer(s));
						break;
					case ClassType.LongType:
						fields[i].set(obj,new Long(s));
						break;
					case ClassType.FloatType:
						fields[i].set(obj,new Float(s));
						break;
					case ClassType.DoubleType:
						fields[i].set(obj,new Double(s));
						break;
				}
				assigned++;
			}

			// Assigning fewer fields than there are config items only produces a warning.
			if (print_warnings && assigned < CfgSize)
				log("GenericReader.readObject() warning: "+
					"assigned only "+assigned+" of "+CfgSize+
					" fields to object");
			return assigned;
		} catch (Throwable th) {
			throw new Exception("GenericReader.readObject() error "+
				"assigning cfg item '"+cfg.name+"'"+
				" (offset "+cfg.offset+", length "+cfg.length+")"+
				" to object field "+fields[i].getName()+": "+th.toString());
		}
	}

	/**
	 * Reads the raw data (starting at offset) into an ArrayList.
	 * The GenericReader configuration must have been initialized
	 * previously when this GenericReader was constructed.
	 *
	 * @param raw_data The char[] containing a raw message
	 * @param offset The offset in raw_data at which the information is to be read from
	 * @param print_warnings If true, will output to console any ignored read/assignment errors
	 * @return An ArrayList of GenericValueItem, one per config item read; each holds
	 *         a String value for type 'C' items and a double value otherwise.
	**/
	public ArrayList readArrayList(char[] raw_data, int offset, boolean print_warnings)
	throws Exception
	{
		if (raw_data == null)
			throw new Exception("GenericReader.readArrayList() error: raw_data param is null");
		if ((offset < 0) || (offset > raw_data.length))
			throw new Exception("GenericReader.readArrayList() error: offset = "+offset+", data length = "+raw_data.length);

		ArrayList arr = new ArrayList(CfgSize);
		for (int i=0; i<CfgSize; i++) {
			GenericReaderItem cfg = (GenericReaderItem)CfgArr.get(i);
			// Same bounds rule as readObject. Stops at the first item that does not fit and
			// returns the items read so far.
			if (offset + cfg.offset + cfg.length > raw_data.length) {
				if (print_warnings)
					log("GenericReader.readArrayList() warning: "+
						"can't read cfg item '"+cfg.name+"'"+
						" (offset "+cfg.offset+", length "+cfg.length+")"+
						" starting from data offset "+offset+
						"; raw_data length "+raw_data.length+
						" is too short. "+
						"Skipping remaining assignments."
						);
				break;
			}
			String s = new String(raw_data, offset+cfg.offset, cfg.length);
			GenericValueItem v = new GenericValueItem();
			v.name = cfg.name;
			// Any type other than 'C' is parsed as a plain double with no implied decimals, so
			// "12345" reads as 12345.0. Blank text throws NumberFormatException to the caller.
			if ((v.type = cfg.type) == 'C') v.sval = s;
			else v.dval = Double.parseDouble(s);
			arr.add(v);
		}
		return arr;
	}

	/**
	 * Takes a fixed-length record and adds a delimiter between fields
	 * according to the configured field offsets.
	 *
	 * @param delimiter The characters needed to separate the fields
	 * @param str The String to be formatted
	 * @return The formatted String
	**/
	public String addDelimiter(String delimiter, String str)
	throws Exception
	{
		if ((str == null) || (str.length() == 0))
			throw new Exception("GenericReader.addDelimiter() error: str param is empty or null");
		StringBuffer buf = new StringBuffer(str);
		addDelimiter(delimiter, buf);
		return buf.toString();
	}

	/**
	 * Takes a fixed-length record and adds a delimiter between fields
	 * according to the configured field offsets.
	 *
	 * @param delimiter The characters needed to separate the fields
	 * @param buf The StringBuffer to be modified
	**/
	public void addDelimiter(String delimiter, StringBuffer buf)
	throws Exception
	{
		if (delimiter == null)
			throw new Exception("GenericReader.addDelimiter() error: delimiter param is null");
		if (buf == null)
			throw new Exception("GenericReader.addDelimiter() error: buf param is null");

		int len;
		if ((len = buf.length()) == 0)
			throw new Exception("GenericReader.addDelimiter() error: buf is empty");

		int i;
		// skip any offsets bigger than the buf String's length
		for (i=CfgOffsetSize-1; i>=0 && CfgOffset[i]>=len; i--);

		// insert from the last offset downwards so earlier offsets stay valid
		for (; i>=0; buf.insert(CfgOffset[i--],delimiter));
	}

	/**
	 * Returns the field name of the config item at the specified offset.
	 * A null return value means that there are no config items with that offset.
	**/
	public final String getFieldAtOffset(int offset) {
		for (int i=0; i<CfgSize; i++) {
			GenericReaderItem item = (GenericReaderItem)CfgArr.get(i);
			// When several items share an offset, the first in config order wins.
			if (item.offset == offset)
				return item.name;
		}
		return null;
	}

	/**
	 * Returns the offset of the specified config item.
	 * A ret value of -1 means that there is no config item with that name.
	**/
	public int getOffsetOfField(String name) {
		for (int i=0; i<CfgSize; i++) {
			GenericReaderItem item = (GenericReaderItem)CfgArr.get(i);
			// When names repeat, the first item in config order wins.
			if (item.name.equals(name))
				return item.offset;
		}
		return -1;
	}

	/**
	 * Returns the largest end position (offset + length)
	 * of the configured items.
	**/
	public int getMaxMsgLength()
	{
		return MaxMsgLength;
	}
}
