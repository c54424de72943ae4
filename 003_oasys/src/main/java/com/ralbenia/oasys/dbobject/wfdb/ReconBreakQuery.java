/*
 * Query bound to the ReconBreakDefinition table; setComponentValue accepts only
 * ReconBreakComponents keys before handing them to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ReconBreakQuery extends DBQuery {

	public ReconBreakQuery() {
		super(ReconBreakDefinition.RECON_BREAK_DEFINITION);
	}

	public void setComponentValue(ReconBreakComponents codeComponent, Object value) {
		super.setComponentValue(codeComponent, value);
	}

}
