package com.ralbenia.oasys.gui.guiutil;

import java.text.NumberFormat;

public final class NumberManipulator
{

    /**
     * Return a String representing the given number formatted to a certain number of decimal places.
     * @return String
     */
    public static String formatNumberToString( double number, int fractionDigits)
    {
        // Uses the default locale with grouping on. For example, 1234.5 with 2 digits gives
        // "1,234.50" in an English locale. Rounding is half-even.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(fractionDigits);
        formatter.setMinimumFractionDigits(fractionDigits);
        return formatter.format( number);
    }

    /**
     * Parse the String, use the Number Field format to parse and format it.
     * @param str
     * @param numDecimal (number of decimal place)...e.g. 2 is ###,###.##
     * @return String, or "" if it cannot be parsed
     */
    public static String parseNumberString( String str, int numDecimal)
    {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(numDecimal);
        formatter.setMinimumFractionDigits(numDecimal);
        Number num = null;
        try
        {
            // parse reads a leading number and ignores trailing text, so "12abc" gives 12. Text
            // with no leading number throws and yields "".
            num = formatter.parse(str);
        }
        catch (Exception pe)
        {
            return "";
        }
        try
        {
            // The result is rounded or zero-filled to exactly numDecimal places, with grouping
            // separators.
            str = formatter.format(num.doubleValue());
        }
        catch (Exception pe )
        {
            return "";
        }
        return str;
    }

    public static double parseStringToNumber( String str, int numDecimal)
    {
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(numDecimal);
        formatter.setMinimumFractionDigits(numDecimal);
        Number num = null;

        try
        {
            // The fraction settings do not affect parsing, so the full parsed value is returned.
            // Trailing text after a leading number is ignored.
            num = formatter.parse(str);
        }
        catch( Exception pe)
        {
            return 0.0;     // unparseable input yields zero
        }

        return num.doubleValue();

    }


}
