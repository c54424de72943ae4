package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCDateFormatException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;

/**
 * Title: SQLValueAdapter Description: The main class for data adaptation. This
 * class maps data values from component objects to SQL String values. This
 * class extends the DataTypeMappingHelper which determines the data type of
 * the input component object and calls the matching process method in this
 * class, where the datatype is mapped to a proper SQL string.
 */

@SuppressWarnings("unchecked")
public class SQLValueAdapter extends DataTypeMappingHelper {

	/**
	 * Constructor.
	 * 
	 * @param componentObject
	 *            AbstractComponent
	 * @param value
	 *            Object
	 * @param dbFormatIn
	 *            boolean
	 * @throws OTCException
	 */
	public SQLValueAdapter(AbstractComponent componentObject, Object value,
			boolean dbFormatIn) throws OTCException {
		// originalValue and dbFormatFlag are set before map is called, because every process
		// method reads originalValue.
		super();
		String nullStr = "";
		this.componentObject = componentObject;

		if (value != null) {
			originalValue = value;
		} else {
			// A null value becomes the text NULL, so later toString calls cannot throw, and
			// numeric and boolean columns emit the bare NULL keyword.
			originalValue = "NULL";
		}
		dbFormatFlag = dbFormatIn;
		super.map(componentObject.getDataType(), nullStr);
	}

	public String getSQLValue() {
		// sqlValue is assigned only in the process methods, so this throws NullPointerException if
		// none of them has run.
		return sqlValue.toString();
	}

	// BigDecimal mapping
	public BigDecimal processBigDecimal(BigDecimal bigDecimal) {
		sqlValue = numericValueString();
		return bigDecimal;
	}

	// boolean mapping
	public Boolean processBoolean(Boolean booleanObj) {
		String value = originalValue.toString().trim();
		sqlValue = "true".equalsIgnoreCase(value) || "false".equalsIgnoreCase(value)
				? originalValue.toString() : numericValueString();
		return booleanObj;
	}

	// double mapping
	public Double processDouble(Double dbl) {
		sqlValue = numericValueString();
		return dbl;
	}

	// float mapping
	public Float processFloat(Float fltObject) {
		sqlValue = numericValueString();
		return fltObject;
	}

	// int mapping
	public Integer processInteger(Integer integer) {
		sqlValue = numericValueString();
		return integer;
	}

	// String mapping
	public String processString(String strValue) {

		String QUOTE = "'";
		String temp = null;
		if (originalValue == "NULL") {
			sqlValue = "NULL";
		} else if (dbFormatFlag) {
			// This encoded form is for transfer. For example, it's (a) becomes it@@s @#a#@ inside
			// the quotes.
			temp = formatValueString(originalValue.toString());
			sqlValue = QUOTE + temp + QUOTE;
		} else {
			// This is plain SQL escaping. For example, O'Brien becomes 'O''Brien'.
			sqlValue = QUOTE + quoteLiteral(originalValue.toString()) + QUOTE;
		}

		return strValue;
	}

	// Timestamp mapping
	public Timestamp processTimestamp(Timestamp strValue) {

		String QUOTE = "'";
		sqlValue = originalValue == "NULL" ? "NULL"
				: QUOTE + quoteLiteral(originalValue.toString()) + QUOTE;

		return strValue;
	}

	// OTCEnumeration mapping
	public OTCEnumeration processOTCEnumeration(OTCEnumeration enumObject)
			throws EnumerationOutOfBoundsException {
		if (originalValue == null) {
			sqlValue = "";
		} else {
			sqlValue = originalValue.toString();
		}
		return enumObject;
	}

	// OTCDate mapping
	public OTCDate processOTCDate(OTCDate dateObject)
			throws OTCDateFormatException {
		OTCDate tempDate = null;
		// This identity check matches the NULL sentinel set by the constructor. A null date yields
		// an empty string, not the NULL keyword.
		if (originalValue == "NULL") {
			sqlValue = "";
		} else {

			// A text value is parsed, and a ParseException is rethrown as OTCDateFormatException.
			try {
				if (originalValue instanceof OTCDate) {
					tempDate = (OTCDate) originalValue;
				} else {
					tempDate = new OTCDate(originalValue.toString());
				}
			} catch (ParseException ex) {
				OTCDateFormatException dateException = new OTCDateFormatException(
						ex, "Incorrect syntax for date in SQL");
				throw dateException;
			}
			sqlValue = tempDate.getyyyymmdd();
		}
		return dateObject;
	}

	// OTCMoney mapping
	public OTCMoney processOTCMoney(OTCMoney moneyObject) {
		// This is the same sentinel check as in processOTCDate, so a null amount becomes an empty
		// string.
		if (originalValue == "NULL") {
			sqlValue = "";
		} else {
			sqlValue = numericValueString();
		}
		return moneyObject;
	}

	// doubles single quotes so the value stays within a SQL string literal
	private String quoteLiteral(String value) {
		return value.replace("'", "''");
	}

	// returns the value as a numeric SQL literal, rejecting non-numeric text
	private String numericValueString() {
		String value = originalValue.toString();
		// Only String values are checked. The NULL sentinel is skipped so that it passes through
		// as the keyword.
		if (originalValue instanceof String && !"NULL".equals(value)) {
			// The NumberFormatException thrown here rejects text such as 12a. The parsed number is
			// discarded, and the untrimmed text is returned.
			new BigDecimal(value.trim());
		}
		return value;
	}

	/**
	 * Method to replace single quote chars with two '@' chars Method to replace
	 * '(' with "@#" Method to replace ')' with "#@" needed to transfer special
	 * SQL characters between the client and server
	 * 
	 * @param originalString
	 *            String @ return String
	 */
	protected String formatValueString(String originalString) {
		StringBuffer temp = new StringBuffer();
		// Each quote, '(' or ')' becomes two characters, so the output can be longer than the
		// input.
		for (int i = 0; i < originalString.length(); i++) {
			if (originalString.charAt(i) == '\'') {
				temp.append("@@");
			} else if (originalString.charAt(i) == '(') {
				temp.append("@#");
			} else if (originalString.charAt(i) == ')') {
				temp.append("#@");
			} else {
				temp.append(originalString.charAt(i));
			}
		}
		return temp.toString();
	}

	protected String sqlValue = null;
	protected Object originalValue = null;
	private AbstractComponent componentObject = null;
	protected boolean dbFormatFlag = true;

}
