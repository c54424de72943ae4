/*
 * Query over DTCCAlleged, bound to the shared definition, with a setComponentValue overload that
 * accepts only DTCCAllegedComponents.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DTCCAllegedQuery extends DBQuery {

	public DTCCAllegedQuery() {
		super(DTCCAllegedDefinition.D_T_C_C_ALLEGED_DEFINITION);
	}
	
	public void setComponentValue(DTCCAllegedComponents DTCCAllegedComponent, Object value) {
		super.setComponentValue(DTCCAllegedComponent, value);
	}
	
}
