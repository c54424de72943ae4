/*
 * Writes history-style text for a value into the sqlValue field inherited from SQLValueAdapter.
 * Each type hook builds that text from originalValue and returns its argument unchanged. Strings
 * are double-quoted and, when dbFormatFlag is set, have special characters replaced by
 * two-character codes. Dates are rendered as yyyymmdd, and enumerations as the value followed by
 * its short name. The "NULL" marker gives empty text.
 */
package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.DataTypeMappingHelper;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OTCTimestamp;

import java.sql.Timestamp;

public class HistorySQLValueAdapter extends SQLValueAdapter {
	public HistorySQLValueAdapter(AbstractComponent component, Object value, boolean formatFlag) 
			throws OTCException {
		super(component, value, formatFlag);
	}

	public String processString(String value) {
		String formattedString = null;
		if (dbFormatFlag) {
			formattedString = formatValueString(originalValue.toString());
			sqlValue = new StringBuffer("\"").append(formattedString)
					.append("\"").toString();
		} else {
			sqlValue = new StringBuffer("\"").append(
					originalValue.toString()).append("\"").toString();
		}
		return value;
	}

	public Timestamp processTimestamp(Timestamp value) {
		// An OTCTimestamp is wrapped in double quotes; any other value is wrapped in single
		// quotes.
		if (originalValue == "NULL") {
			sqlValue = "";
		} else if (originalValue instanceof OTCTimestamp) {
			OTCTimestamp ts = (OTCTimestamp) originalValue;
			sqlValue = new StringBuffer("\"").append(ts.toString()).append(
					"\"").toString();
		} else {
			sqlValue = new StringBuffer("" + '\'').append(
					originalValue.toString()).append('\'').toString();
		}
		return value;
	}

	public OTCEnumeration processOTCEnumeration(OTCEnumeration value)
			throws EnumerationOutOfBoundsException {
		if (originalValue == "NULL") {
			sqlValue = "";
		} else {
			OTCEnumeration e = value.getEnumValue(originalValue.toString());

			sqlValue = new StringBuffer(originalValue.toString()).append('\u001c')
					.append(e.shortName()).toString();
		}

		return value;
	}

	public OTCDate processOTCDate(OTCDate value) {
		if (originalValue == "NULL") {
			sqlValue = "";
		} else {
			// This cast assumes originalValue is an OTCDate whenever it is not the marker.
			OTCDate originalDate = (OTCDate) originalValue;
			sqlValue = originalDate.getyyyymmdd();
		}

		return value;
	}

	/**
	 * History text keeps an empty value for a null money value, as for the other types above.
	 */
	public OTCMoney processOTCMoney(OTCMoney value) {
		if (originalValue == "NULL") {
			sqlValue = "";
		} else {
			sqlValue = originalValue.toString();
		}

		return value;
	}

	/**
	 * Replaces five characters with two-character codes. Example: a(b)~c^ becomes a@#b#@#&c##.
	 */
	protected String formatValueString(String value) {
		StringBuffer formattedString = new StringBuffer();

		for (int i = 0; i < value.length(); i++) {
			if (value.charAt(i) == '\'') {
				formattedString.append("@@");
			} else if (value.charAt(i) == '(') {
				formattedString.append("@#");
			} else if (value.charAt(i) == ')') {
				formattedString.append("#@");
			} else if (value.charAt(i) == '~') {
				formattedString.append("#&");
			} else if (value.charAt(i) == '^') {
				formattedString.append("##");
			} else {
				formattedString.append(value.charAt(i));
			}
		}

		return formattedString.toString();

	}

	/**
	 * Replaces only the quote and the two parentheses, not ~ or ^. Each character is first passed
	 * through DataTypeMappingHelper.escapeRegex, because replaceAll takes a regex pattern. The
	 * text before and after is printed to standard output.
	 */
	public static String replaceHistorySegmentMultiChars(String value){
		String replacedValue = value;
		System.out.println("replaceHistorySegmentMultiChars: before replace=" + replacedValue);
		replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex('\''), "@@");
		replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex('('), "@#");
		replacedValue = replacedValue.replaceAll(DataTypeMappingHelper.escapeRegex(')'), "#@");
		System.out.println("replaceHistorySegmentMultiChars: after replace=" + replacedValue);
		return replacedValue;
	}

}
