/*
 * Declares the fixed set of column descriptors for the "Fee" table as static constants, each built
 * once when the class initializes. A private static counter gives each constant a sequential
 * number as it is constructed, so DEAL receives 0 and INVESTMENT_BANKERS 20, and getCount reports
 * 21 afterwards. FeeDefinition uses that count to size its collection and files every constant by
 * getColumnId. Two constants, FEE_DETAILS and INVESTMENT_BANKERS, pass true for pVector and carry
 * the FeeDetail and InvestmentBanker definitions, which ties this table to those two. getTableName
 * answers "Fee" unless the component reports itself composite.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.PaymentEnumeration;

import java.sql.Timestamp;

/** 
 * This class represent the relational attribute for the
 * FeeDO object.  Every FeeDO object contains one object
 * of this class as a static variable to represent the 
 * FeeDO class.
 */
public final class FeeComponents extends AbstractComponent{
	/** Class Constructor */
	private static int COUNT = 0;
	/**
	 * Private, so the constants below are the only instances and each of them advances COUNT
	 * exactly once.
	 */
	private FeeComponents(String pColumn, boolean pPk, boolean pNull, 
                          Object pType, String pDs, boolean pVector, 
	                      AbstractDataDefinition dataDefinition){
		// COUNT++ passes the current value and then increments it, so constants are numbered 0, 1,
		// 2 in declaration order. This depends on COUNT being declared, and so set to 0, before
		// any constant; a constant placed above it would be numbered and then have COUNT reset to
		// 0 by the later initializer.
		super(COUNT++, pColumn, pPk, pNull, pType, pDs, pVector, dataDefinition);
	}

	/**
	 * Name returned by getTableName for non-composite components and by
	 * FeeDefinition.getTableName.
	 */
	public static final String TABLENAME = "Fee";

	/** Static Component attribute for database client*/
	public static final FeeComponents DEAL = new FeeComponents("Deal", true, false, 
	                                                           new Integer(0),
                                                               "Deal", false, null);

	/**
	 * Number 1; with DEAL and NUMBER, one of the only three constants that pass true for pPk and
	 * false for pNull.
	 */
	public static final FeeComponents TRANSACTION_I_D = new FeeComponents("TransactionID", 
	                                                                      true, false, 
	                                                                      new Integer(0),
	                                                                      "TransactionID", 
	                                                                      false, null);

	/**
	 * Number 2, the last of the three leading constants flagged with pPk.
	 */
	public static final FeeComponents NUMBER = new FeeComponents("Number", true, false, 
	                                                             new Integer(0),
	                                                             "Number", false, null);

	/**
	 * The type argument is a PaymentEnumeration built from UNDEFINED, where most columns pass a
	 * plain Integer, String, Double or Timestamp.
	 */
	public static final FeeComponents TYPE = new FeeComponents("Type", false, true, 
	                                                           new PaymentEnumeration(PaymentEnumeration.UNDEFINED),
	                                                           "Type", false, null);

	/**
	 * Number 4; from here on every constant passes false for pPk and true for pNull.
	 */
	public static final FeeComponents PAYMENT_DATE = new FeeComponents("PaymentDate", 
	                                                                   false, true, 
	                                                                   new OTCDate(),
	                                                                   "PaymentDate", false, null);

	/**
	 * The type argument here is OTCMoney, while the FeeDetail table's AMOUNT passes a Double.
	 */
	public static final FeeComponents AMOUNT = new FeeComponents("Amount", false, true, 
	                                                             new OTCMoney(), "Amount", false, null);

	public static final FeeComponents CURRENCY = new FeeComponents("Currency", false, true, 
	                                                               new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
	                                                               "Currency", false, null);

	/**
	 * ProductCorpus passes an Integer as its type argument.
	 */
	public static final FeeComponents PRODUCT_CORPUS = new FeeComponents("ProductCorpus", 
	                                                                     false, true, 
	                                                                     new Integer(0),
	                                                                     "ProductCorpus", false, null);

	public static final FeeComponents THIRD_PARTY_TYPE = new FeeComponents("ThirdPartyType", 
	                                                                       false, true, 
	                                                                       new String(),
	                                                                       "ThirdPartyType", false, null);

	/**
	 * ThirdPartyAccountNumber passes an Integer, while the ThirdPartyType column above passes a
	 * String.
	 */
	public static final FeeComponents THIRD_PARTY_ACCOUNT_NUMBER = new FeeComponents(
	                                                               "ThirdPartyAccountNumber", 
	                                                               false, true, new Integer(0),
	                                                               "ThirdPartyAccountNumber", false, null);

	public static final FeeComponents NOTIFICATION_OPERABILITY = new FeeComponents(
	                                                             "NotificationOperability", 
	                                                             false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED),
	                                                             "NotificationOperability", false, null);

	public static final FeeComponents DESCRIPTION = new FeeComponents("Description", 
	                                                                  false, true, 
	                                                                  new String(), 
	                                                                  "Description", false, null);

	/**
	 * PricePerUnit is the only Double column in this class.
	 */
	public static final FeeComponents PRICE_PER_UNIT = new FeeComponents("PricePerUnit", 
	                                                                     false, true, 
	                                                                     new Double(0),
	                                                                     "PricePerUnit", false, null);

	/**
	 * Timestamp(0) is only the typed instance handed over as the type argument; LAST_MODIFIED is
	 * number 13, and the "TZ" column that follows is a separate String column, number 14.
	 */
	public static final FeeComponents LAST_MODIFIED = new FeeComponents("LastModified", 
	                                                                    false, true, 
	                                                                    new Timestamp(0),
	                                                                    "LastModified", false, null);

	public static final FeeComponents LAST_MODIFIED_T_Z = new FeeComponents("LastModifiedTZ", 
	                                                                        false, true, 
	                                                                        new String(), 
	                                                                        "LastModifiedTZ", false, null);

	public static final FeeComponents LAST_MODIFIED_BY = new FeeComponents("LastModifiedBy", 
	                                                                       false, true, 
	                                                                       new String(), 
	                                                                       "LastModifiedBy", false, null);
	
	/**
	 * SIGNOFF_EFFECTIVE (16) and SIGNOFF_EFFECTIVE_T_Z (17) repeat the Timestamp-plus-String
	 * pairing used by LAST_MODIFIED.
	 */
	public static final FeeComponents SIGNOFF_EFFECTIVE = new FeeComponents("SignoffEffective", false, true,
	                                                                        new Timestamp(0), "SignoffEffective", false, null);
	
	public static final FeeComponents SIGNOFF_EFFECTIVE_T_Z = new FeeComponents("SignoffEffectiveTZ", false, true,
	                                                                        new String(), "SignoffEffectiveTZ", false, null);

	/**
	 * Number 18, the last scalar column; the two vector constants that follow take 19 and 20.
	 */
	public static final FeeComponents SIGNED_BY = new FeeComponents("SignedBy", false, true,
	                                                                        new String(), "SignedBy", false, null);

	/** Static Vector attribute for database client*/

	public static final FeeComponents FEE_DETAILS = new FeeComponents("FeeDetails", false, true, 
	                                                                  new FeeDetailDataObject(),
	                                                                  "FeeDetails", true,
	                                                                  FeeDetailDefinition.FEE_DETAIL_DEFINITION);

	/**
	 * Second vector constant, number 20. Building its type argument, like that of FEE_DETAILS,
	 * constructs a data object whose constructor reads the child definition's static instance. As
	 * a result, InvestmentBankerDefinition and InvestmentBankerComponents finish initializing
	 * while this class is still initializing.
	 */
	public static final FeeComponents INVESTMENT_BANKERS = new FeeComponents(
	                                                       "InvestmentBankers", false, true, 
	                                                       new InvestmentBankerDataObject(),
	                                                       "InvestmentBankers", true,
	                                                       InvestmentBankerDefinition.INVESTMENT_BANKER_DEFINITION);

	/** Accessor Method */
	public static int getCount() {
		// Holds the final total of 21 only after class initialization; read from inside a
		// constant's construction, it would give the number built so far.
		return COUNT;
	}
	
	/**
	 * Non-composite components answer "Fee"; a composite one answers
	 * getDataDefinition().getTableName(). Of the definitions passed above, FEE_DETAIL_DEFINITION
	 * reports "FeeDetail" and INVESTMENT_BANKER_DEFINITION reports "InvestmentBanker".
	 */
	public String getTableName() {
	    if (!isComposite() ) {
	        return TABLENAME;
	    } else {
	        return getDataDefinition().getTableName();
	    }
	}

}
