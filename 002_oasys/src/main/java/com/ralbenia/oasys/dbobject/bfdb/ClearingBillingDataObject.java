/*
 * Holds one ClearingBilling row tied to the ClearingBillingDefinition singleton. The typed
 * setValue and getValue accept only ClearingBillingComponents, so components of other tables are
 * rejected at compile time, and both forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/****************************************************************************************************/
/* An instance of this class represents one record of the table ClearingBilling */
/****************************************************************************************************/

public class ClearingBillingDataObject extends AbstractDataObject
{
	//********************************** Functon definitions **************************************//

	public ClearingBillingDataObject() {
		// Constructing a record loads ClearingBillingDefinition if it is not loaded yet, which in
		// turn loads ClearingBillingComponents.
		super(ClearingBillingDefinition.CLEARING_BILLING_DEFINITION);
	}
	public void setValue(ClearingBillingComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object  getValue(ClearingBillingComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "ClearingBillingDataObject";
	}
}
