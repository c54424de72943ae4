package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;

/**
 * A CalendarMask takes a <code>String</code> holding a hexadecimal bit mask,
 * decodes it into bits and resolves every set bit into the
 * <code>CalendarEnumeration</code> with that position as its value.
 */
public class CalendarMask {

    /**
     *  A Calendar Mask can contain 384 binary values represented by
     *  a 96 digit hex mask.
     */
    private static final int NUMBER_OF_BITS = 384;

    /**
     * Hex digits needed to cover NUMBER_OF_BITS: 384 / 4 = 96.
     */
    private static final int NUMBER_OF_HEX_BITS = 96;

    private StringBuffer originalHexBitMask = null;
    private StringBuffer finalHexBitMask = null;
    private StringBuffer binaryNumber = new StringBuffer();  

    private char[] binaryValues = new char[NUMBER_OF_BITS];

    /**
     * Filled only by resolve(). It stays empty for the no-argument constructor and for null input.
     */
    OTCCollection calendarCollection = new OTCCollection();

    public CalendarMask()
    {}

    public CalendarMask( String incoming )
    {
        if (incoming != null)
        {

            originalHexBitMask = new StringBuffer(incoming);
            finalHexBitMask = new StringBuffer(originalHexBitMask.toString());

            // pad the hexbitmask with "0's" if not full 96 digits.
            int length = finalHexBitMask.length();
            // Short input is padded on the right, so it is read as the leading, highest-order
            // digits. "1" alone sets bit 380, not bit 0, while a 1 in the 96th digit sets bit 0.
            if (length < NUMBER_OF_HEX_BITS)
            {
                for (int i=length; i<NUMBER_OF_HEX_BITS; i++)
                {
                    finalHexBitMask = finalHexBitMask.append("0");
                }
            }
            // reverse the bitmask to work from back to front. 
            String hexDigits = new String(finalHexBitMask.reverse().toString());

            // initialize all the bits to be clean.
            setAllBits();
            // After the reversal the last input digit comes first, so digit xx covers bits 4*xx to
            // 4*xx+3. count is 1-based, hence the count - 1 in setBitMask.
            int count = 1;
            // work through hexDigits to extract what is needed.
            for ( int xx = 0; xx < hexDigits.length(); xx++ )
            {
                char c = hexDigits.charAt(xx);
                // generate an hex number to work with.
                StringBuffer hexLiteral = new StringBuffer("0x");
                hexLiteral = hexLiteral.append(c);
                // A non-hex character makes Integer.decode throw NumberFormatException.
                int num = Integer.decode(hexLiteral.toString()).shortValue();
                setBitMask( num, count );
                count += 4;
            }
            resolve();
        }
    }

    private void setAllBits()
    {
        for ( int i = 0; i < NUMBER_OF_BITS; i++ )
        {
            binaryValues[i] = '0';
        }
    }

    private void setBitMask( int c, int count )
    {
        String binaryNumbers = getBinaryFromHex(c);
        int index = 0;
        while( index < binaryNumbers.length() )
        {
            char ch = binaryNumbers.charAt(index);
            if ( ch == '1' )
            {
                binaryValues[count - 1] = '1';
            }
            index++;
            count++;
        }
    }

    /**
     * Returns the four bits lowest first, e.g. 0xC gives "0011". Bit k of a digit therefore lands
     * at index count - 1 + k.
     */
    private String getBinaryFromHex( int c )
    {
        StringBuffer bits = new StringBuffer();
        for ( int shift = 3; shift >= 0; shift-- )
        {
            int bit = ( c >> shift ) & 1;
            bits = bits.append( bit );
        }
        return bits.reverse().toString();
    }

    /**
     * Maps every set bit i to the CalendarEnumeration whose value is i. Values that cannot be
     * resolved are logged and skipped. Each call appends, so a second call adds every calendar
     * again.
     */
    public void resolve()
    {

        int pos = 0;
        for ( int i = 0; i < NUMBER_OF_BITS; i++ )
        {
            if ( binaryValues[i] == '1' )
            {
                pos = i;
                CalendarEnumeration calendar = CalendarEnumeration.UNDEFINED;
                CalendarEnumeration calendarValue = CalendarEnumeration.UNDEFINED;
                try
                {
                    calendarValue = (CalendarEnumeration)calendar.getEnumValue(pos);
                    calendarCollection.add(calendarValue);
                }
                catch (EnumerationOutOfBoundsException e)
                {
                    System.out.println("Exception in Resolve");
                    e.printStackTrace();
                }
            }
        }
    }

    public OTCCollection getCalendars()
    {
        return calendarCollection;
    }

    /**
     * Builds the quoted summary: the count first, then one ';'-prefixed entry per calendar, looked
     * up by its value in the short-name list.
     */
    public String toString()
    {
        // Need to show the number of selected in the summary
        String sReturn  = new StringBuffer("\"").append(calendarCollection.size()).append(" Selected").toString();

        // Loop over calendarCollection, getShortNames on each cal and get the value
        for ( int iCal = 0; iCal < calendarCollection.size(); iCal++ )
        {
            CalendarEnumeration ce = (CalendarEnumeration) calendarCollection.elementAt( iCal );
            sReturn = new StringBuffer( sReturn ).append( ";" ).append( ce.getShortNames().elementAt( ce.getValue() ).toString() ).append( " - " ).
                    append( ce.getShortNames().elementAt( ce.getValue() ).toString() ).toString();
        }

        sReturn = new StringBuffer( sReturn ).append( "\"" ).toString();

        return sReturn;
    }
}
