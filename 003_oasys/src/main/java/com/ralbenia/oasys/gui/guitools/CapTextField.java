/*
 * Upper-cases and length-limits all text set on this text field, and takes over typing so each
 * printable character is inserted through that same path. The key-press handler blanks keys on a
 * read-only field, clears the text on Escape, and deletes any selection before a printable key.
 * The key-typed handler then inserts the character at the caret through setText and moves the
 * caret past it. Gaining focus selects the whole text.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class CapTextField extends JTextField
{
    /**
     * Maximum length kept by setText; longer text is cut to this many characters.
     */
    int precision = 100;

    public CapTextField()
    {
        super();

        SymKey aSymKey = new SymKey();
        addKeyListener(aSymKey);

        SymFocus aSymFocus = new SymFocus();
        addFocusListener(aSymFocus);
    }

    public CapTextField(int prec)
    {
        this();
        setPrecision(prec);
    }

    public CapTextField(String text)
    {
        this();
        setText(text);
    }

    /**
     * Null is ignored and leaves the text unchanged. Truncation happens before upper-casing, so
     * with precision 3, "abcd" becomes "ABC".
     */
    public void setText(String text)
    {
        if (text != null)
        {
            if (text.length() > precision)
                text = text.substring(0,precision);
            super.setText(text.toUpperCase());
        }
    }

    public void setPrecision(int prec)
    {
        precision = prec;
    }

    public int getPrecision()
    {
        return precision;
    }

    class SymFocus extends FocusAdapter
    {
        public void focusGained(FocusEvent event)
        {
            Object object = event.getSource();
            if (object == CapTextField.this)
                CapTextField_focusGained(event);
        }

        public void focusLost(FocusEvent event)
        {
        }
    }

    void CapTextField_focusGained(FocusEvent event)
    {
        // Selecting everything on focus lets the next printable key replace the whole value,
        // because the key-press handler deletes the selection first.
        selectAll();
    }

    void CapTextField_focusLost(FocusEvent event)
    {
    }

    class SymKey extends KeyAdapter
    {
        public void keyPressed(KeyEvent event)
        {
            Object object = event.getSource();
            if (object == CapTextField.this)
                CapTextField_keyPressed(event);
        }

        public void keyTyped(KeyEvent event)
        {
            Object object = event.getSource();
            if (object == CapTextField.this)
                CapTextField_keyTyped(event);
        }
    }

	/* do not allow any illegal characters to actually be input at
	   all into the editable textfield.
	   Legal chars include arrow keys, delete and backspace.  
	*/
	void CapTextField_keyPressed(KeyEvent event)
	{
		// On a read-only field the key is blanked so the handlers after this one ignore it.
		if (this.isEditable() == false)
		{
			event.setKeyCode(KeyEvent.VK_UNDEFINED);
			event.setKeyChar((char)0);
			return;
		}

        /* esc key */
        if(event.getKeyChar() == 27)
            super.setText("");
        else if(event.getKeyChar() > 32 && event.getKeyChar() < 127)
        {
            if (event.isControlDown() == false && event.isAltDown() == false && event.isMetaDown() == false)
            {
                // The selection bounds are ordered and the selected span is cut out, leaving the
                // caret at its start, so the key-typed handler then inserts into the gap.
                int start = this.getSelectionStart();
                int end = this.getSelectionEnd();
                if (start >= 0 && end >= 0 && start != end)
                {
                    if (start > end)
                    {
                        int temp = start;
                        start = end;
                        end = temp;
                    }
                    String text = this.getText();
                    String text1 = "";
                    String text2 = "";
                    try
                    {
                        text1 = text.substring(0, start);
                    }catch(Exception e) {text1 = "";}
                    try
                    {
                        text2 = text.substring(end);
                    }catch(Exception e) {text2 = "";}
                    this.setText(text1 + text2);
                    this.setCaretPosition(start);
                }
            }
        }
    }

    /* do not allow any illegal characters to actually be input at
       all into the editable textfield.
       Legal chars include arrow keys, delete and backspace.
    */
	void CapTextField_keyTyped(KeyEvent event)
	{

		/* esc key */
		if((this.isEditable() == true) && (event.getKeyChar() == 27))
		{
			super.setText("");
			return;
		}

        // Only printable non-space ASCII is handled here; space, backspace, delete and other keys
        // are left to the field's default handling.
        if ((this.isEditable() == true) && (event.getKeyChar() >= 33 && event.getKeyChar() <= 126))
        {
            char newChar = event.getKeyChar();

            int place = this.getCaretPosition();
            // Builds the new text around the caret and passes it through setText, which
            // upper-cases it and cuts it to precision.
            if (place == 0)
            {
                this.setText("" + newChar + this.getText());
            }
            else if (place == this.getText().length())
            {
                this.setText(this.getText() + newChar);
            }
            else
            {
                String left = this.getText().substring(0,place);
                String right = this.getText().substring(place);
                this.setText(left + newChar + right);
            }
            // Clamping keeps the caret inside the truncated text: with precision 3 and "ABC" with
            // the caret at 3, typing d gives "ABCd", cut back to "ABC"; place is clamped to 2 and
            // the caret goes to 3.
            if (place > (precision - 1))
                place = (precision - 1);
            this.setCaretPosition(place + 1);
            
            // Clearing the key char stops the field's default typing action from inserting the raw
            // character a second time.
            event.setKeyCode(KeyEvent.VK_UNDEFINED);
            event.setKeyChar((char)0);
        }
	}

}
