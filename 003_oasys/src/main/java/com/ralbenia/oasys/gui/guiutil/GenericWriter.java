package com.ralbenia.oasys.gui.guiutil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * This class is used to take data from a bean class and create
 * a formatted string from it.<BR>
 * The format requirements are described in a separate config file (specified
 * in the constructor) which is mapped to the object's class when the object to be written
 * out is passed to the writeObject() method.
 *
 * Essentially, the GenericWriter assumes that the member variables declared in the object's
 * class reside in the same order as they are described in the config file,
 * and that the config file lists an entry for all public properties that need to
 * be written out.  Non-public members, static members,
 * and members flagged as transient in the object will be skipped internally.<BR>
 * There is currently no way to alter this behavior from the back end.<BR><BR>
 *
 * <U>Config file types:</U>
 * Type C = char.  Assumes the length listed is the precise length the string should contain.
 * If it is shorter than length, it is padded with the pad char, if it is longer than length
 * it is truncated according to rules in the truncation field.
 *
 * Type D = numeric.  Assumes the length listed is the precise length (including any decimal point)
 * the number should contain. Will pad the numeric to that length using the pad char (specified in config),
 * and the justification rules specified in the config file.  If the numeric is too large for the specified
 * length, its leading integer digits are dropped.
 *
 * Type L - indicates an object literal insertion.<BR>
 * Assumes the <i>name</i> field in the config file is the literal value that
 * is desired to be added to the output string at the indicated offset<BR>
 *
 * Type P - indicates an object padding insertion.<BR>
 * Assumes the pad_char is the char value inserted and length is the
 * repeat count of the char.<BR>
 */
public final class GenericWriter
{
    // array to be filled of GenericWriterItems
    private ArrayList CfgArr;

    // fields for inserting correct delimiters into a generic message
    private int CfgSize;        // total number of elements in the array
    /**
     * The config reader forces offsets to be contiguous, so CfgOffset[0] is 0 and the values
     * ascend. For example, lengths 3, 5, 2 give offsets 0, 3, 8.
     */
    private int[] CfgOffset;    // array of ints, one element for each element in CfgArr,
                                // contains the field's "real offset"

    // other useful info to store
    private int MaxFieldLength;
    /**
     * Sum of every item's length, literals and padding included. It is the message width before
     * delimiters, so lengths 3, 5, 2 give 10.
     */
    private int MaxMsgLength = 0;

    //----- Methods for Matrix -----
    public static String getMatrixVersion() {
        return "@(#)GenericWriter.java\t3.1 04/26/03";
    }
    // -------------------------------------------------------------------------
    /**
     * Log a message to stdout, with a preceding time/date stamp.
     */
    public static void log(String msg)
    {
        System.out.println(new Date() + ": " + msg);

    } // end: log(msg)
    // -------------------------------------------------------------------------------------------
    public GenericWriter(String config_filename) throws Exception
    {
        // Config errors propagate out of the constructor. An empty config leaves CfgSize at 0.
        CfgArr = GenericWriterConfig.readConfigFile(config_filename);

        // fill the delimit stuff
        CfgSize = CfgArr.size();
        CfgOffset = new int[CfgSize];

        for (int i=0; i<CfgSize; i++)
        {
            GenericWriterItem item = (GenericWriterItem)CfgArr.get(i);

            CfgOffset[i] = item.offset;

            // This only sizes the scratch buffer in writeObject. A longer formatted value just
            // grows that buffer.
            if (item.length > MaxFieldLength)    // set max length of the largest field
                MaxFieldLength = item.length;

            MaxMsgLength += item.length;         // add this field's length to the max length

        }

    } // end: Constructor

    // -------------------------------------------------------------------------------------------

    /**
     * Return the number of items read into this GenericWriter.<BR>
     * The number of items == number of config lines found in the constructor's<BR>
     * field list text file (as long they were all written in proper format)
     * @return number of items in writer
     */
    public int itemCount()
    {
        // Counts every config item, including L and P items that consume no object field.
        return CfgSize;
    }

    // -------------------------------------------------------------------------------------------

    /**
     * Write the obj out to a formatted string stored in buf
     * using the config info read in during the constructor.<BR>
     *
     * The obj can be of any class - the field names and types should not
     * matter - only the field values and ordering of values are used.<BR>
     * The values are read directly from the object's public fields.<BR>
     *
     * The generic writer assumes that the ordering of the member fields are the
     * same as the ordering of the config items.
     * Non-public, static and transient fields in the object are skipped
     * as this code steps through the obj's fields.<BR>
     *
     * Any extra/unused bean fields (by configuration), are not written to the stream at all.<BR>
     *
     * Note- Object class values are assumed to be of type String, any other values are converted to
     * String before being placed in the buf.<BR><BR>
     *
     * @param obj - Object containing the data that will be put in the formatted message.
     *     Caller must make sure that "obj" is an object that actually has the correct number of member
     *     variables and variable types - no bounds checking or type-checking is performed by the Writer.<BR>
     * @param buf - Buffer to store formatted message in.<BR>
     *     NOTE: buf WILL NOT be cleared before use - assumes any info stored in it
     *     will be available after this method is complete (for special multi-level formatting messages).<BR>
     *     If caller wants a fresh string to be placed in the buffer, caller should clear the
     *     buffer before calling.<BR>
     * @param print_warnings = whether to print warnings to the System.out stream.
     * @return numeric count of items read from the obj and written to the StringBuffer (for success)
     *     Notice returned value is separate from the number of items in the Writer.<BR>
     * @throws any exception generated while writing the message.<BR>
     */
    public int writeObject(Object obj, StringBuffer buf, boolean print_warnings) throws Exception
    {
        if ( obj == null )
            throw new Exception("GenericWriter.writeObject() error: obj param is null");

        if ( buf == null )
            throw new Exception("GenericWriter.writeObject() error: buf param is null");

        // These variables are used for debugging, if an exception is thrown,
        Object obj_member = null;
        // Only fields declared by the object's own class are seen, not inherited ones. Config
        // items are paired with fields purely by position in this array, so the order
        // getDeclaredFields returns decides which value lands in which slot.
        Class cls = obj.getClass();
        Field[] fields = cls.getDeclaredFields();
        GenericWriterItem cfg = null;

        // make the local buffer
        StringBuffer tmpbuf = new StringBuffer(MaxFieldLength);  // intermediate place to store field info while evaluating it.

        // make a format object to handle numeric formats – use the default locale, and turn OFF any grouping info
        NumberFormat nf = NumberFormat.getInstance();
        // With grouping off, 1234.5 cannot gain a group separator and change width. The default
        // locale still picks the decimal separator.
        nf.setGroupingUsed(false);

        // counter for fields written:
        int cfg_pos = 0;    // position in config array (counter for the number of fields written out so far)
        // Advances only for C and D items. L and P items leave it in place, so the next data item
        // takes the next usable field.
        int obj_pos = 0;    // position in object fields
        int precision;
        int int_length;
        boolean is_implied;

        try {

            // Format the object into the string according to the config file
            while ( cfg_pos < CfgSize )
            {
                // get the next config item
                cfg = (GenericWriterItem)CfgArr.get(cfg_pos);

                // Type P has no case here, so tmpbuf stays empty and the padding step below fills
                // it with length copies of pad_char.
                switch ( cfg.type )
                {
                    case 'L':   // copy in literals
                    {
                        // The literal is then truncated or padded to its length like any other
                        // field.
                        tmpbuf.append(cfg.name);
                        break;
                    }

                    case 'D':  // expecting a non-null numeric xx.xx or xx.00

                    case 'C':  // formatting a char string xxxx
                    {
                        // retrieve the next usable member field by its reflection position - these fields are indexed starting at 0.
                        // Skip non-public, static and transient fields.

                        for ( ; obj_pos < fields.length; obj_pos++)
                        {
                            int modifiers = fields[obj_pos].getModifiers();  // get the modifiers of current obj field and throw out
                                                                             // anything that is not a public, non-static, non-transient field.
                            if ( Modifier.isPublic(modifiers)
                                    &&
                                 !Modifier.isStatic(modifiers)
                                    &&
                                 !Modifier.isTransient(modifiers)    )
                                break;
                        }

                        if ( obj_pos >= fields.length )  // received index past the end of the object array, didn't find any usable fields
                        {
                            if ( print_warnings )
                                log("GenericWriter.writeObject() warning: can't write cfg item '" + cfg.name
                                        + "' (offset " + cfg.offset
                                        + ", length " + cfg.length
                                        + ", type + " + cfg.type
                                        + "): no more usable member fields in object.  Skipping remainign assignments");

                            // Returns the count of config items already written, and buf keeps
                            // those fields.
                            return cfg_pos; // didn't write all fields in the config, so just return whatever we have up to this point
                        }

                        // A null member in a C item is appended as the text "null".
                        obj_member = fields[obj_pos].get(obj);  // value of the obj's member field

                        //
                        // write the member information to the buffer

                        if ( cfg.type == 'C' )
                        {
                            tmpbuf.append(obj_member);
                        }

                        else    // numerics need special care using the Number format object
                        {
                            // A negative precision means an implied decimal: the value is
                            // formatted with that many fraction digits and the point is removed
                            // afterwards.
                            if ( cfg.precision < 0 )
                            {
                                precision = -1 * cfg.precision;
                                is_implied = true;
                            }
                            else
                            {
                                precision = cfg.precision;
                                is_implied = false;
                            }
                            
                            // Equal min and max fix the fraction width, and DecimalFormat rounds
                            // half-even by default.
                            nf.setMinimumFractionDigits(precision);
                            nf.setMaximumFractionDigits(precision);

                            // maximum # of integer digits to write is the whole length of
                            // the cfg field, minus the length of the decimal point and the length of the fraction digits.
                            // (do not include a decimal point length if the decimal point is implied)
                            if ( is_implied
                                              ||
                                 precision == 0
                                            )
                                int_length = cfg.length - precision;

                            else
                                int_length = cfg.length - precision - 1;

                            // For example, with length 7, precision 2 gives int_length 4 (4 digits
                            // + point + 2), and precision -2 gives 5. Higher digits are dropped,
                            // so 123456.7 at precision 2 is written as 3456.70.
                            nf.setMaximumIntegerDigits(int_length);

                            // Pad zeroes up to the integer width
                            if ( cfg.justification == 'Z' )
                                nf.setMinimumIntegerDigits(int_length);   // leading zeroes use for #'s
                            else
                                nf.setMinimumIntegerDigits(0);

                            // format the value as a number (8 = String class type)
                            FieldPosition dummy = new FieldPosition(0);
                            // String members go through Double.valueOf, so non-numeric text throws
                            // NumberFormatException. Other members must be Numbers, because
                            // format(Object, ...) throws IllegalArgumentException for null or
                            // non-Number values. Both cases land in the catch below.
                            if ( ClassType.getClass(obj_member) == 8 )
                                nf.format(Double.valueOf((String)obj_member), tmpbuf, dummy);
                            else
                                nf.format(obj_member, tmpbuf, dummy);

                            // Reached only with precision >= 1, and the separator sits precision+1
                            // chars from the end of tmpbuf. For example, 123.46 becomes 12346.
                            if ( is_implied )
                                tmpbuf.deleteCharAt(tmpbuf.length() - precision - 1);   // remove decimal point from results

                            // A minus sign can push the text past the field length. Keep the sign and
                            // drop the leading integer digits after it instead.
                            if ( tmpbuf.length() > cfg.length && tmpbuf.charAt(0) == '-' )
                                tmpbuf.delete(1, 1 + tmpbuf.length() - cfg.length);

                        } // end: numeric formatting

                        // The field is consumed only after a successful write.
                        obj_pos++;
                        break;
                    }
                } // end: switch on type of format add

                // now, the formatted field for this line is in the temp buffer
                // dump it into the main one and adjust it according to the length and justification

                int len = tmpbuf.length();

                // For example, "ABCDEFG" into length 5: truncation R keeps "ABCDE", and L keeps
                // "CDEFG". For numbers, L keeps the low-order digits.
                if (len > cfg.length)  // Truncate it, if necessary
                {
                    if ( cfg.truncation == 'R')
                        tmpbuf.setLength(cfg.length);
                    else
                        tmpbuf.delete(0, len- cfg.length); // drop the leading excess chars
                }

                else if (len < cfg.length)  // fill it in with proper pad char
                {
                    // L pads after the value with pad_char. R and Z pad before it.
                    if (cfg.justification == 'L')
                    {
                        do
                            tmpbuf.append(cfg.pad_char);
                        while ( ++len < cfg.length);
                    }
                    else
                    {
                        do
                            tmpbuf.insert(0, cfg.pad_char);
                        while ( ++len < cfg.length);
                    }

                } // end: else

                // Add the formatted field to the main string buffer
                buf.append(tmpbuf.toString());
                // The length check above measures tmpbuf, so it must start empty for every item.
                tmpbuf.setLength(0);   // clear the temp buffer

                // bump to the next config array position
                cfg_pos++;
            }

        } // end: try-block
        catch (Throwable th)
        {
            // Every Throwable, Errors included, is rethrown as a plain Exception carrying only
            // th.toString() plus the config item and object field being written.
            throw new Exception("GenericWriter.writeObject() error writing cfg item '" + cfg.name
                    + "' (offset " + cfg.offset
                    + ", length " + cfg.length
                    + ") from object field " + fields[obj_pos].getName()
                    + " (val = ["+obj_member+"]): " + th.toString());
        }

        // return the number of fields written out of the msg
        return cfg_pos;

    } // end: writeObject()

    // ------------------------------------------------------------------------------------------

    /**
     * Adds the given delimiter String into a formatted message string.<BR>
     * A delimiter is inserted at each cfg offset (after the first) that lies
     * within the current string, walking backwards from the end.<BR>
     *
     * String to be delimited should not have been altered externally at all except to have
     * subclass literals added in.
     * @param str String to insert the delimiter into
     * @param delimiter to insert
     * @return String that now is delimited
     */
    public String addDelimiter (String delimiter, String str) throws Exception
    {
        // Empty text is rejected here as well as in the StringBuffer overload.
        if (str == null || str.length() == 0)
                throw new Exception("GenericWriter.addDelimiter() error: str param is empty or null");

        StringBuffer buf = new StringBuffer(str);

        addDelimiter(delimiter, buf);

        return buf.toString();

    } // end: addDelimiter

    // --------------------------------------------------------------------------------------------------

    /**
     * Adds the given delimiter String into a formatted message string.<BR>
     *
     * A delimiter is inserted at each cfg offset (after the first) that lies
     * within the current buffer, walking backwards from the end.<BR>
     *
     * String to be delimited should not have been altered externally at all except to have
     * subclass literals added in.
     *
     * @param buf String Buffer to insert the delimiter into
     * @param delimiter to insert
     */
    public void addDelimiter (String delimiter, StringBuffer buf) throws Exception
    {
        if (delimiter == null)
            throw new Exception("GenericWriter.addDelimiter() error: delimiter param is null");

        if ( buf == null )
            throw new Exception("GenericWriter.addDelimiter() error: buf param is null");

        int len;

        if ((len = buf.length()) == 0)
            throw new Exception("GenericWriter.addDelimiter() error: buf is empty");

        // add the delimiter to buf

        // Inserting from the back keeps the earlier offsets valid,
        // so walk the CfgOffset backwards.
        int i = CfgSize - 1;

        // find the last CfgOffset that lies within the buffer
        while ( CfgOffset[i] >= len )
            i--;

        // Index 0 is excluded, so no delimiter precedes the first field. Offsets at or past the
        // end of a partly written buffer are skipped. For example, offsets 0, 3, 8 on "AAABBBBBCC"
        // with "|" give "AAA|BBBBB|CC". Afterwards the config offsets no longer match positions in
        // the result.
        for ( ; i > 0; i --)
            buf.insert(CfgOffset[i], delimiter);

    } // end: addDelimiter()

    // ----------------------------------------------------------------------------------------------------------

    /**
     * Given an offset, return the field name in the parsed text.
     * @param offset
     * @return null if nonexistent
     */
    public final String getFieldAtOffset (int offset)
    {
        GenericWriterItem item = null;

        for ( int i=0; i < CfgSize; i++ )
        {
            item = (GenericWriterItem)CfgArr.get(i);
            // Offsets are distinct because the config makes them contiguous with positive lengths,
            // so at most one item matches. An offset inside a field returns null.
            if ( item.offset == offset )
                return item.name;
        }

        return null;
    }
    
    // ----------------------------------------------------------------------------------------------------------

    /**
     * Given a field name, return the offset in the parsed text.
     * @param name
     * @return offset of field in parsed text, if successful, or -1 if not found
     */
    public int getOffsetOfField(String name)
    {
        GenericWriterItem item = null;

        for ( int i=0; i < CfgSize; i++ )
        {
            item = (GenericWriterItem)CfgArr.get(i);
            // The first item with that name wins. L items carry their literal text as name, so a
            // literal can match. A null name never matches and yields -1.
            if ( item.name.equals(name) )
                return item.offset;
        }

        return -1;
    }

    // ----------------------------------------------------------------------------------------------------------

    public int getMaxMsgLength()
    {
        // This is the width before any delimiters are added.
        return MaxMsgLength;
    }

}  // end: class GenericWriter
