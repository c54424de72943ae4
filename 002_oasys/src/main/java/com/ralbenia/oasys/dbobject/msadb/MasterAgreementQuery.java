/*
 * Ties a DBQuery to the shared master agreement definition singleton.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class MasterAgreementQuery extends DBQuery {

	public MasterAgreementQuery() {
		super(MasterAgreementDefinition.MASTER_AGREEMENT_DEFINITION);
	}

	/**
	 * Accepts only MasterAgreementComponents and passes it and the value unchanged to DBQuery's
	 * setter.
	 */
	public void setComponentValue(MasterAgreementComponents maComponent,
			Object value) {
		super.setComponentValue(maComponent, value);
	}

} // end of class MasterAgreementQuery
