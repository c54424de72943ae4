/*
 * Static helpers that turn cell values into display values: getRenderedValue dispatches on type,
 * enumeration helpers show short names or "UNDEFINED" for null, and dates and timestamps become
 * MM/dd/yyyy strings. Numbers are formatted with a decimal count kept in one shared static field,
 * so setDecimals affects every later numeric call.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import com.ralbenia.oasys.util.primitive.BreakCategoryEnumeration;
import com.ralbenia.oasys.util.primitive.BreakCausalEnumeration;
import com.ralbenia.oasys.util.primitive.BreakTypeEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;

public class CBSpreadSheetRendererHelper {
	/**
	 * Shared by all callers; getRenderedValue sets it to 2 before formatting OTCMoney, and that
	 * value stays for later getNumericCellRenderedValue calls.
	 */
	private static int decimal = 0;

	public static Object getRenderedValue(Object o) {
		if (o == null)
			return null;

		// Integers go to the -999999 check; unmatched types, OTCDate included, are returned
		// unchanged.
		if (o instanceof Integer)
			return getIntegerStringRenderedValue(o);
		else if (o instanceof CashBreaksDate) {
			return getCBDateRenderedValue(o);
		} else if (o instanceof Timestamp) {
			return getTimestampRenderedValue(o);
		} else if (o instanceof OTCMoney) {
			// Set the default number of decimal places to 2;
			// Only Money type will show 2 decimal places
			setDecimals(2);
			// Formatting happens only if OTCMoney is a Number; otherwise the object comes back
			// unchanged.
			return getNumericCellRenderedValue(o);
		}

		return o;
	}

	public static Object getBreakCategoryRenderedValue(Object o) {
		if (o == null)
			o = ("UNDEFINED");
		if (o instanceof BreakCategoryEnumeration) {
			o = (((BreakCategoryEnumeration) o).shortName());
		}

		return o;
	}
	
	public static Object getBreakCausalRenderedValue(Object o) {
		if (o == null)
			o = ("UNDEFINED");
		if (o instanceof BreakCausalEnumeration) {
			o = (((BreakCausalEnumeration) o).shortName());
		}

		return o;
	}
	
	public static Object getIndicatorEnumRenderedValue(Object o) {
		if (o == null)
			o = ("UNDEFINED");
		if (o instanceof IndicatorEnumeration) {
			o = (((IndicatorEnumeration) o).shortName());
		}

		return o;
	}

	public static Object getIntegerStringRenderedValue(Object o) {
		if (o == null)
			o = ("");

		// -999999 marks an empty value
		if (o instanceof Integer) {
			// Example: Integer(-999999) renders as "", while Integer(0) is returned as the Integer
			// itself.
			if (((Integer) o).intValue() == -999999) {
				o = "";
			}
		}

		return o;
	}

	public static Object getBreakTypeRenderedValue(Object o) {
		if (o == null)
			o = ("UNDEFINED");
		if (o instanceof BreakTypeEnumeration) {
			o = (((BreakTypeEnumeration) o).shortName());
		}

		return o;
	}

	public static Object getOTCDateRenderedValue(Object o) {
		if (o instanceof OTCDate) {
			o = (((OTCDate) o).print("MM/dd/yyyy"));
		}

		return o;
	}

	public static Object getTimestampRenderedValue(Object o) {
		if (o instanceof Timestamp) {
			String format = "MM/dd/yyyy HH:mm:ss";
			// A new formatter per call, using the default time zone; a timestamp at 3:05:09 PM
			// ends in "15:05:09".
			SimpleDateFormat fmt = new SimpleDateFormat(format);
			String fmtDate = fmt.format(o);
			o = (fmtDate);
		}

		return o;
	}

	public static Object getNumericCellRenderedValue(Object o) {
		if (o instanceof Number) {
			double d = ((Number) o).doubleValue();
			o = (formatNumberToString(d, CBSpreadSheetRendererHelper
					.getDecimals()));
		}

		return o;
	}

	public static void setDecimals(int arg) {
		decimal = arg;
	}

	public static int getDecimals() {
		return decimal;
	}

	private static final String formatNumberToString(double value,
			int numDecimal) {
		String str = new String();
		// Equal minimum and maximum fix the digit count, with locale grouping: with 2 decimals,
		// 1234.5 becomes "1,234.50" in a US locale.
		NumberFormat formatter = NumberFormat.getNumberInstance();
		formatter.setMinimumFractionDigits(numDecimal);
		formatter.setMaximumFractionDigits(numDecimal);
		str = formatter.format(value);
		return str;
	}

	public static Object getCBDateRenderedValue(Object o) {
		if (o instanceof CashBreaksDate) {
			o = (((CashBreaksDate) o).print("MM/dd/yyyy"));
		}

		return o;
	}
}
