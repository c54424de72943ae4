/*
 * Defines the seven columns of the DTCCDeal table as singleton constants, each with a column name,
 * key and null flags, a sample value of its column's type, and a description. Each constant takes
 * the next value of COUNT as its column id while the class initializes, so DEAL gets 0 and
 * D_T_C_C_C_L_S_ELIGIBLE gets 6. DTCCDealDefinition uses the resulting count of 7 and these ids to
 * lay out its collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

public final class DTCCDealComponents extends AbstractComponent 
{
	/**
	 * This has to stay above the constants: static initializers run in text order, and an
	 * initializer placed after them would set the count back to 0 once all seven were built.
	 */
	private static int COUNT = 0;
	
	// Column ids are handed out in declaration order.
	private DTCCDealComponents( String columnName, boolean isKey, boolean allowNull, Object dataType,
											String description, boolean isIterable, AbstractDataDefinition dataDefinition)
   {
		super( COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition );
	}

	/**
	 * Returns how many constants have been built so far, which is the full count of 7 once class
	 * initialization is done.
	 */
	public static int getCount()
	{
		return COUNT;
	}
	
	public static final String TABLENAME = "DTCCDeal";
	
	public String getTableName() 
	{
		// Static fields cannot be overridden, so composite components ask their definition.
		return this.isComposite()? this.getDataDefinition().getTableName(): "DTCCDeal"; 
	}
	
	/**
	 * Only the first three columns are key columns, and they refuse null; every constant passes no
	 * data definition and is not iterable.
	 */
	public static final DTCCDealComponents DEAL = new DTCCDealComponents("Deal", true, false,  new Integer( 0 ),  "Deal",  false, null);
	public static final DTCCDealComponents TRANSACTION_I_D = new DTCCDealComponents("TransactionID", true, false,  new Integer( 0 ),  "TransactionID",  false, null);
	public static final DTCCDealComponents D_T_C_C_PRODUCT_CLASS = new DTCCDealComponents("DTCCProductClass", true, false,  new String( ),  "DTCCProductClass",  false, null);
	public static final DTCCDealComponents OASYS_PRODUCT_CLASS = new DTCCDealComponents("OasysProductClass", false, true,  new ProductClassEnumeration( ProductClassEnumeration.UNDEFINED ),  "OasysProductClass",  false, null);
	public static final DTCCDealComponents D_T_C_C_CUSTOMER_I_D = new DTCCDealComponents("DTCCCustomerID", false, true,  new String( ),  "DTCCCustomerID",  false, null);
	public static final DTCCDealComponents D_T_C_C_PAYMENT_INDICATOR = new DTCCDealComponents("DTCCPaymentIndicator", false, true,  new Integer( 0 ),  "DTCCPaymentIndicator",  false, null);
	public static final DTCCDealComponents D_T_C_C_C_L_S_ELIGIBLE = new DTCCDealComponents("DTCCCLSEligible", false, true,  new Integer( 0 ),  "DTCCCLSEligible",  false, null);

}
