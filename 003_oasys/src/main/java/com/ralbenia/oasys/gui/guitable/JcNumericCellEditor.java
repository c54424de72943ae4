/*
 * Gives table cells a numeric text editor that rounds to a set number of fraction digits, using
 * the default locale's grouped number format. initialize formats the incoming value into the
 * field. Every typed key goes through SymKey to a_keyTyped, which rebuilds and reformats the text
 * itself and moves the caret. Enter or focus loss fires stop-editing through the editor's own
 * support object, and getCellEditorValue turns the text back into a Double.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellEditorSupport;
import com.klg.jclass.cell.JCCellInfo;
import com.klg.jclass.cell.editors.JCStringCellEditor;

import java.awt.AWTEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * extends JCStringCellEditor
 * Overrides getCellEditorValue() to format the string based on the esixtence
 * of decimal points.
 */

public class JcNumericCellEditor extends JCStringCellEditor implements MouseListener,FocusListener {

	/**
	 * Text restored by mousePressed; it stays null until setBuffer is called.
	 */
	private String _buffer;

	// # of decimal places to use when round to int
	private int decimal;

	public JcNumericCellEditor(){
		super();
		decimal = 0;
		addMouseListener(this);
		addFocusListener(this);
        addKeyListener(aSymKey);
	}

	/**
	 * d is the fraction-digit count used for display, rounding and the tooltip.
	 */
	public JcNumericCellEditor(int d){
		super();
		setDecimals(d);
		addMouseListener(this);
		addFocusListener(this);
        addKeyListener(aSymKey);
	}

	/**
	 * Field initializers run right after super() and before the constructor body, so this is
	 * already set when the constructors register it.
	 */
	SymKey aSymKey = new SymKey();

	public void initialize(AWTEvent event, JCCellInfo info, Object in) {
	   setToolTipText("Enter with " + decimal + " decimals.");

		in = (in == null) ? "" : in;
		String tmp = parseNumberString(in.toString(),decimal);
		in = tmp;
		// prepare content string for edit
		super.initialize(event,info,in);
        // Selecting everything lets the first keystroke replace the old value.
        selectAllText();
	}

	public Object getCellEditorValue(){
		String tmp = (String)super.getCellEditorValue();
		tmp = parseNumberString(tmp,decimal);
		if( tmp == ""){
			cancelCellEditing();
		}
		Double retDouble = null;
		// Text that is empty or does not parse gives 0.0 from parseStringToNumber, so a Double is
		// always returned.
		retDouble = new Double(parseStringToNumber(tmp,decimal));
		if(retDouble == null){
			cancelCellEditing();
		}
		return retDouble;
	}

	/**
	 * Listeners go to this class's own support object, because focusLost and a_keyPressed fire
	 * stop-editing through it.
	 */
	public void addCellEditorListener(JCCellEditorListener l) {
		support.addCellEditorListener(l);
	}

	public void removeCellEditorListener(JCCellEditorListener l) {
		support.removeCellEditorListener(l);
	}

	public boolean stopCellEditing() {
		return true;
	}

    public void setBuffer(String aBuffer) {
        this._buffer = aBuffer;
    }

	public void focusLost(FocusEvent fe){
		getCellEditorValue();
		support.fireStopEditing(new JCCellEditorEvent(fe));
	}

	public void focusGained(FocusEvent fe){
	}

	public void mouseClicked(MouseEvent me) {
	}
	public void mousePressed(MouseEvent me) {
	    // Only a buffer set through setBuffer is restored; otherwise a press leaves the text
	    // alone.
	    if(this._buffer!=null){
            setText(this._buffer);
	    }
	}
	public void mouseReleased(MouseEvent me) {
	}

    void a_keyPressed(KeyEvent event) {
        if(event.getKeyCode()==KeyEvent.VK_ENTER){
            getCellEditorValue();
            support.fireStopEditing(new JCCellEditorEvent(event));
        }
    }

    void a_keyTyped(KeyEvent event) {
        final int ch = event.getKeyChar();
        if(ch==KeyEvent.VK_ESCAPE){
            setText("");
            setCaretPosition(0);
            return;
        }
        final int pos = getCaretPosition();
        int dec = getText().indexOf('.');
        // Escape and backspace always get through. A digit key is refused when the caret is more
        // than decimal places past the point: with decimal 2 and "3.14", a key at caret 4 gives
        // 4-1=3, which is more than 2, so nothing changes.
        if(dec<=0 || decimal >= pos-dec || ch == KeyEvent.VK_ESCAPE || ch == KeyEvent.VK_BACK_SPACE) {
            if(ch>'/' && ch<':') {
                // 0-9 key
                final String tail = getTail();
                // Catches a caret inside the fraction that would overflow it: with decimal 2,
                // "3.14" and caret 2, 1+2=3 is more than 2, so the digit is dropped.
                if(dec>0 && pos> dec && (pos-dec+tail.length())>decimal) {
                    ;
                }
                else {
                    String newText = getHead() + event.getKeyChar() + tail;
                    if(dec>0 && pos> dec ) {
                        setText(newText);
                        setCaretPosition(pos+1);
                    }
                    else {
                        int len = newText.length();
                        int prec = 0;
                        // The digit went before the point, so the point is now at dec+1 and
                        // len-dec-2 fraction digits remain to be kept.
                        if(dec>0)prec = len - dec - 2;
                        if(newText.charAt(0)==' ')newText = new String(newText.substring(1,newText.length()));
                        String theText = parseNumberString(newText,prec);
                        if(theText.equals("")) {
                            setText(newText);
                        }
                        else {
                            setText(theText);
                        }
                        // Moves the caret by the length change that regrouping causes: "999" with
                        // caret 3 plus a 9 gives "9999" (len 4), shown as "9,999", so the caret
                        // goes to 3+1+5-4=5.
                        setCaretPosition(pos + 1 + getText().length() - len);
                    }
                }
            }
            else if(dec<0 && pos>=0 && ch == '.' && decimal>0) {
                // . key
                String cur = parseNumberString(getHead(),0);
                // Only text before the caret is kept; a lone minus becomes "-0" and an empty head
                // becomes "0" so the point always follows a digit.
                if(getHead().equals("-")) cur = "-0";
                else if(cur.equals("")) cur = "0";
                setText( cur + event.getKeyChar() );
                setCaretPosition(getText().length());
            }
            else if(pos==0 && ch=='-') {
                // - key
                if(getTail().length()<1 || getTail().charAt(0) != '-') {
                    String rest = getTail();
                    setText( "" + event.getKeyChar() + rest );
                    setCaretPosition(pos+1);
                }
            }
            else if((dec<0 || pos <= dec) && pos>0 && (ch=='M'||ch=='m')) {
                // m (multiply) key
                String newText = getHead() + "000" + getTail();
                int len = newText.length();
                int prec = 0;
                // The three zeros multiply the integer part by a thousand. "1.5" with caret 1
                // becomes "1000.5" (len 6, dec 1), so prec is 6-1-4=1 and the text shows
                // "1,000.5".
                if(dec>0)prec = len - dec - 4;
                setText(parseNumberString(newText,prec));
                setCaretPosition(pos + 4);
            }
            else if(ch == KeyEvent.VK_BACK_SPACE) {
                String theText = getText().trim();
                int len = theText.length();
                int curPos = pos;
                if(len!=0) {
                    int selectedStart = getSelectionStart();
                    int selectedEnd = getSelectionEnd();
                    if(selectedStart==selectedEnd) {
                        // Deleting after a grouping comma removes the comma and the digit before
                        // it, because removing the comma alone would come back when the text is
                        // reformatted.
                        if(selectedEnd>0 && theText.charAt(selectedEnd-1)==',') {
                            theText = getHead(selectedStart-2) + getTail(selectedEnd);
                            curPos = selectedStart - 2;
                        }
                        else {
                            theText = getHead(selectedStart-1) + getTail(selectedEnd);
                            curPos = selectedStart - 1;
                        }
                    }
                    else {
                        theText = getHead(selectedStart) + getTail(selectedEnd);
                        curPos = selectedStart;
                    }
                    len = theText.length();
                    dec = theText.indexOf('.');
                }
                int prec = 0;
                // The fraction digits left after the delete set the precision, so the reformat
                // keeps them instead of rounding them off.
                if(dec>0)prec = len - dec - 1;
                if(!theText.equals("")) {
                    String newText = parseNumberString(theText,prec);
                    // keep the trailing decimal point, which formatting drops
                    if(dec>0 && prec == 0) {
                        newText = newText + ".";
                    }
                    if(newText.equals("")) {
                        setText(theText);
                    }
                    else {
                        setText(newText);
                    }
                    curPos = curPos + getText().length() - len;
                    if(curPos<0) curPos = 0;
                    setCaretPosition(curPos);
                }
                else {
                    setText("");
                    setCaretPosition(0);
                }
            }
            else if(ch==KeyEvent.VK_ESCAPE) {
                setText("");
                setCaretPosition(0);
            }
        }
        // Consuming every typed key stops the field from also inserting the character, so the text
        // changes only through the setText calls above.
        event.consume();
    }

    String getHead() {
        return getHead(getCaretPosition());
    }

    String getHead(int pos) {
        // A position of zero or less gives "", so getHead(selectedStart-2) near the start does not
        // throw.
        if(pos>0)return getText().substring(0,pos);
        else return "";
    }

    String getTail() {
        return getTail(getCaretPosition());
    }

    String getTail(int pos) {
        if(pos<getText().length())return getText().substring(pos);
        else return "";
    }

	public void setDecimals(int d){
		decimal = d;
	}

	class SymKey extends KeyAdapter {
		/**
		 * Only events from this editor are passed on.
		 */
		public void keyTyped(KeyEvent event) {
			Object object = event.getSource();
			if (object == JcNumericCellEditor.this)
				a_keyTyped(event);
		}

        public void keyPressed(KeyEvent event) {
            Object object = event.getSource();
            if (object == JcNumericCellEditor.this)
                a_keyPressed(event);
        }
	};

	/**
	 *
	 * function to parse the input string into double form with specified number of
	 * decimal points.  Supports using "," as thousands separator.
	 * @returns string with or without decimal points based on the parameter value
	 */

	private final String parseNumberString(String input,int precision){
		Number value;
		// Parses from the start of the string, so "12abc" reads as 12. It then formats with
		// exactly precision fraction digits, rounding half-even: "1234.5" at precision 0 gives
		// "1,234". Any failure gives "".
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(precision);
		formatter.setMinimumFractionDigits(precision);
		value = null;
		input = (input == null) ? "" : input;
		try{
			value = formatter.parse(input);
		}
		catch(ParseException ex){
			value = null;
		}
		catch(Exception ex){
			value = null;
		}
		try{
			input = (value == null) ? "" : formatter.format(value.doubleValue());
		}
		catch(NumberFormatException nex){
			input = "";
		}
		catch(Exception ex){
			input = "";
		}
		return input;
	}

	private final double parseStringToNumber(String s,int n){
		Number value;
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMaximumFractionDigits(n);
		formatter.setMinimumFractionDigits(n);
		value = null;
		s = (s == null) ? "" : s;
		try{
			value = formatter.parse(s);
		}
		catch(ParseException ex){
			value = null;
		}
		catch(Exception ex){
			value = null;
		}
		// Text that is empty or does not parse is read as 0.0, not as an error.
		return (value == null)? 0.0 : value.doubleValue();
	}
    protected JCCellEditorSupport support = new JCCellEditorSupport();
}
