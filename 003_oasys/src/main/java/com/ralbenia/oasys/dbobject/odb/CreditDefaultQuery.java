/*
 * Builds a database query over the CreditDefault definition, letting callers set component values
 * only through that table's component constants.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
*
*	CreditDefault Query Derived Class
*
*/

public class CreditDefaultQuery extends DBQuery {

	public CreditDefaultQuery() {
		super(CreditDefaultDefinition.CREDIT_DEFAULT_DEFINITION);
	}

	public void setComponentValue(CreditDefaultComponents component
			, Object value) {
		super.setComponentValue(component, value);
	}
}
