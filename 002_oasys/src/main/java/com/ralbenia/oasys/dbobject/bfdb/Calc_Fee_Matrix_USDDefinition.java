/*
 * Builds the single definition of table Calc_Fee_Matrix_USD. A static collection sized by
 * Calc_Fee_Matrix_USDComponents.getCount is filled with all seven column components, each placed
 * at its own column id, and only then is the one instance created around that collection. Calling
 * getCount in the field initializer loads the components class first, so the count is already 7
 * and every constant exists before the static block reads them. The instance reports the table
 * name from the components class and creates empty Calc_Fee_Matrix_USDDataObjects records on
 * request.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/*****************************************************************************************************/
/* A Singleton Class containing the Data Definition of the table Calc_Fee_Matrix_USD as a collection of 	*/
/* Calc_Fee_Matrix_USDComponents																				*/
/*****************************************************************************************************/

public final class Calc_Fee_Matrix_USDDefinition extends AbstractDataDefinition {

	//********************************** Members **************************************//

	private static OTCCollection CLEARING_BILLING_COLLECTION = new OTCCollection(Calc_Fee_Matrix_USDComponents.getCount()) ;

	//********************************** Static members **************************************//

	public static final Calc_Fee_Matrix_USDDefinition CLEARING_BILLING_DEFINITION;
	
	
	//********************************** Static initialize block **************************************//

	static {

		// Inserts run in ascending id order, 0 through 6, matching the order in which the
		// constants were created.
		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.TRANSACT_REF_I_D,
		Calc_Fee_Matrix_USDComponents.TRANSACT_REF_I_D.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.TICKET_FEE,
		Calc_Fee_Matrix_USDComponents.TICKET_FEE.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.CLEARING_FEE,
		Calc_Fee_Matrix_USDComponents.CLEARING_FEE.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.TOTAL_AMOUNT,
		Calc_Fee_Matrix_USDComponents.TOTAL_AMOUNT.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.ADMIN_FEE_C_C_Y,
		Calc_Fee_Matrix_USDComponents.ADMIN_FEE_C_C_Y.getColumnId());
		
		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.FEE_CALC_DATE_MAX,
		Calc_Fee_Matrix_USDComponents.FEE_CALC_DATE_MAX.getColumnId());

		CLEARING_BILLING_COLLECTION.insertElementAt(Calc_Fee_Matrix_USDComponents.FEE_CALC_DATE_MIN,
		Calc_Fee_Matrix_USDComponents.FEE_CALC_DATE_MIN.getColumnId());
		
		// Any column added to the components class also needs an insert above this line, or the
		// instance is built without it.
		CLEARING_BILLING_DEFINITION = new Calc_Fee_Matrix_USDDefinition();
	}

	//********************************** Function definitions **************************************//

	private Calc_Fee_Matrix_USDDefinition() {
		super(CLEARING_BILLING_COLLECTION);
	}

	@Override
	public String getTableName() {
		return Calc_Fee_Matrix_USDComponents.TABLENAME;
	}

	public int getCount() {
		return Calc_Fee_Matrix_USDComponents.getCount();
	}

	/**
	 * Returns the same text as ClearingBillingDefinition.getClassName.
	 */
	public String getClassName() {
		return "ClearingBillingDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new Calc_Fee_Matrix_USDDataObjects();
	}

}
