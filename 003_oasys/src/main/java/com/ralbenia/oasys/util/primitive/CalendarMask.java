/*
 * Turns a hex string into the set of CalendarEnumeration values whose bit positions are set in it.
 * The constructor pads the text to 48 hex digits and expands it into a 192-position array of '0'
 * and '1' characters. It then calls resolve, which looks up each set position as an enumeration
 * code and collects the results for getCalendars.
 */
package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;

/**
 * The CalendarMask class provides the facility to transforms the
 * passed in hex value to populate the correct OTCCollection of
 * CalendarEnumerations.
 */

public class CalendarMask {
    /**
     * 48 hex digits at 4 bits each give these 192 positions.
     */
    private static final int NUMBER_OF_BITS = 192;
    private static final int NUMBER_OF_HEX_BITS = 48;

    private StringBuffer originalHexBitMask = null;
    private StringBuffer finalHexBitMask = null;
    private StringBuffer binaryNumber = new StringBuffer();
    private char[] binaryValues = new char[NUMBER_OF_BITS];
    OTCCollection calendarCollection = new OTCCollection();

    /**
     * Creates a new CalendarMask object.
     *
     */
    public CalendarMask() {
    }

    /**
     * Creates a CalendarMask, given the specified <code>incoming</code> hex
     * bit mask.
     *
     * @param incoming
     *            the incoming hex bit mask.
     */
    public CalendarMask(String incoming) {
        // A null string leaves the collection empty and resolve uncalled.
        if (incoming != null) {
            originalHexBitMask = new StringBuffer(incoming);
            finalHexBitMask = new StringBuffer(originalHexBitMask.toString());

            int length = finalHexBitMask.length();
            // Padding goes on the right, so a short string keeps its digits at the high end: "1"
            // becomes "1" followed by 47 zeros.
            if (length < NUMBER_OF_HEX_BITS) {
                for (int i = length; i < NUMBER_OF_HEX_BITS; i++) {
                    finalHexBitMask = finalHexBitMask.append("0");
                }
            }

            // reverse() flips finalHexBitMask in place, so the last digit is read first and fills
            // positions 0 to 3; in the padded "1", the '1' is read last, at count 189.
            String in = new String(finalHexBitMask.reverse().toString());
            setAllBits();
            int count = 1;

            for (int index = 0; index < in.length(); index++) {
                char c = in.charAt(index);
                StringBuffer str = new StringBuffer("0x");
                str = str.append(c);
                // A character that is not a hex digit makes Integer.decode throw
                // NumberFormatException out of the constructor.
                int num = (Integer.decode(str.toString())).shortValue();
                setBitMask(num, count);
                // count is 1-based: digit k of the reversed string starts at count 4k+1.
                count += 4;
            }
            resolve();
        }
    }

    private void setAllBits() {
        for (int i = 0; i < NUMBER_OF_BITS; i++) {
            binaryValues[i] = '0';
        }
    }

    /**
     * Writes the four bits from array index count-1 upward, least significant first; only '1' bits
     * are written, because setAllBits has already cleared the array.
     */
    private void setBitMask(int c, int count) {
        String binaryNumbers = getBinaryFromHex(c);

        int t = 0;

        while (t < binaryNumbers.length()) {
            char ch = binaryNumbers.charAt(t);

            if (ch == '1') {
                binaryValues[count - 1] = '1';
            }
            t++;
            count++;
        }
    }

    /**
     * Builds the bits most significant first and then reverses them, so 1 gives "1000" and 8 gives
     * "0001".
     */
    private String getBinaryFromHex(int c) {
        StringBuffer str = new StringBuffer();

        for (int num = 3; num >= 0; num--) {
            int bit = (c >> num) & 1;
            str = str.append(bit);
        }

        return str.reverse().toString();
    }

    /**
     * resolve masks to CalendarEnumerations
     */
    public void resolve() {

        // Each set position is used directly as an enumeration code looked up through UNDEFINED;
        // for "1" the only set position is 188. A code with no enumeration is logged and skipped
        // while the scan goes on. The collection is never cleared, so calling resolve again
        // appends the same calendars once more.
        int pos = 0;
        for (int i = 0; i < NUMBER_OF_BITS; i++) {
            if (binaryValues[i] == '1') {
                pos = i;
                CalendarEnumeration undefinedCalendar = CalendarEnumeration.UNDEFINED;
                CalendarEnumeration calendar = CalendarEnumeration.UNDEFINED;

                try {
                    calendar = (CalendarEnumeration) undefinedCalendar
                            .getEnumValue(pos);
                    calendarCollection.add(calendar);
                } catch (EnumerationOutOfBoundsException e) {
                    System.out.println("Exception in Resolve");
                    e.printStackTrace();

                }

            }

        }

    }

    /**
     * Returns the OTCCollections of CalendarEnumerations represented by the hex
     * string.
     *
     * @return the OTCCollections of CalendarEnumerations represented by the hex
     *         bit mask.
     */
    public OTCCollection getCalendars() {
        // Returns the live collection, which is empty after the no-argument constructor or null
        // input.
        return calendarCollection;
    }
}
