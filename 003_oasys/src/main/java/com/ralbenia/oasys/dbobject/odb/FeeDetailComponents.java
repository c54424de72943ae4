/*
 * Declares the column descriptors of the "FeeDetail" table, which FeeComponents.FEE_DETAILS ties
 * to the Fee table. A static counter numbers each constant as it is constructed. The constants are
 * declared in alphabetical order of name, so AMOUNT is 0 and TRANSACTION_I_D is 14, which leaves
 * getCount at 15. Five constants pass true for pPk and false for pNull, and none passes true for
 * pVector. FeeDetailDefinition builds its collection from these counts and ids.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

/**
 * This class represent the relational attribute for the
 * FeeDetailDO object.  Every FeeDetailDO object contains one 
 * object of this class as a static variable to represent the 
 * FeeDetailDO class.
 */
public final class FeeDetailComponents extends AbstractComponent{
	/** Class Constructor */
	private static int COUNT = 0;
	/**
	 * Private, so the 15 constants are the only instances and COUNT matches them.
	 */
	private FeeDetailComponents(String pColumn, boolean pPk, boolean pNull,
                                Object pType, String pDs, boolean pVector,
	                            AbstractDataDefinition dataDefinition){
		// Post-increment hands out 0 first. COUNT's initializer must stay above the constants, or
		// it would reset the count after they were numbered.
		super(COUNT++, pColumn, pPk, pNull, pType, pDs, pVector, dataDefinition);
	}

	/**
	 * Returned by getTableName and by FeeDetailDefinition.getTableName; FeeComponents.FEE_DETAILS
	 * reaches the same name through that definition.
	 */
	public static final String TABLENAME = "FeeDetail";

	/** Static Component attribute for database client*/
	public static final FeeDetailComponents AMOUNT = new FeeDetailComponents("Amount", 
	                                                                         false, true, 
	                                                                         new Double(0),
	                                                                         "Amount", false, null);

	public static final FeeDetailComponents BROKER_REFERENCE_NO = new FeeDetailComponents(
	                                                              "BrokerReferenceNo", false, true, 
	                                                              new String(),
	                                                              "BrokerReferenceNo", false, null);

	public static final FeeDetailComponents CURRENCY = new FeeDetailComponents("Currency", 
	                                                                           false, true, 
	                                                                           new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	                                                                           "Currency", false, null);

	/**
	 * DEAL is number 3 and the first constant with pPk true. Unlike in the Fee table, the flagged
	 * columns are spread through the list rather than leading it.
	 */
	public static final FeeDetailComponents DEAL = new FeeDetailComponents("Deal", true, false, 
	                                                                       new Integer(0),
	                                                                       "Deal", false, null);

	public static final FeeDetailComponents DESCRIPTION = new FeeDetailComponents("Description", 
	                                                                              false, true, 
	                                                                              new String(), 
	                                                                              "Description", false, null);

	/**
	 * FeeDetailPaymentDate is flagged with pPk and passes OTCDate(0), whereas
	 * FeeComponents.PAYMENT_DATE uses the no-argument OTCDate and is not flagged.
	 */
	public static final FeeDetailComponents FEE_DETAIL_PAYMENT_DATE = new FeeDetailComponents(
	                                                                  "FeeDetailPaymentDate", 
	                                                                  true, false, 
	                                                                  new OTCDate(0),
	                                                                  "FeeDetailPaymentDate", false, null);

	public static final FeeDetailComponents NUMBER = new FeeDetailComponents("Number", true, false, 
	                                                                         new Integer(0),
	                                                                         "Number", false, null);

	/**
	 * PaymentAmount and PaymentCurrency are separate columns beside Amount and Currency, with the
	 * same type arguments, Double and CurrencyEnumeration.
	 */
	public static final FeeDetailComponents PAYMENT_AMOUNT = new FeeDetailComponents(
	                                                         "PaymentAmount", false, true, 
	                                                         new Double(0),
	                                                         "PaymentAmount", false, null);

	public static final FeeDetailComponents PAYMENT_CURRENCY = new FeeDetailComponents("PaymentCurrency", 
	                                                                                   false, true, 
	                                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	                                                                                   "PaymentCurrency", false, null);

	/**
	 * SignOffTime passes a Timestamp, and the String column after it is a separate time-zone
	 * column, number 10.
	 */
	public static final FeeDetailComponents SIGN_OFF_TIME = new FeeDetailComponents("SignOffTime", 
	                                                                                 false, true, 
	                                                                                 new Timestamp(0),
	                                                                                 "SignOffTime", false, null);

	public static final FeeDetailComponents SIGN_OF_TIME_ZONE = new FeeDetailComponents(
	                                                             "SignOfTimeZone", false, true, 
	                                                             new String(), 
	                                                             "SignOfTimeZone", false, null);

	/**
	 * SpotRate is number 11 and passes a Double.
	 */
	public static final FeeDetailComponents SPOT_RATE = new FeeDetailComponents("SpotRate", false, true, 
	                                                                            new Double(0),
	                                                                            "SpotRate", false, null);

	/**
	 * SubType is number 12, and it is the only String column flagged with pPk in this class; the
	 * other flagged columns are Integer or OTCDate.
	 */
	public static final FeeDetailComponents SUB_TYPE = new FeeDetailComponents("SubType", true, false, 
	                                                                           new String(), 
	                                                                           "SubType", false, null);

	/**
	 * TeamMember passes a String and is not flagged.
	 */
	public static final FeeDetailComponents TEAM_MEMBER = new FeeDetailComponents("TeamMember", 
	                                                                              false, true, 
	                                                                              new String(), 
	                                                                              "TeamMember", false, null);
	                                                                              
	/**
	 * Last constant, number 14, so COUNT ends at 15.
	 */
	public static final FeeDetailComponents TRANSACTION_I_D = new FeeDetailComponents("TransactionID", true, false,
	                                                                                              new Integer(0),    
                                                                                                  "TransactionID", false, null);
	

	/** Accessor Method */
	public static int getCount() {
		// Returns 15 once class initialization is done.
		return COUNT;
	}
	
	/**
	 * Answers "FeeDetail" unless isComposite() reports true, in which case the attached definition
	 * supplies the name; every constant here passes null for that definition.
	 */
	public String getTableName() {
	    if (!isComposite() ) {
	        return TABLENAME;
	    } else {
	        return getDataDefinition().getTableName();
	    }
	}
}
