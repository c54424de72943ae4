package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 The FIXED_INCOME_PAYMENTS_DEFINITION object is used for static defintion of the <code>Fixed Income Payments</code>      Data object and to get the objects table definition  
 */
public final class  FixedIncomePaymentsDefinition extends AbstractDataDefinition {
	
	/**
	 * Calling getCount() here initializes FixedIncomePaymentsComponents, and through its
	 * FIXED_INCOME_PAYMENTS constant also FixedIncomePaymentDefinition, before this collection is
	 * sized.
	 */
	private static OTCCollection FIXED_INCOME_PAYMENTS_COLLECTION =  new OTCCollection(FixedIncomePaymentsComponents.getCount());

	static {
		// Components are inserted in declaration order, each at the slot given by its
		// getColumnId(). All thirteen must be listed for this definition to cover getCount().
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.DEAL, FixedIncomePaymentsComponents.DEAL.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.TRANSACTION_I_D, FixedIncomePaymentsComponents.TRANSACTION_I_D.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PRODUCT_CORPUS, FixedIncomePaymentsComponents.PRODUCT_CORPUS.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PAYMENT_APPROVAL_OPERABILITY, FixedIncomePaymentsComponents.PAYMENT_APPROVAL_OPERABILITY.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.PAYMENT_NOTICE_OPERABILITY, FixedIncomePaymentsComponents.PAYMENT_NOTICE_OPERABILITY.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_REVIEWED, FixedIncomePaymentsComponents.LAST_REVIEWED.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_REVIEWED_TIME_ZONE, FixedIncomePaymentsComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_ADJUSTED, FixedIncomePaymentsComponents.LAST_ADJUSTED.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_ADJUSTED_TIME_ZONE, FixedIncomePaymentsComponents.LAST_ADJUSTED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_MODIFIED, FixedIncomePaymentsComponents.LAST_MODIFIED.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.LAST_MODIFIED_TIME_ZONE, FixedIncomePaymentsComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.C_R_C, FixedIncomePaymentsComponents.C_R_C.getColumnId());
		FIXED_INCOME_PAYMENTS_COLLECTION.insertElementAt(FixedIncomePaymentsComponents.FIXED_INCOME_PAYMENTS, FixedIncomePaymentsComponents.FIXED_INCOME_PAYMENTS.getColumnId());
	}

	/**
	 * Construct singleton definition object
	 */
	private FixedIncomePaymentsDefinition()
	{
		// The static block runs before the FIXED_INCOME_PAYMENTS_DEFINITION field below, so the
		// collection is already full when it is passed here. That field must stay after the block.
		super(FIXED_INCOME_PAYMENTS_COLLECTION);
	}

	/**
	 The FIXED_INCOME_PAYMENTS_DEFINITION object is used for static defintion of the <code>Fixed Income Payments Dataobjects</code>       and to get the objects table definition  
	 */
	public static final FixedIncomePaymentsDefinition FIXED_INCOME_PAYMENTS_DEFINITION = new FixedIncomePaymentsDefinition();
     
	/**
	 * Access the name of the table
	 */
	public String getTableName()
	{
		// This must match FixedIncomePaymentsComponents.TABLENAME, since the two literals are kept
		// separately.
		return "ProductCorpusPaymentControl";
	}

	/**
	 * Number of components defined for this table
	 */
	public int getCount()
	{
		return FixedIncomePaymentsComponents.getCount();
	}
	
	/**
	 * Access the name of the class
	 */
	public String getClassName()
	{
		return "FixedIncomePaymentsDefinition";
	}
	

	/**
	 * External mthod to access the runtime data object
	 */
	public AbstractDataObject getDataObject()
	{
		// Each call returns a new data object.
		return new FixedIncomePaymentsDataObject();
	}
}
