package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.util.StringTokenizer;

public class RuleSQLValueAdapter extends SQLValueAdapter 
{
	// Store the RelationalOperator
	private RelationalOperatorEnumeration relationalOperator = null;
	
	public RuleSQLValueAdapter(AbstractComponent component, Object value,
			boolean formatFlag, RelationalOperatorEnumeration operator)
			throws OTCException 
	{
		super(component, value, formatFlag);
		String dummyString = "";

		relationalOperator = operator;
		String tmpString = originalValue.toString();

		if (relationalOperator == RelationalOperatorEnumeration.IN
				|| relationalOperator == RelationalOperatorEnumeration.NOT_IN) {
			String val = null;

			if (!(component.getDataType() instanceof String)) {
				StringTokenizer tokenizer = new StringTokenizer(tmpString,
						SQLInterface.COMMA);

				while (tokenizer.hasMoreTokens()) {
					String newToken = null;
					String tmpToken = (String) tokenizer.nextToken();
					String token = tmpToken.trim();

					if (token.compareTo(SQLInterface.NULL_VALUE) == 0) {
						// Don't put single quotes around NULL
						newToken = SQLInterface.NULL_VALUE;
					} else if (component.getDataType() instanceof OTCEnumeration) {
						// If the parent component to be evaluated is an enum,
						// than all tokens
						// should be converted to its long name.
						try {
							OTCEnumeration enumVal = (OTCEnumeration) (component
									.getDataType());
							OTCEnumeration enumByShortName = enumVal
									.getEnumByShortName(token);
							newToken = enumByShortName.toString();
						} catch (EnumerationOutOfBoundsException e) {
							// Must be a long name going back in (Saved aleart)
							newToken = token.toString();
						}
					} else {
						SQLValueAdapter adapter = new SQLValueAdapter(
								component, token, formatFlag);

						newToken = adapter.getSQLValue();
					}

					if (val == null) {
						val = newToken;
					} else {
						val = val + SQLInterface.COMMA + newToken;
					}
				}
			} else {
				val = this.tokenizeInString(component, tmpString, formatFlag);
			}

			// Wrap the value list in brackets
			sqlValue = new StringBuffer().append(SQLInterface.OPEN_BRACKET)
					.append(val).append(SQLInterface.CLOSE_BRACKET).toString();
		} else {
			super.map(component.getDataType(), dummyString);
		}

	}

	public RuleSQLValueAdapter(boolean flag, AbstractComponent component,
			Object value, boolean formatFlag,
			RelationalOperatorEnumeration operator) throws OTCException 
	{
		super(component, value, formatFlag);
		String dummyString = "";

		relationalOperator = operator;
		String tmpString = originalValue.toString();

		if (relationalOperator == RelationalOperatorEnumeration.IN
				|| relationalOperator == RelationalOperatorEnumeration.NOT_IN) {
			String val = null;
			// Tokens are separated by double quotes and commas
			StringTokenizer tokenizer = new StringTokenizer(tmpString,
					"\",");

			while (tokenizer.hasMoreTokens()) {
				String newToken = null;
				String tmpToken = (String) tokenizer.nextToken();
				String token = tmpToken.trim();

				if (token.compareTo(SQLInterface.NULL_VALUE) == 0) {
					// Don't put single quotes around NULL
					newToken = SQLInterface.NULL_VALUE;
				} else if (component.getDataType() instanceof OTCEnumeration) {
					// If the parent component to be evaluated is an enum, than
					// all tokens
					// should be converted to its long name.
					try {
						OTCEnumeration enumVal = (OTCEnumeration) (component
								.getDataType());
						OTCEnumeration enumByShortName = enumVal
								.getEnumByShortName(token);
						newToken = enumByShortName.toString();
					} catch (EnumerationOutOfBoundsException e) {
						// Must be a long name going back in (Saved aleart)
						newToken = token.toString();
					}
				} else {
					SQLValueAdapter adapter = new SQLValueAdapter(component,
							token, formatFlag);

					newToken = adapter.getSQLValue();
				}

				if (val == null) {
					val = newToken;
				} else {
					val = val + SQLInterface.COMMA + newToken;
				}
			}

			// Wrap the value list in brackets
			sqlValue = new StringBuffer().append(SQLInterface.OPEN_BRACKET)
					.append(val).append(SQLInterface.CLOSE_BRACKET).toString();
		} else {
			super.map(component.getDataType(), dummyString);
		}
	}
	
	public String processString(String value)
	{
		String formattedString = null;
		String val = null;
		

		if(dbFormatFlag) {
			if (originalValue.toString().compareTo(SQLInterface.NULL_VALUE) != 0) {
				formattedString = formatValueString(originalValue.toString());

				if (relationalOperator == RelationalOperatorEnumeration.BEGINS_WITH) {
					formattedString = new StringBuffer().append(
							formattedString).append('%').toString();
				} else if (relationalOperator == RelationalOperatorEnumeration.ENDS_WITH) {
					formattedString = new StringBuffer().append('%').append(
							formattedString).toString();
				} else if (relationalOperator == RelationalOperatorEnumeration.LIKE) {
					// If the string doesn't have a % in it currently, we will
					// put a % at the beginning
					// and end of it
					if (formattedString.indexOf('%') == -1) {
						formattedString = new StringBuffer()
								.append('%')
								.append(formattedString).append('%').toString();
					}
				}

				sqlValue = new StringBuffer().append(SQLInterface.APOSTROPHE)
						.append(formattedString).append(SQLInterface.APOSTROPHE)
						.toString();
			} else {
				sqlValue = SQLInterface.NULL_VALUE;
			}
		} else {
			String tmpString = originalValue.toString();
			
			if (tmpString.compareTo(SQLInterface.NULL_VALUE) != 0) {
				if (relationalOperator == RelationalOperatorEnumeration.BEGINS_WITH) {
					tmpString = new StringBuffer().append(
							tmpString).append('%').toString();
				} else if (relationalOperator == RelationalOperatorEnumeration.ENDS_WITH) {
					tmpString = new StringBuffer().append('%').append(
							tmpString).toString();
				} else if (relationalOperator == RelationalOperatorEnumeration.LIKE) {
					// If the string doesn't have a % in it currently, we will
					// put a % at the beginning
					// and end of it
					if (tmpString.indexOf('%') == -1) {
						tmpString = new StringBuffer()
								.append('%')
								.append(tmpString).append('%').toString();
					}
				}

				sqlValue = new StringBuffer().append(SQLInterface.APOSTROPHE)
						.append(tmpString).append(SQLInterface.APOSTROPHE)
						.toString();
			} else {
				sqlValue = SQLInterface.NULL_VALUE;
			}
		}
		
		return value;
	}
	
	public OTCEnumeration processOTCEnumeration(OTCEnumeration value) 
	{
		String val = null;
		
		if (originalValue == null) {
			sqlValue = "";
		} else {
			// Check to see if a shortname was passed in. If so, do
			// the getEnumByShortName method.
			// If an Exception was thrown, then the value passed in
			// was the long name so just leave it be.
			try {
				OTCEnumeration enumByShortName = value
						.getEnumByShortName(originalValue.toString());
				sqlValue = enumByShortName.toString();
			} catch (EnumerationOutOfBoundsException e) {
				// Must be a long name going back in (Saved aleart)
				sqlValue = originalValue.toString();
			}
		}
		
		return value;
	}
	
}
