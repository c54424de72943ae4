package com.ralbenia.oasys.applications.GCMSSettlementsPoster;

import java.util.HashMap;

public abstract class GCMSMessage 
{
	protected final static String FIELD_DELIMITER = "|";
	protected final static int NUM_OF_FIELDS = 65;
	protected final static String OPERATOR = "operator";
	protected final static String BLANK = "";
	protected final static String COUNTRY_US = "US";

	public static final String PAYMENT_DATA_OBJECT = "PaymetRow";
	public static final String PARTY_LEGAL_ENTITY = "PartyLegalEntity";
	public static final String PARTY_OPERATIONAL_BANK_ACCOUNT = "PartyOperationalBankAccount";
	public static final String COUNTER_PARTY_LEGAL_ENTITY = "CounterPartyLegalEntity";
	public static final String COUNTER_PARTY_OPERATIONAL_BANK_ACCOUNT = "CounterPartyOperationalBankAccount";
	public static final String COUNTER_PARTY_PAYMENT_INSTRUCTION = "PaymentInstruction";
	public static final String COUNTER_PARTY_CUSTOMER_ACCOUNT = "CustomerAccount";

	public static final String GCMS_UNIQUE_IDENTIFIER = "OasysGCMSUniqueIdentifier";
	public static final String PAYMENT_FUNDING_DATE = "PaymentFundingDate";

	protected String [] msg;
	protected String ClearanceSystemErrors = "";

	public GCMSMessage()
	{
		// Fields are numbered from 1, so slot 0 is never used and the array needs NUM_OF_FIELDS+1
		// entries.
		msg = new String [NUM_OF_FIELDS+1];
	}

	/**
	* Sets the field for a given index
	* @param index
	* @param value
	*/
	protected void setMessageField(int index, String value)
	{
		msg[index] = value;
	}

	/**
	* Gets the field for a given index
	* @param index
	* @return the field value
	*/
	protected String getMessageField(int index)
	{
		return msg[index];
	}
        
	/** 
	* Concatenates all the fields and returns the message
	* @return msg
	*/
        protected String concatMessage()
	{
		StringBuffer strBuf = new StringBuffer();
		// Field 1 has no leading delimiter and each of fields 2 to 65 is preceded by "|", so 65
		// fields give 64 delimiters. A null field after the first becomes an empty string, e.g.
		// "X" in field 1 and nothing else gives "X" followed by 64 "|".
		strBuf.append(msg[1]);

		for(int i = 2; i <= 65; i++)
		{
			strBuf.append(FIELD_DELIMITER);
			if(msg[i]!=null)
				strBuf.append(msg[i]);
			else
				strBuf.append(BLANK);
		}
		
		return strBuf.toString();
	}

	/** 
	* Returns a description of the contents of the message object
	*/
	public String toString ()
	{
		String str = new String ();
		for ( int i=1; i <= NUM_OF_FIELDS; i++ ) {
			str += i + "]\t" + msg[i];
		}
		return str;
	}	     

        /** 
	* Formats and returns the message, or null with the reason in ClearanceSystemErrors
	*/
	public abstract String getMessage(HashMap hashMap);

	/**
	 * Maps a bank code type to its SWIFT code type.
	 * @param err
	 * @param code
	 * @return String, or null if the code type is unknown (the reason added to ClearanceSystemErrors)
	 */
	protected String getSwiftBankCodeType(String err, String code)
	{
		// Surrounding whitespace is trimmed before matching, so " ABA " maps to "FW". Matching is
		// case-sensitive, so "aba" is treated as unknown.
		if(code != null )
			code = code.trim();
			
		if(code==null)
		{
			ClearanceSystemErrors += "Invalid code Type: null";
			return null;
		}
		else if(code.equals("ABA"))
			return "FW";
		else if(code.equals("BIC"))
			return "BIC";
		else if(code.equals("CHIP"))
			return "CP";
		else if(code.equals("SORT"))
			return "SC";
		else
		{
			ClearanceSystemErrors += "Invalid code Type.";
			return null;
		}
	}
	
	/**
	 * Returns the tag20
	 *  
	 * @return String
	 */
	protected String getTag20()
	{
		// Tag 20 is held in field 4.
		return this.msg[4];
	}

	/**
	 * Returns the value's text without surrounding whitespace, or "" for a missing value.
	 */
	protected static String trimmedText(Object value)
	{
		return (value == null) ? "" : value.toString().trim();
	}

};
