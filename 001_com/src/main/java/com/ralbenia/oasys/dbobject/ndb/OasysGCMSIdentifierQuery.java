/*
 * Builds queries against the OasysGCMSIdentifier table; the constructor always binds the shared
 * OasysGCMSIdentifier definition, and setComponentValue accepts only this table's components.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class OasysGCMSIdentifierQuery extends DBQuery{
	
	public OasysGCMSIdentifierQuery(AbstractDataDefinition ref) {
		super(OasysGCMSIdentifierDefinition.OASYS_G_C_M_S_IDENTIFIER_DEFINITION);
	}

	/**
	 * @see com.ralbenia.oasys.dbclient.DBQuery#setComponentValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setComponentValue(
			OasysGCMSIdentifierComponents oasysGCMSComponent,
		Object value) {
		// The base AbstractComponent overload remains callable alongside this one.
		super.setComponentValue(oasysGCMSComponent, value);
	}

}
