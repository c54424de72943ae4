package com.ralbenia.oasys.gui.guitools;

import java.awt.event.KeyEvent;

/** Accepts only digits, '-', '.', backspace and delete; 'm' or 'M' appends "000" */
public class MXNumericField extends MXTextField
{
    public boolean isKeyValid(KeyEvent ke)
    {
        char c = ke.getKeyChar();

        // The 'm' key is itself rejected; the trimmed text gets "000" appended, e.g. " 5" becomes
        // "5000".
        if (c == 'm' || c == 'M')
        {
            /**
              * m or M combination is required for conversion for insertin larger values eg. 1000 or 10000
              * whenever required
              */
            setText(getText().trim()+"000");

            return false;
        }


        /**
          * Following characters (chars) are allowed.
          */
        return (Character.isDigit(c) ||
                c == KeyEvent.VK_BACK_SPACE ||
                c == KeyEvent.VK_DELETE ||
                c == '-' ||
		c == '.') ;
    }
}
