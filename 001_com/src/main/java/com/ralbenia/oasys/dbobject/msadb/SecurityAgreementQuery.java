package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This is the database query class for Security Agreement component
 *
 */
public class SecurityAgreementQuery extends DBQuery
{
    /**
     * Every query is bound to the one shared definition, so the first construction triggers
     * building its component collection.
     */
    public SecurityAgreementQuery()
    {
        super(SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION);
    }

    /**
     * Sets the value of the specified component to the specified
     * value.
     */
    public void setComponentValue(SecurityAgreementComponents securityAgreementComponent, Object value)
    {
        super.setComponentValue(securityAgreementComponent, value);
    }

    /**
	 * Get the query used to auto roll security agreement
	 * @return the stored procedure call
	 */
	public String getAutoRollSecAgreementsQuery (OTCDate prevBusinessDate, 
                                                 OTCDate nextBusinessDate,
                                                 int isProcBusinessDate, 
                                                 OTCDate lastDayOfPrevMonth)
	{
		String query = "";
		String storedProcName = "AutoRollSecurityAgreements";

		// Arguments are positional in the exec text and appear in this order. Each date is written
		// through its string conversion.
		query = query + "exec " + " " + storedProcName + " " + 
			("'" + prevBusinessDate + "'") + "," +
			("'" + nextBusinessDate + "'") + "," +
			isProcBusinessDate + "," +
			 lastDayOfPrevMonth + " ";
				
		return query;
	}
	
	/**
	 * Get the query used to look up a security agreement by its key for the web
	 * @return the stored procedure call
	 */
	public String getSecurityAgreementByKeyForWebQuery (String shelf,
														String mnemonic,
														String extension,
														SecurityAgreementEnumeration agreementType)
	{
		String query = "";
		String storedProcName = "SecurityAgreementByKeyForWeb";
        
		// Each text key part is wrapped in quotes after escaping. agreementType goes in through
		// its string form without quotes.
		query = query + 
				"exec " + " " + 
				storedProcName + " "  +
				("'" + escapeQuotes(shelf) + "'") + "," +
				("'" + escapeQuotes(mnemonic) + "'") + "," +
				("'" + escapeQuotes(extension) + "'") + "," +
				agreementType + " ";
        
		return query;
	}

	/**
	 * Doubles single quotes so the value stays inside its SQL string literal.
	 */
	private static String escapeQuotes(String value)
	{
		// For example, O'Hara becomes O''Hara. A null value stays null, and the caller's
		// concatenation then writes the text null between the quotes.
		return value == null ? null : value.replace("'", "''");
	}
}
