package com.ralbenia.oasys.gui.guitools;

import java.awt.event.KeyEvent;

/** Accepts only letters, digits, whitespace, '_', backspace and delete */
public class MXLetterNumberField extends MXTextField
{
    public boolean isKeyValid(KeyEvent ke)
    {
        char c = ke.getKeyChar();

        /**
          * All the MXTextField specific validations are done in super class.
          */
        if(!super.isKeyValid(ke))
        {
            return false;
        }

        /**
          * Following characters (chars) are allowed.
          */
        return (Character.isLetterOrDigit(c) ||
                Character.isWhitespace(c) ||
                c == KeyEvent.VK_BACK_SPACE ||
                c == '_' ||
                c == KeyEvent.VK_DELETE);
    }
}
