package com.ralbenia.oasys.dbclient;

import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.exception.OTCException;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

import java.util.StringTokenizer;

/**
 * Maps an arbitrary value to a string and formats it as appropriate for
 * insertion into rule SQL. This is a specialized class derived from
 * SQLValueAdapter to handle non-simple value comparisons (e.g. LIKE).
 */
public class RuleSQLValueAdapter extends SQLValueAdapter {

	private RelationalOperatorEnumeration relationalOperator = null;

	/**
	 * Constructor for RuleSQLValueAdapter.
	 *
	 * @param aComponent AbstractComponent
	 * @param value Object
	 * @param isDBFormat boolean 
	 * @param aRelationalOperator RelationalOperatorEnumeration
	 * @throws com.ralbenia.oasys.util.exception.OTCException
	 */
	public RuleSQLValueAdapter(
		AbstractComponent aComponent,
		Object value,
		boolean isDBFormat,
		RelationalOperatorEnumeration aRelationalOperator)
		throws OTCException {

		super(
			aComponent,
			value,
			isDBFormat,
			aRelationalOperator == RelationalOperatorEnumeration.IN
				|| aRelationalOperator == RelationalOperatorEnumeration.NOT_IN);

		String dummyString = "";
		relationalOperator = aRelationalOperator;

		String tmpString = originalValue.toString();

		// If this is an "IN", "NOT_IN" comparison, add parenthesis and
		// commas around the value elements.
		if (relationalOperator == RelationalOperatorEnumeration.IN
		||  relationalOperator == RelationalOperatorEnumeration.NOT_IN) {

			String val = null;
			// Only split on commas here if the data type is not a string
			if (!(aComponent.getDataType() instanceof java.lang.String)) {
				StringTokenizer tokenizer =
					new StringTokenizer(tmpString, ",");
				
				while (tokenizer.hasMoreTokens()) {
					String newToken = null;
					
					// trim the token
					String tmpToken = tokenizer.nextToken();
					String token = tmpToken.trim();
	
					// check for the string "NULL"
					if (token.equalsIgnoreCase("NULL")) {
						newToken = "NULL";
						
					} else if (aComponent.getDataType() instanceof OTCEnumeration) {
						try {
							OTCEnumeration enumVal =
								(OTCEnumeration) aComponent.getDataType();
							OTCEnumeration enumByShortName = 
								enumVal.getEnumByShortName(token);
							newToken = enumByShortName.toString();
						} catch (EnumerationOutOfBoundsException eobe) {
							// Ignore. Just use the token as it is
							newToken = token.toString();
						}
					} else {
						// adapt each value as appropriate
						SQLValueAdapter adapter =
							new SQLValueAdapter(aComponent, token, isDBFormat);
						newToken = adapter.getSQLValue();
					}
	
					if (val == null) {
						val = newToken;
					} else {
						val = val + "," + newToken;
					}
				}
			} else {
				val = tokenizeInString(aComponent, tmpString, isDBFormat);
			}

			sqlValue = '(' + val + ')';
		} else {
			super.map(aComponent.getDataType(), dummyString);
		}
	}

	public RuleSQLValueAdapter(
		boolean uselessParam,
		AbstractComponent aComponent,
		Object value,
		boolean isDBFormat,
		RelationalOperatorEnumeration aRelationalOperator)
		throws OTCException {

		super(
			aComponent,
			value,
			isDBFormat);

		String dummyString = "";
		relationalOperator = aRelationalOperator;

		String tmpString = originalValue.toString();

		// If this is an "IN", "NOT_IN" comparison, add parenthesis and
		// commas around the value elements.
		if (relationalOperator == RelationalOperatorEnumeration.IN
		||  relationalOperator == RelationalOperatorEnumeration.NOT_IN) {

			String val = null;
			StringTokenizer tokenizer =
				new StringTokenizer(tmpString, "\",");
			while (tokenizer.hasMoreTokens()) {
				String newToken = null;

				// trim the token
				String tmpToken = tokenizer.nextToken();
				String token = tmpToken.trim();

				// check for the string "NULL"
				if (token.compareTo("NULL") == 0) {
					newToken = "NULL";
					
				} else if (aComponent.getDataType() instanceof OTCEnumeration) {
					try {
						OTCEnumeration enumVal =
							(OTCEnumeration) aComponent.getDataType();
						OTCEnumeration enumByShortName = 
							enumVal.getEnumByShortName(token);
						newToken = enumByShortName.toString();
					} catch (EnumerationOutOfBoundsException eobe) {
						// Ignore. Just use the token as it is
						newToken = token.toString();
					}
				} else {
					// adapt each value as appropriate
					SQLValueAdapter adapter =
						new SQLValueAdapter(aComponent, token, isDBFormat);
					newToken = adapter.getSQLValue();
				}

				if (val == null) {
					val = newToken;
				} else {
					val = val + "," + newToken;
				}
			}

			sqlValue = '(' + val + ')';
		} else {
			super.map(aComponent.getDataType(), dummyString);
		}
	}

	/**
	 * @see com.ralbenia.oasys.dbclient.SQLValueAdapter#processString(java.lang.String)
	 */
	public String processString(String value) {
		String formattedString = null;
		String val = null;
		if (dbFormatFlag) {
			if (!(originalValue.toString().equalsIgnoreCase("NULL"))) {
				formattedString =
					formatValueString(originalValue.toString());

				if (relationalOperator
					== RelationalOperatorEnumeration.BEGINS_WITH) {
					formattedString = formattedString + '%';
				} else if (relationalOperator
					== RelationalOperatorEnumeration.ENDS_WITH) {
					formattedString = '%' + formattedString;
				} else if (relationalOperator
					== RelationalOperatorEnumeration.LIKE
					&&	formattedString.indexOf('%') == -1) {
					formattedString = '%' + formattedString + '%';
				}

				sqlValue =
					'\'' + formattedString + '\'';
			} else {
				sqlValue = "NULL";
			}
		} else {

			String tmpString = originalValue.toString();

			if (tmpString.compareTo("NULL") != 0) {
				if (relationalOperator
					== RelationalOperatorEnumeration.BEGINS_WITH) {
					tmpString = tmpString + '%';
				} else if (relationalOperator
					== RelationalOperatorEnumeration.ENDS_WITH) {
					tmpString = '%' + tmpString;
				} else if (relationalOperator
					== RelationalOperatorEnumeration.LIKE
					&&	tmpString.indexOf('%') == -1) {
					tmpString = '%' + tmpString + '%';

				}

				sqlValue =
					'\'' + tmpString + '\'';

			} else {
				sqlValue = "NULL";
			}
		}

		return value;
	}

	/**
	 * @param value
	 * @return OTCEnumeration
	 */
	public OTCEnumeration processOTCEnumeration(OTCEnumeration value) {

		String val = null;

		if (originalValue == null) {
			sqlValue = "";
		} else {
			try {
				OTCEnumeration enumByShortName = value.getEnumByShortName(originalValue.toString());
				sqlValue = enumByShortName.toString();
			} catch (EnumerationOutOfBoundsException eobe){
				// Ignore. Just use the original value as it is
				sqlValue = originalValue.toString();
			}
		}

		return value;
	}
}
