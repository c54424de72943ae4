/*
 * Keeps a date in a Swing text field, shown in one of four layouts with an optional separator.
 * Text given to setText is parsed by trying the chosen layout first, then the other layouts and
 * separators, and is shown again in the chosen one. Pressing Enter or leaving the field runs the
 * same step through commitText. Up and down arrows move the date by a day. An optional
 * BusinessDayCheck makes those moves skip rejected days and warns when a committed date is
 * rejected.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class DateTextField extends JTextField {
   public static final int DDMMMYY   = 0;
   public static final int YYYYMMDD  = 1;
   public static final int MMMDDYYYY = 2;
   public static final int MMDDYYYY  = 3;

   /**
    * getDate parses only with the current format and separator, so text left in another layout
    * after they change reads as today.
    */
   private int _dateformat;
   private String _sep;
   private boolean _warning;

   /**
    * Starts in DDMMMYY with no separator, so 5 March 2024 shows as 05MAR24.
    */
   public DateTextField() {
		super();
   		_dateformat = DDMMMYY;
		_sep = "";

		SymKey aSymKey = new SymKey();
		addKeyListener(aSymKey);
		SymAction lSymAction = new SymAction();
		addActionListener(lSymAction);
		SymFocus aSymFocus = new SymFocus();
		addFocusListener(aSymFocus);
   }

   public DateTextField(int dateformat) {
   	this();
   	setDateFormat(dateformat);
   }

   public DateTextField(int dateformat, String sep) {
   	this();
   	setDateFormat(dateformat);
   	setSeperator(sep);
   }

   public DateTextField(String str) {
   	this();
   	setText(str);
   }

   public DateTextField(Date dt) {
   	this();
   	setDate(dt);
   }

   public void setDateFormat(int dateformat) {
   	// Negative values are ignored. Values above the four constants are kept, and then Date2String
   	// prints Date.toString() and String2Date returns null.
   	if( dateformat >= 0 ) _dateformat = dateformat;
   }

   public void setSeperator(String sep) {
   	if( sep != null ) _sep = sep;
   }

   /**
    * The number is parsed as eight YYYYMMDD digits with no separator; one that does not parse
    * leaves the field empty.
    */
   public void setData(int yyyymmdd) {
      super.setText(reformatDateString(""+yyyymmdd,YYYYMMDD,"",_dateformat,_sep));
   }

   /**
    * For 5 March 2024 the year is 1900 + 2024 % 1900 = 2024 and the zero-based month is 2, giving
    * 20240000 + 300 + 5 = 20240305. An unparseable field yields today's value through getDate.
    */
   public int getData() {
      Calendar cal = Calendar.getInstance();
      cal.setTime(getDate());
      int yy = cal.get(cal.YEAR);
      int mm = cal.get(cal.MONTH);
      int dd = cal.get(cal.DAY_OF_MONTH);
      return(
         1900 + yy % 1900
            )*10000 +
         ( mm + 1 )*100 +
         dd;
   }

   public Date getDate() {
      Date dt = String2Date(getText(),_dateformat,_sep);
      return(dt == null ? new Date() : dt);
   }
   
   public void clear() {
   	super.setText("");
   }

   public void setText(String str) {
      super.setText(reformatDateString(str,_dateformat,_sep));
   }

   public void setDate(Date dt) {
      super.setText(Date2String(dt, _dateformat, _sep));
   }

   /**
    * Starts from getDate, so on an empty field it counts from today.
    */
   public void DayPlus(int days) {
      setDate(DateAdd( getDate(), days, busdaycheck ));
   }

   public static Date DateAdd(Date d, int days) {
   	   return DateAdd(d, days, null);
   }
   
   /**
    * Calendar carries over month and year ends. With a check that rejects weekends, Friday + 1
    * steps to Saturday, then Sunday, then Monday. A zero offset counts as backward.
    */
   public static Date DateAdd(Date d, int days, BusinessDayCheck busdaycheck) {
      Calendar c = Calendar.getInstance();
      c.setTime(d);
      c.add(c.DAY_OF_MONTH,days);
      Date dd = c.getTime();
      // keep moving in the same direction until a business day is reached
      if( busdaycheck != null ) 
	     while( !busdaycheck.isBusinessDay(dd) ) {
		     c.add(c.DAY_OF_MONTH,(days > 0 ? 1 : -1));
		     dd = c.getTime();
	     }
	  return dd;
   } 
   
   class SymAction implements ActionListener
   {
      public void actionPerformed(ActionEvent event)
      {
         Object object = event.getSource();
         // Only events fired by this field are forwarded; the focus and key adapters use the same
         // test.
         if (object == DateTextField.this)
            DateTextField_actionPerformed(event);
      }
   }

   void DateTextField_actionPerformed(ActionEvent event)
   {
      commitText();
   }

   class SymFocus extends FocusAdapter
   {
      public void focusLost(FocusEvent event)
      {
         Object object = event.getSource();
         if (object == DateTextField.this)
            DateTextField_focusLost(event);
      }
   }

   void DateTextField_focusLost(FocusEvent event)
   {
      commitText();
   }

   void commitText() {
      // Showing the modal dialog takes focus from the field, which fires focusLost and re-enters
      // here; _warning makes that nested call return, so only one warning appears.
      if( _warning ) return;
      // Sends the text back through the reformatting setText, so any accepted layout is shown in
      // the field's own format before the check.
      setText( getText() );
      if( busdaycheck != null && !getText().equals("") && !busdaycheck.isBusinessDay(getDate()) ) {
   	      Toolkit.getDefaultToolkit().beep();
	      String msg="Warning:\n"+getText()+" is not a business day !!!";
	      _warning = true;
	      try {
	         JOptionPane.showMessageDialog( this, msg, "Date Check", JOptionPane.INFORMATION_MESSAGE );
	      } finally {
	         _warning = false;
	      }
      }
   }
   class SymKey extends java.awt.event.KeyAdapter
   {
      public void keyTyped(java.awt.event.KeyEvent event)
      {
         Object object = event.getSource();
         if (object == DateTextField.this)
            DateTextField_keyTyped(event);
      }

      public void keyPressed(java.awt.event.KeyEvent event)
      {
         Object object = event.getSource();
         if (object == DateTextField.this)
            DateTextField_keyPressed(event);
      }
   }

   public void DateTextField_keyPressed(java.awt.event.KeyEvent event)
   {
      int code = event.getKeyCode();
	  if( isEditable() ) {
	      if ( code == event.VK_UP ) {
	         // The caret is saved and restored after the text is replaced, clamped to the new
	         // length so setCaretPosition never gets an index past the end.
	         int caret = getCaretPosition();
	         DayPlus(1);
	         setCaretPosition(Math.min(caret, getText().length()));
	      } else if ( code == event.VK_DOWN) {
	         int caret = getCaretPosition();
	         DayPlus(-1);
	         setCaretPosition(Math.min(caret, getText().length()));
	      }
	
	      if( code == event.VK_ESCAPE ) {
	         super.setText("");
	      }
      }
   }

   public void DateTextField_keyTyped(java.awt.event.KeyEvent event)
   {
   }

   public static String reformatDateString(String str) {
   	 return reformatDateString(str,DDMMMYY,"-");
   }

   // Tries the output format and separator first, then every other known
   // input format and separator, returning the first successful parse.
   public static String reformatDateString(String astr, int fout, String sepout) {
   		// i picks the input format (0 is the output one, then the four constants) and j picks the
   		// separator (0 is the output one, then none, hyphen, slash). The first non-empty result
   		// wins.
   		for(int i=0;i<5;i++) {
   			int fin = fout;
   			if( i == 1 ) fin = DDMMMYY;
   			if( i == 2 ) fin = YYYYMMDD;
   			if( i == 3 ) fin = MMMDDYYYY;
  			if( i == 4 ) fin = MMDDYYYY;

  			for(int j=0;j<4;j++) {
   				String sepin = sepout;
  				if( j == 1 ) sepin = "";
  				if( j == 2 ) sepin = "-";
  				if( j == 3 ) sepin = "/";

  				// Skips pairs already tried at i or j zero. For DDMMMYY with "" the order is
  				// DDMMMYY with "", "-", "/", then YYYYMMDD with "", "-", "/", and so on.
  				if( (i==0 || fin != fout) && (j==0 || !sepin.equals(sepout)) ) {
	  				String str = reformatDateString(astr,fin,sepin,fout,sepout);
    				if( str != null && !str.equals("") )
    					return str;
   				}
    		}
   		}
   		return("");
   }

   public static String reformatDateString(String str, int fin, String sepin, int fout, String sepout) {
   		// If String2Date returns null, Date2String turns it into an empty string.
   		return Date2String(String2Date(str,fin,sepin),fout,sepout);
   }

   public static String Date2String(Date dt, int format, String sep) {
      try {
          if( dt == null ) return("");
          if( sep == null ) sep = "";
          Calendar cal = Calendar.getInstance();
          cal.setTime(dt);
          int yy = cal.get(cal.YEAR);
          // Calendar months are zero-based: the numeric layouts add 1, while the name layouts
          // index MonthStrings directly.
          int mm = cal.get(cal.MONTH);
          int dd = cal.get(cal.DAY_OF_MONTH);
          switch(format) {
          	  case(YYYYMMDD):
          	  	  mm += 1;
          	  	  String ddstr = dd < 10 ? "0"+dd : ""+dd ;
              	  String mmstr = mm < 10 ? "0"+mm : ""+mm ;
              	  String yystr = ""+yy;
              	  return(yystr+sep+mmstr+sep+ddstr);
          	  case(MMMDDYYYY):
              	  ddstr = dd < 10 ? "0"+dd : ""+dd ;
              	  mmstr = MonthStrings[mm];
              	  yystr = ""+yy;
              	  return(new String(mmstr+sep+ddstr+sep+yystr));
          	  case(MMDDYYYY):
          	  	  mm += 1;
              	  ddstr = dd < 10 ? "0"+dd : ""+dd ;
              	  mmstr = mm < 10 ? "0"+mm : ""+mm ;
              	  yystr = ""+yy;
              	  return(new String(mmstr+sep+ddstr+sep+yystr));
          	  case(DDMMMYY):
                  ddstr = dd < 10 ? "0"+dd : ""+dd ;
                  mmstr = MonthStrings[mm];
              	  // 100 + 2024 % 100 = 124, and dropping its first character gives "24"; 2005
              	  // gives 105 and "05", keeping the leading zero.
              	  yystr = new String(""+(100+yy % 100)).substring(1);
                  return(new String(ddstr+sep+mmstr+sep+yystr));
          	  default:
          	  	  return dt.toString();
          }
      } catch(Exception nullex) {
          return "";
      }
   }

   public static Date String2Date(String str, int format, String sep) {
      try {
         if( str == null || str.equals("") ) return null;
         str = str.toUpperCase();
         if( sep != null && !sep.equals("") ) {
	         // Joins the first three tokens and so strips the separator: "05-mar-24" becomes
	         // "05MAR24" for the fixed-position parsing below.
	         StringTokenizer tokens = new StringTokenizer(str,sep);
	         String buf = "";
			 for(int i=0;i<3 && tokens.hasMoreTokens();i++) 
				buf = buf + tokens.nextToken();
			 str = buf;
         }

         DateFormat USDateFormat = DateFormat.getDateInstance(DateFormat.SHORT, Locale.US);
         Calendar cal = Calendar.getInstance();
         cal.setTime(new Date());
         int yy=-1, mm=-1, dd=-1;

         switch (format) {
            case(YYYYMMDD):
               yy = new Integer(str.substring(0,4)).intValue();
               mm = new Integer(str.substring(4,6)).intValue();
               dd = new Integer(str.substring(6,8)).intValue();
               break;
            case(MMDDYYYY):
               mm = new Integer(str.substring(0,2)).intValue();
               dd = new Integer(str.substring(2,4)).intValue();
               // The year is optional: for "0305" yy stays at -1, so the current year from cal is
               // used.
               try {
               	yy = new Integer(str.substring(4,8)).intValue();
               } catch(Exception xx) {}
               if( yy < 0 ) yy = cal.get(cal.YEAR);
               break;
            case(MMMDDYYYY):
               String mmstr = str.substring(0,3);
               for(int i = 0; i < MonthStrings.length; i ++)
                  if( mmstr.indexOf( MonthStrings[i] ) >= 0 ) {
                    mm = i;
                    break;
                  }
               if( mm < 0 ) return null;
               else mm++;

               dd = new Integer(str.substring(3,5)).intValue();
               try {
               	yy = new Integer(str.substring(5,9)).intValue();
               } catch(Exception xx) {}
               if( yy < 0 ) yy = cal.get(cal.YEAR);
               break;
            case(DDMMMYY):
                int ms = -1;
                for(int i = 0; i < MonthStrings.length; i ++)
                  if( (ms = str.indexOf( MonthStrings[i] )) >= 0 ) {
                    mm = i;
                    break;
                  }
                if( mm < 0 ) return null;
                else mm++;

                String dds = str.substring(0,ms);
                dd = new Integer(dds).intValue();
            	try {
                	String yys = str.substring(ms+3);
                	yy = new Integer(yys).intValue();
                } catch(Exception xx) {
                	yy = -1;
                }
                if( yy < 0 ) yy = cal.get(cal.YEAR);
                break;
            default:
         }
         // Days are checked only against 1 to 31, not against the month's length.
         if( dd<1 || dd>31 || mm<1 || mm>12 ) return null;
         // Two-digit years take their century from the US short format's two-digit-year window;
         // longer years reach the parser as given and are read literally.
         String yystr = yy < 10 ? "0"+yy : ""+yy ;
         String mmstr = mm < 10 ? "0"+mm : ""+mm ;
         String ddstr = dd < 10 ? "0"+dd : ""+dd ;
         return USDateFormat.parse(mmstr+"/"+ddstr+"/"+yystr);
      } catch(Exception nullex) {
         // Any failure, such as a string that is too short or a non-numeric part, yields null.
         return null;
      }
   }

   public static String reformat( String str ) {
   	   return reformatDateString(str,DDMMMYY,"");
   }

   /**
    * The order must match Calendar's zero-based months, because Date2String indexes the array and
    * String2Date uses the match index. Entries are upper case because input is upper-cased before
    * the search.
    */
   public static String[] MonthStrings = { "JAN", "FEB", "MAR",
                                           "APR", "MAY", "JUN",
                                           "JUL", "AUG", "SEP",
                                           "OCT", "NOV", "DEC" };
 
   
   /**
    * Null turns off both the day skipping in DayPlus and the warning in commitText.
    */
   public void setBusinessDayCheck( BusinessDayCheck bsd ) { busdaycheck = bsd; }
   BusinessDayCheck busdaycheck = null;
   
   /**
    * DateAdd consults this while stepping and commitText while checking; false marks a date to
    * skip or warn about.
    */
   public interface BusinessDayCheck {
   	public boolean isBusinessDay(Date dt);
   }
}
