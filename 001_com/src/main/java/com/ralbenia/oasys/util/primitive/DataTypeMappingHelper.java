package com.ralbenia.oasys.util.primitive;

import com.ralbenia.oasys.dbclient.SQLValueAdapter;
import com.ralbenia.oasys.util.exception.OTCDateFormatException;
import com.ralbenia.oasys.util.exception.OTCException;

import java.math.BigDecimal;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;

/**
 * Delegates the mappings to the classes that extend this class.
 */

public class DataTypeMappingHelper implements DataTypeMappingInterface {
	
	/**
	 * Holds the result of the last map call. If no branch below matches, map returns whatever the
	 * previous call left here, or null on the first call.
	 */
	protected Object mappedObject = null;
	
	/**
	 * dataTypeObject selects the target type by its class. Its own value matters only for
	 * OTCMoney, which supplies the decimal places and the empty-input result, and for
	 * OTCEnumeration, which is used for the lookup. A null value throws NullPointerException.
	 */
	public Object map(Object dataTypeObject, String value) throws OTCException {


		if ( dataTypeObject instanceof String ) {
			// An empty string stays an empty string here; it does not become null as it does for
			// most other types.
			String string = new String( value );
			mappedObject = processString(string);
		}
		else if ( dataTypeObject instanceof OTCMoney ) {
			OTCMoney moneyObject = null;
			OTCMoney moneyType = (OTCMoney)dataTypeObject;
			if ( value.length() > 0 ) {
				// Commas are removed as thousands separators, so "1,234.50" is parsed as
				// "1234.50".
				if ( value.indexOf(',') >= 0 ) {
					StringBuffer newValue = new StringBuffer();
					for ( int i = 0; i < value.length(); i++ ) {
						char c = value.charAt(i);
						if ( c != ',' )
							newValue.append(c);
					}
					moneyObject = new OTCMoney(newValue.toString());					
					// The parsed amount takes its decimal places from the template object.
					moneyObject.setDP(moneyType.getDP());
				}
				else {
					moneyObject = new OTCMoney(value);
					moneyObject.setDP(moneyType.getDP());
				}
			}

			// On empty input the template object itself is passed on, not a new instance.
			if  (moneyObject == null) {
				mappedObject = processOTCMoney( moneyType );				
			}	else {
				mappedObject = processOTCMoney( moneyObject );
			}				
		}	
		
		else if ( dataTypeObject instanceof BigDecimal ) {
			BigDecimal bigDecimal = null;
			if ( value.length() > 0 ) {
				// Commas are stripped because the BigDecimal constructor throws
				// NumberFormatException on "1,234".
				if ( value.indexOf(',') >= 0 ) {
					StringBuffer newValue = new StringBuffer();
					for ( int i = 0; i < value.length(); i++ ) {
						char c = value.charAt(i);
						if ( c != ',' )
							newValue.append(c);
					}
					bigDecimal = new BigDecimal(newValue.toString());
				}
				else
					bigDecimal = new BigDecimal(value);
			}
			mappedObject = processBigDecimal(bigDecimal);
		}
		else if ( dataTypeObject instanceof Boolean ) {
			Boolean booleanObject = null;
			// Only "true", in any case, gives TRUE; any other non-empty text gives FALSE.
			if ( value.length() > 0 )
				booleanObject = new Boolean( value );
			mappedObject = processBoolean(booleanObject);
		}
		else if ( dataTypeObject instanceof Integer ) {
			Integer integer = null;
			// Commas are not stripped here, so "1,000" throws NumberFormatException.
			if ( value.length() > 0 )
				integer = new Integer( value );
			mappedObject = processInteger(integer);
		}
		else if ( dataTypeObject instanceof Double ) {
			Double doubleObject = null;
			if ( value.length() > 0 ) {
				doubleObject = new Double( value );
			}
			else {
				// Double is the only numeric type whose empty input yields zero instead of null.
				doubleObject = new Double( 0 );
			}
			mappedObject = processDouble(doubleObject);
		}
		else if ( dataTypeObject instanceof Float ) {
			Float floatObject = null;
			if ( value.length() > 0 )
				floatObject = new Float( value );
			mappedObject = processFloat(floatObject);
		}
		else if ( dataTypeObject instanceof Timestamp ) {
			Timestamp timeStamp = null;
			// Timestamp.valueOf requires yyyy-mm-dd hh:mm:ss[.f...] and throws
			// IllegalArgumentException otherwise.
			if ( value.length() > 0 )
				timeStamp = Timestamp.valueOf(value);
			mappedObject = processTimestamp(timeStamp);
		}
		else if ( dataTypeObject instanceof Time ) {
			Time time = null;
			if ( value.length() > 0 )
				time = Time.valueOf(value);
			mappedObject = processTime(time);
		}
		else if ( dataTypeObject instanceof OTCEnumeration ) {
			OTCEnumeration enumObject = (OTCEnumeration)dataTypeObject;
			if ( value.length() > 0 ) {
				// Text of digits and minus signs only, such as "2" or "-1", is looked up by value;
				// anything else is looked up by short name. Empty input returns the template
				// constant.
				if (value.matches("[-0-9]+")) {
					enumObject = enumObject.getEnumValue(value);
				}
				else {
					enumObject = enumObject.getEnumByShortName(value);
				}
			}
			mappedObject = processOTCEnumeration(enumObject);
		}
		else if ( dataTypeObject instanceof OTCDate ) {
			OTCDate dateObject = null;
			if ( value.length() > 0 ) {
				try {
					dateObject = new OTCDate( value );
				} catch (ParseException e) {
					// Only ParseException is wrapped; the message gives the expected yyyymmdd
					// form.
					String errorMessage = new StringBuffer("Error in processing date: ").append(value).append(". Format should be yyyymmdd").toString();
					OTCDateFormatException ex = new OTCDateFormatException(e, errorMessage);
					throw ex;
				}
			}
			mappedObject = processOTCDate(dateObject);
		}
		else if ( dataTypeObject instanceof CalendarMask ) {
			// The input text is ignored; the result is always a new default CalendarMask.
			CalendarMask calMask = new CalendarMask();
			mappedObject = processCalendarMask(calMask); 
		}		
	
		return mappedObject;
	}
	
		
	/**
	 * OTCMoney processor
	 * 
	 * @param value - the OTCMoney value to be proccesed
	 * @return OTCMoney - returns the OTCMoney value unchanged
	 */
	public OTCMoney processOTCMoney( OTCMoney value ) throws OTCException {
		// Subclasses override these hooks to transform each mapped type. The base versions return
		// their argument unchanged, including null.
		return value;
	}
	
	
	/**
	 * OTCDate processor
	 * 
	 * @param value - the OTCDate value to be processed
	 * @return OTCDate - returns the OTCDate value unchanged
	 */
	public OTCDate processOTCDate( OTCDate value ) throws OTCException {
		return value;
	}
	

	/**
	 * BigDecimal processor
	 * 
	 * @param value - the BigDecimal value to be processed
	 * @return BigDecimal - returns the BigDecimal value unchanged
	 */
	public BigDecimal processBigDecimal( BigDecimal value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Boolean processor
	 * 
	 * @param value - the Boolean value to be processed
	 * @return Boolean - returns the Boolean value unchanged
	 */
	public Boolean processBoolean( Boolean value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Double processor
	 * 
	 * @param value - the Double value to be processed
	 * @return Double - returns the Double value unchanged
	 */
	public Double processDouble( Double value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Float processor
	 * 
	 * @param value - the Float value to be processed
	 * @return Float - returns the Float value unchanged
	 */
	public Float processFloat( Float value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Integer processor
	 * 
	 * @param value - the Integer value to be processed
	 * @return Integer - returns the Integer value unchanged
	 */
	public Integer processInteger( Integer value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * String processor
	 * 
	 * @param value - the String value to be processed
	 * @return String - returns the String value unchanged
	 */
	public String processString( String value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Timestamp processor
	 * 
	 * @param value - the Timestamp value to be processed
	 * @return Timestamp - returns the Timestamp value unchanged
	 */
	public Timestamp processTimestamp( Timestamp value ) throws OTCException {
		return value;
	}
	
	
	/**
	 * Time processor
	 * 
	 * @param value - the Time value to be processed
	 * @return Time - returns the Time value unchanged
	 */
	public Time processTime( Time value ) throws OTCException {
		return value;
	}

	/**
	 * OTCEnumeration processor
	 * 
	 * @param value - the OTCEnumeration value to be processed
	 * @return OTCEnumeration - returns the OTCEnumeration value unchanged
	 */
	public OTCEnumeration processOTCEnumeration( OTCEnumeration value ) throws OTCException {
		return value;
	}
	
	/**
	 * CalendarMask processor
	 * 
	 * @param value - the CalendarMask value to be processed
	 * @return CalendarMask - returns the CalendarMask value unchanged
	 */
	public CalendarMask processCalendarMask( CalendarMask value ) throws OTCException {
		return value;
	}
	

	
	/**
	 * Add the regex escape characters
	 * 
	 * @param c - the current character to be processed
	 * @return String - returns the character escaped
	 */
	public static String escapeRegex(char c) {
		// Only the characters listed below get a backslash; any other character is returned alone
		// as a one-character string.
		String regex = new StringBuffer().append(c).toString();
		// Escape Java regex special characters
		switch (c) {
			case '.' :
			case '*' :
			case '$' :
			case '(' :
			case ')' :
			case '\\' :
			case '^' :
			case '\'' :
			case '|' :
			case '+' :
			case '?' :
			case '[' :
			case ']' :
			case '{' :
			case '}' :
				// For example, '.' becomes the two characters backslash and dot.
				regex = new StringBuffer().append('\\').append(c).toString();
		}
		return regex;
	}

	
	
	/**
	 * Tokenize the input row (String) into component specific fields and formats them using format flag
	 * 
	 * @param component - inserter/deleter/fileloader component, which is being processed
	 * @param inString - the String value to be processed
	 * @param formatFlag - when set to true formats the component fields using SQLValueAdapter. If set to false, 
	 * 					   component fields are returned concatenated to each other
	 * @return String concatenated String with fields separated by comma
	 * @see SQLValueAdapter
	 */	
	public String tokenizeInString (AbstractComponent component, String inString, boolean formatFlag) throws OTCException {

		String val = null;

		OTCCollection inStringCol = new OTCCollection();

		boolean tokenStartedWithQuotes = false;
		boolean tokenEndedWithQuotes = false;
		
		String dataLine[] = (String[]) null;
		boolean quote = false;
		// If the row holds any double quote, it is split on commas outside quotes and every quote is
		// removed. So "a,b","c" yields the tokens a,b and c, and the comma inside the first field
		// is kept.
		if (inString.indexOf("\"") > -1) {
			dataLine = inString.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)", -1);
			quote = true;
		}
		else {
			// The limit -1 keeps trailing empty fields, so "a,b,," gives four tokens.
			dataLine = inString.split(",", -1);
		}

		String token = null;
		
		for (int x =0; x < dataLine.length; x++ ) {
			token = dataLine[x];
			if (quote) token = token.replaceAll("\"", "");
			inStringCol.add(token);
		}
		
		for ( int count=0; count < inStringCol.size(); count++ ) {
			String token1 = null;
			token1 = (String)inStringCol.elementAt(count);
			// Each field is trimmed before the adapter formats it.
			String tokenWithoutSpaces = token1.trim();
			SQLValueAdapter adapter = new SQLValueAdapter(component, tokenWithoutSpaces, formatFlag);
			String newToken = adapter.getSQLValue();
			if  (val == null) {
				val = newToken;
			}
			else {
				val = new StringBuffer(val).append(",").append(newToken).toString();
			}
		}
		return val;
	}
	
}
