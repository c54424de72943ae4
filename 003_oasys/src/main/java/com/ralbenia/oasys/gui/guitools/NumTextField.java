/*
 * Right-aligned number field that rewrites its own text as the user types, using a fixed count of
 * fraction digits, a type code that picks the display form and a low/high range. Inner adapter
 * classes pass key, focus and action events for this field to keyPressed, keyTyped, selectAll and
 * verifyValue. The key handlers edit the text through super.setText and then blank the event, so
 * the default typing action does not insert the character again. Leaving the field or pressing
 * Enter with an out-of-range value beeps and shows a dialog. Static helpers convert between
 * doubles and formatted strings.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;

import javax.swing.JTextField;

public class NumTextField extends JTextField {

	/**
	 * Type codes read by Number2String: T gives hh:mm, B gives US thousands grouping, and any
	 * other code, such as N, gives plain digits.
	 */
	public final static String NUM_TYPE = "N";
	public final static String BUS_TYPE = "B";
	public final static String TIM_TYPE = "T";

	private final static int PREC_DEFAULT = 10;
	private final static double HI_DEFAULT = 1e100;
	private final static double LO_DEFAULT = -1e100;

	
    
     /**
      * Installs the listeners and the defaults: precision 10, type B and range ±1e100. Every other
      * constructor chains here through the four-argument one and then overrides these values.
      */
     public NumTextField() {
    	 setHorizontalAlignment(JTextField.RIGHT);
    	 setPrecision(PREC_DEFAULT);
    	 setType(BUS_TYPE);
    	 setRange(LO_DEFAULT, HI_DEFAULT);
    	 SymKey aSymKey = new SymKey();
    	 addKeyListener(aSymKey);
    	 addFocusListener(aSymFocus);
    	 SymAction lSymAction = new SymAction();
    	 addActionListener(lSymAction);
    }
    
    /**
     * Field initializers run before the constructor body, so this instance already exists when it
     * is added. verifyValue removes and re-adds this same instance.
     */
    SymFocus aSymFocus = new SymFocus();
    
   public NumTextField(int prec) {
	    this(BUS_TYPE, prec, LO_DEFAULT, HI_DEFAULT);
	}
    
   public NumTextField(String type) {
	    this(type, PREC_DEFAULT, LO_DEFAULT, HI_DEFAULT);
	}
    
   public NumTextField(String type, int prec) {
	    this(type, prec, LO_DEFAULT, HI_DEFAULT);
	}
    
   public NumTextField(int prec, double low) {
	    this(BUS_TYPE, prec, low, HI_DEFAULT);
	}
   
   public NumTextField(String type, int prec, double low) {
	    this(type, prec, low, HI_DEFAULT);
	}
    
    public NumTextField(int prec, double low, double high) {
    this(BUS_TYPE, prec, low, high);
	}
    
    public NumTextField(String type, int prec, double low, double high) {
    	this();
    	setPrecision(prec);
     	setType(type);
    	setRange(low, high);
    }

    /**
     * Any text set from outside is reparsed and reformatted, e.g. "1234.5" with precision 2 and
     * type B becomes "1,234.50", and null or blank gives "". The key handlers call super.setText
     * instead, so partial input is not reformatted.
     */
    public void setText(String str) {
    	String text = ParseNumberString(str, getPrecision(), getType());
    	super.setText(text);
    }
    

    public void setData(double d) {
    	super.setText(Number2String(d, getPrecision(), getType(), false));
    }
    
    /**
     * Unparsable text reads as 0 before the clamp. With range [1, 100], "250" returns 100 and ""
     * returns 1.
     */
    public double getData() {
    	double d = String2Number(getText());
        // keep data within range
        if(d>high)
        {
            d=high;
        }
        if ( d< low)
        {
            d = low;
        }
        return d;
    }

	// ////////////////
	// Event handling
	// ////////////////

	class SymKey extends KeyAdapter {
		public void keyTyped(KeyEvent event) {
			Object object = event.getSource();
			if (object == NumTextField.this)
				NumTextField_keyTyped(event);
		}

		public void keyPressed(KeyEvent event) {
			Object object = event.getSource();
			if (object == NumTextField.this)
				NumTextField_keyPressed(event);
		}
	}

	void NumTextField_keyPressed(java.awt.event.KeyEvent event) {
		this.keyPressed(event);

	}

	void NumTextField_keyTyped(java.awt.event.KeyEvent event) {
		this.keyTyped(event);
		
	}
    // /////////////////////////////////////////////////////////////////
		// Focus handling
		// ////////////////

    
	class SymFocus extends java.awt.event.FocusAdapter {
		public void focusGained(java.awt.event.FocusEvent event) {
			Object object = event.getSource();
			if (object == NumTextField.this)
				NumTextField_focusGained(event);
		}

		public void focusLost(java.awt.event.FocusEvent event) {
			Object object = event.getSource();
			if (object == NumTextField.this)
				NumTextField_focusLost(event);
		}
	}

	void NumTextField_focusGained(java.awt.event.FocusEvent event) {
		selectAll();
	}
    
	void NumTextField_focusLost(java.awt.event.FocusEvent event) {
		verifyValue();
	}

    // /////////////////////////////////////////////////////////////////
		// Action related handling
		// ////////////////////////

    
	class SymAction implements java.awt.event.ActionListener {
		public void actionPerformed(java.awt.event.ActionEvent event) {
			Object object = event.getSource();
			if (object == NumTextField.this)
				NumTextField_actionPerformed(event);
		}
	}

	void NumTextField_actionPerformed(java.awt.event.ActionEvent event) {
		verifyValue();
	}

    
    
    
    /**
     * Passes typing=false, so any out-of-range value shows the dialog.
     */
    boolean verifyValue() {
    	return verifyValue(getText(), false);
    }
    
    /**
     * Passes typing=true, so oddTest may let an out-of-range value through while it is still being
     * typed.
     */
    boolean verifyValue(String str) {
    	return verifyValue(str, true);
    }
    
    boolean verifyValue(String str, boolean typing) {
    	double val = String2Number(str);
		// Only editable fields are checked. The focus listener is removed while the modal dialog
		// is up, so the focus loss the dialog causes does not run verifyValue a second time.
		if (isEditable()&&(val < low || val > high)) {
			if(typing && !oddTest(val)) return true;
			removeFocusListener(aSymFocus);
            java.awt.Toolkit.getDefaultToolkit().beep();
			String msg ="Input out of range ["+Number2String(low, getPrecision())+", "+Number2String(high, getPrecision())+"] !!!";
			javax.swing.JOptionPane.showMessageDialog(this, msg, "Number Check", javax.swing.JOptionPane.INFORMATION_MESSAGE);
			addFocusListener(aSymFocus);
			return false;
		}
		return true;
    }
    
    /**
     * Returns false only when the range lies wholly on one side of zero and the value falls short
     * of it on the near side, where more digits could still reach the range. With range [10, 100],
     * typing "1" gives false, so it is accepted. "500" gives true and is rejected.
     */
    boolean oddTest(double val) {
    	// range cover zero
    	if(high*low<=0) return true;
    	// low is ok
    	if(low>0 && val<low) return false;
    	// high is ok
    	if(high<0 && val>high) return false;
    	return true;
    }
    /**
     * Text length saved when Backspace is pressed. keyTyped compares it with the current length to
     * tell whether the character has already been removed.
     */
    int oldlen = 0;
    
    /**
     * For a printable ASCII key without modifiers, any selection is deleted here and the caret is
     * set to its start, so the digit handled in keyTyped replaces the selection. Escape clears the
     * text.
     */
    void keyPressed(KeyEvent event) {
		if (!isEditable()) {
			event.setKeyCode(KeyEvent.VK_UNDEFINED);
			event.setKeyChar((char) 0);
			return;
		}
		if (event.getKeyChar() == (char) 27){
			super.setText("");
		} else if (event.getKeyChar() == (char) 8) { // BACKSPACE PRESSED
			oldlen = getText().length();
		} else if (event.getKeyChar() > ' ' && event.getKeyChar() < 127 && 
					!event.isControlDown() && !event.isAltDown() && !event.isMetaDown()) {

			int start = getSelectionStart();
			int end = getSelectionEnd();
			if (start<0 || end<0 || start==end) return;
			if (start>end) {
				int t = start; start = end; end = t;
			}
	        String text = getText();
	        String head = "";
	        String tail = "";
	        try { head = text.substring(0, start); } catch (Exception e) { }
	        try { tail = text.substring(end); } catch (Exception e) { }
			super.setText(head + tail);
	        setCaretPosition(start);
		}
    }

	void keyTyped(KeyEvent event) {
    	if (isEditable() && event.getKeyChar() == (char) 27){
			super.setText("");
			return;
    	}
		if (!isEditable()) {
			event.setKeyCode(KeyEvent.VK_UNDEFINED);
			event.setKeyChar((char) 0);
			return;
		}

		int ch = event.getKeyChar();
		int caret = getCaretPosition();
		int pos = getText().indexOf('.');
		
		// The key is dropped when a decimal point exists and the caret is more than precision
		// places past it. With precision 2 and "1.25", the caret at 4 gives 3 > 2.
		if (pos > 0 && getPrecision() < caret-pos  && ch != (char) 27 && ch != (char) 8) {

		} else if (ch > '/' && ch < ':')  {/* 0..9 */
			String tail = getTail();
			// Also drops a digit that would push the fraction past precision. With "1.2" and the
			// caret at 2, 1 + 1 = 2 is allowed; with "1.25", 1 + 2 = 3 is not.
			if (pos>0 && caret>pos && (caret-pos+tail.length())>getPrecision()) {
				// exceed the precision
			} else {
			
				String str = getHead() + event.getKeyChar() + tail;
				if (!verifyValue(str)) {
				} else if (pos>0 && caret>pos) {
					super.setText(str); 
			        setCaretPosition(caret+1);
				} else {
					int len = str.length();
					int prec = 0;
					if (pos>0) prec = len-pos-2;
					String newstr = ParseNumberString(str, prec, getType());
					if (newstr.equals("")) super.setText(str);
					else super.setText(newstr);
			        // Moves the caret by the number of grouping commas added or removed. "123"
			        // with the caret at 3, plus "4", becomes "1,234", and the caret goes to 3 + 1
			        // + 5 - 4 = 5.
			        setCaretPosition(caret+1+getText().length()-len);
				}
			}
		} else if (pos < 0 && ch == '.' && getPrecision()>0) { 
			// Inserts a point at the caret when none exists. The head is reformatted as a whole
			// number and the tail is stripped of commas and cut to precision, so "12345" with the
			// caret at 2 and precision 2 gives "12.34".
			String head = ParseNumberString(getHead(), 0, getType());
			String tail = getNoCommaFormatedNumber(getTail());
			// A tail of "0" is dropped here.
			if (head.equals("")) head = "0";
			if (tail.equals("0")) tail = ""; else 
			if (tail.length()>getPrecision()) tail = tail.substring(0, getPrecision());
			super.setText(head + event.getKeyChar() + tail);
			setCaretPosition(getText().length()); 
		} else if (caret == 0 && ch == '-' && low<0) {
			if (!(getTail().length() >= 1 && getTail().charAt(0) == '-')) {
				super.setText("" + event.getKeyChar() + getTail());
				setCaretPosition(caret+1);
			}
        } else if ((pos>=0 && caret>pos) || caret<=0 || (ch != 'M' && ch != 'm')) {
		} else {
			// 'M' appends three zeros (thousands)
			String str = getHead() + "000" + getTail();
			if (verifyValue(str)) {
				int len = str.length();
				int prec = 0;
				// Three digits were inserted before the point, so the fraction length is len - pos
				// - 4. "12" with the caret at 2 gives "12,000", and the caret moves to 2 + 3 + 6 -
				// 5 = 6.
				if (pos>0) prec = len-pos-4;
				super.setText(ParseNumberString(str, prec, getType()));
		        setCaretPosition(caret+3+getText().length()-len);
			}
		} 
		if (ch == (char) 8) { // BACKSPACE PRESSED
			String str = getText().trim();
			int len = str.length();
			
			// An unchanged length means nothing was deleted yet, so the character before the
			// caret, or the selection, is removed here.
			if (len==oldlen && len!=0) {
                int start = getSelectionStart();
                int end = getSelectionEnd();
                if (start==end) {
                   	str = getHead(start-1)+getTail(end);
                    caret = start-1;
                } else {
                    str = getHead(start)+getTail(end);
                    caret = start;
                }
				len = str.length();
				pos=str.indexOf('.');
			}
			if (verifyValue(str)) {
				int prec = 0;
				if (pos>=0) prec = len-pos-1;
				if (str.equals("")) {
					super.setText("");
			        setCaretPosition(0);
				} else {
					String newstr = ParseNumberString(str, prec, getType());
					// A point left last after deletion is kept, so backspacing "1,234.5" gives
					// "1,234." rather than "1,234".
					if (pos>0 && prec==0) newstr+=".";
					if (newstr.equals("")) super.setText(str);
					else super.setText(newstr);
					int newcaret = caret + getText().length()-len;
					// Clamped because commas vanishing at the front can drive the computed caret
					// below 0.
					if(newcaret<0) newcaret=0;
			        setCaretPosition(newcaret);
				}
			}
		}
        // Blanks the event so the default action adds nothing after the edits above.
        event.setKeyCode(KeyEvent.VK_UNDEFINED);
        event.setKeyChar((char) 0);
    }
    
    String getHead() {
    	return getHead(getCaretPosition());
    }
    
    /**
     * Text before the given index; 0 or a negative index gives "".
     */
    String getHead(int caret) {
        if (caret>0) return getText().substring(0, caret);
        return "";
    }
    
    String getTail() {
    	return getTail(getCaretPosition());
    }

    /**
     * Text from the given index on; an index at or past the end gives "".
     */
    String getTail(int caret) {
        if (caret<getText().length()) return getText().substring(caret);
        return "";
    }

    // ////////
    // Property related methods
    // ////////////////////////////////////    
    String _type = BUS_TYPE;

    public void setType(String t) {
   		_type = t;
    }
    
    public String getType() {
    	return _type;
    }
    
    int precision = PREC_DEFAULT;
	public void setPrecision(int prec) {
		precision = prec;
	}
	
	public int getPrecision() {
		return precision;
	}

    double low = LO_DEFAULT;
    double high = HI_DEFAULT;
	
	public void setLow(double d) {
		setRange(d, high);
	}
	
	public void setHigh(double d) {
		setRange(low, d);
	}
	
	/**
	 * setLow and setHigh both go through here. The current text is not rechecked; the range takes
	 * effect at the next verifyValue or getData.
	 */
	public void setRange(double l, double h) {
		low = l;
		high = h;
	}
	
    // ////////
    // Parsing the number
    // ////////////////////////////////////
    
    public static String Number2String(double d, int precision) {
		return Number2String(d, precision, BUS_TYPE, false);
    }
    
    public static String Number2String(double d, int precision, boolean skip0) {
		return Number2String(d, precision, BUS_TYPE, skip0);
    }
    
    public static String Number2String(double d, int precision, String type, boolean skip0) {
		if (d==0 && skip0) return "";
		if (type == null) type = BUS_TYPE;
    	// The value is truncated to a whole number and divided by 10 until it is at most 2359,
    	// then split and zero-padded through the 100+ trick: 93000 becomes 930, then "09:30".
    	if (type.equals(TIM_TYPE)) {
    		long l = (long) d;
			while (l>2359) l = l/10;
			String hr = new String(""+(100+l/100)).substring(1);
			String min= new String(""+(100+l%100)).substring(1);
			String s = hr + ":" + min;
			return s;
    	}
        java.text.NumberFormat f = java.text.NumberFormat.getNumberInstance(java.util.Locale.US);
        // Grouping only for BUS_TYPE. Fraction digits are fixed at precision and follow US
        // number symbols and NumberFormat rounding.
        f.setGroupingUsed(type.equals(BUS_TYPE));
        // Fraction digits are fixed at precision: 1234.5 with precision 2 gives "1,234.50" for B
        // and "1234.50" for N.
        f.setMinimumFractionDigits(precision);
        f.setMaximumFractionDigits(precision);

        return f.format(d);
    }

    /**
     * Cuts text from '%' on and removes the first ':', so "09:30" parses as 930. Factor stays 1.
     * Parsing uses US number symbols, and failure gives 0.
     */
    public static double String2Number(String str) {
        double factor = 1.0;
        try {
        	int s = str.indexOf('%');
            if (s>=0) {
            	str = str.substring(0, s).trim();
            	factor = 1.0;
            }
        	s = str.indexOf(':');
            if (s>=0) {
               	str = str.substring(0, s) + str.substring(s+1);
            	factor = 1.0;
            }
        } catch (Exception ee) { }
        java.text.NumberFormat f = java.text.NumberFormat.getNumberInstance(java.util.Locale.US);
        // NumberFormat.parse stops at the first character it cannot use and accepts commas as
        // grouping, so "1,234.5" gives 1234.5 and "12abc" gives 12. Null or unparsable text
        // returns 0.
        try { return f.parse(str).doubleValue()/factor; } catch (Exception e) { return 0; }
    }
    
    public static String ParseNumberString(String str, int precision){
		return ParseNumberString(str, precision, BUS_TYPE);
    }
    
    public static String ParseNumberString(String str, int precision, String type){
    
		if (str == null || str.trim().equals(""))
			return "";
		return Number2String(String2Number(str), precision, type, false);
    }

     /**
      * Parses with the Double constructor, so commas are not accepted. Blank, null or bad input
      * becomes 0. The result is rounded half-up through BigDecimal.valueOf, e.g. ("2.345", 2)
      * gives 2.35.
      */
     public static double getDoubleValue ( String value, int precision )
     {
	Double VALUE = new Double ( 0 );
	BigDecimal bigdecimal = null;
	try
	{
	     if ( value.trim ( ).length ( ) > 0 )
	     {
		VALUE = new Double ( value );
	     }
	} catch ( Exception e )
	{
	}
	bigdecimal = BigDecimal.valueOf ( VALUE.doubleValue ( ) );
	bigdecimal = bigdecimal.setScale ( precision, BigDecimal.ROUND_HALF_UP );
	return bigdecimal.doubleValue ( );
    }

    public static String RoundDouble(double d, int precision) {
    	// The BigDecimal takes the exact binary value of d, and the string keeps every scale
    	// digit, so (2.5, 2) gives "2.50".
    	BigDecimal bd = new BigDecimal(d);
    	bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
    	return bd.toString();
    }
    
    public static String ParseStringNumber ( String str
                                     , int precision
                                     )
    {

	// Commas are stripped before parsing when present, and the result is printed to standard
	// output. "1,234.567" with precision 2 returns "1234.57".
	if ( str.indexOf ( "," ) >= 0 )
	{
	     System.out.println ( "OUT NUMBER = "
				  + RoundDouble ( getDoubleValue ( getNoCommaFormatedNumber ( str )
				           , precision )
					   , precision ) );
	     return RoundDouble ( getDoubleValue ( getNoCommaFormatedNumber ( str )
				           , precision )
					   , precision );
	} else
	{
	     System.out.println ( "OUT NUMBER = "
				  + RoundDouble ( getDoubleValue ( str, precision )
					   , precision ) );
	     return      RoundDouble ( getDoubleValue ( str, precision )
					   , precision );
	}
    }

	public static String getNoCommaFormatedNumber ( String commaFormatedNumber )
	{
	     String t = new String ( "" );
	     // Copies every character except commas, e.g. "1,234,567.8" gives "1234567.8".
	     for ( int iii = 0; iii < commaFormatedNumber.length ( ); iii++ )
	     {
		if ( commaFormatedNumber.substring ( iii, iii + 1 ).equals ( "," ) )
		{
		} else
		{
		     t = t.concat ( commaFormatedNumber.substring ( iii, iii + 1 ) );
		}
	     }
	     return t;
	}

	/**
	 * Treats the character just before the caret as the typed key. When that key is not allowed,
	 * the text is cut back to what came before it, and the rest is dropped. M or m with no point
	 * is replaced by "000". The result goes through the overridden setText, so it is reformatted.
	 */
	public void blindTyped(KeyEvent event) {
        int ch = event.getKeyChar();
        int caret = getCaretPosition();
        int pos = getText().indexOf('.');
        // Rejects ASCII 33 to 44, which includes the comma, then 47, then 58 to 125 apart from an
        // allowed M or m. A point passes only when precision is above 0 and it is the first point.
        // A minus sign passes only as the first character with a negative low.
        if ((ch > (int) ' ' && ch < (int) '-')
                || (ch > (int) '.' && ch < (int) '0')
                || (ch > (int) '9' && ch < (int) '~' && !(pos < 0 && (ch == 'M' || ch == 'm')))) {
            setText(getHead(caret - 1));
        } else if (ch == (int) '.' && (getPrecision() == 0 || pos != caret - 1)) {
            setText(getHead(caret - 1));
        } else if (ch == (int) '-' && (low >= 0 || caret > 1)) {
            setText(getHead(caret - 1));
        } else if (pos < 0 && (ch == 'M' || ch == 'm')) {
            setText(getHead(caret - 1) + "000" + getTail(caret));
        }
        return;
    }
} // end of NumTextField
