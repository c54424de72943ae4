/*
 * Builds the single definition of table ClearingBilling. The field initializer calls
 * ClearingBillingComponents.getCount, which loads that class and returns 12, so the collection is
 * sized and every component constant exists before the static block runs. The block then inserts
 * each of the twelve components at its own column id. Finally it creates the one instance, whose
 * private constructor passes the filled collection to AbstractDataDefinition. The instance reports
 * its table name and count from the components class and produces a new ClearingBillingDataObject
 * for each getDataObject call.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/*****************************************************************************************************/
/* A Singleton Class containing the Data Definition of the table ClearingBilling as a collection of 	*/
/* ClearingBillingComponents																				*/
/*****************************************************************************************************/

public final class ClearingBillingDefinition extends AbstractDataDefinition {

	//********************************** Members **************************************//

	private static OTCCollection CLEARING_BILLING_COLLECTION = new OTCCollection(ClearingBillingComponents.getCount()) ;

	//********************************** Static members **************************************//

	public static final ClearingBillingDefinition CLEARING_BILLING_DEFINITION;

	//********************************** Static initialize block **************************************//

	static {

		// Inserts follow ascending ids 0 to 11. A new column in ClearingBillingComponents needs a
		// matching insert here, or the definition is built without it.
		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.TRANSACT_REF_I_D,
		ClearingBillingComponents.TRANSACT_REF_I_D.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.FEE_TYPE,
		ClearingBillingComponents.FEE_TYPE.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.FEE_CALC_DATE,
		ClearingBillingComponents.FEE_CALC_DATE.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.CALC_FEE_C_C_Y,
		ClearingBillingComponents.CALC_FEE_C_C_Y.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.CALC_FEE_FX_RATE,
		ClearingBillingComponents.CALC_FEE_FX_RATE.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.CALC_FEE_AMT,
		ClearingBillingComponents.CALC_FEE_AMT.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.CALC_FEE_AMT_U_S_D,
		ClearingBillingComponents.CALC_FEE_AMT_U_S_D.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.INDICATIVE_AMT,
		ClearingBillingComponents.INDICATIVE_AMT.getColumnId());	

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.INDICATIVE_AMT_U_S_D,
		ClearingBillingComponents.INDICATIVE_AMT_U_S_D.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.PAID_AMT,
		ClearingBillingComponents.PAID_AMT.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.PAID_AMT_U_S_D,
		ClearingBillingComponents.PAID_AMT_U_S_D.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(ClearingBillingComponents.CREATED_TIME,
		ClearingBillingComponents.CREATED_TIME.getColumnId());
		
		CLEARING_BILLING_DEFINITION = new ClearingBillingDefinition();
	}

	//********************************** Function definitions **************************************//

	private ClearingBillingDefinition() {
		super(CLEARING_BILLING_COLLECTION);
	}

	/**
	 * Takes the name from ClearingBillingComponents.TABLENAME, so both classes report
	 * ClearingBilling.
	 */
	@Override
	public String getTableName() {
		return ClearingBillingComponents.TABLENAME;
	}

	/**
	 * Reads the counter live, so after class loading it returns 12.
	 */
	public int getCount() {
		return ClearingBillingComponents.getCount();
	}

	/**
	 * Returns the same text as Calc_Fee_Matrix_USDDefinition.getClassName.
	 */
	public String getClassName() {
		return "ClearingBillingDefinition";
	}

	/**
	 * Returns a new empty record on each call, so two calls never hand out the same instance.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ClearingBillingDataObject();
	}
}
