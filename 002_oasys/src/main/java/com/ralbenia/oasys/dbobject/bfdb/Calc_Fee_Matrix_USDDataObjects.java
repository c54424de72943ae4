/*
 * Holds one row of Calc_Fee_Matrix_USD, bound to Calc_Fee_Matrix_USDDefinition's singleton. Its
 * setValue and getValue overloads accept only Calc_Fee_Matrix_USDComponents and forward to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/****************************************************************************************************/
/* An instance of this class represents one record of the table Calc_Fee_Matrix_USD */
/****************************************************************************************************/

public class Calc_Fee_Matrix_USDDataObjects extends AbstractDataObject
{
	//********************************** Functon definitions **************************************//

	public Calc_Fee_Matrix_USDDataObjects() {
		// Uses the constant named CLEARING_BILLING_DEFINITION in Calc_Fee_Matrix_USDDefinition,
		// the same object whose getDataObject creates this class.
		super(Calc_Fee_Matrix_USDDefinition.CLEARING_BILLING_DEFINITION);
	}
	public void setValue(Calc_Fee_Matrix_USDComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	public Object  getValue(Calc_Fee_Matrix_USDComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "Calc_Fee_Matrix_USDDataObjects";
	}
}
