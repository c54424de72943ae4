/*
 * Query for CBMLoansReconBreak rows. Its criteria setter accepts only that table's components and
 * passes each value on to DBQuery.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CBMLoansReconBreakQuery extends DBQuery
{

	public CBMLoansReconBreakQuery()
	{
		super(CBMLoansReconBreakDefinition.CBM_LOANS_RECON_BREAK_DEFINITION);
	}

	public void setComponentValue(
		CBMLoansReconBreakComponents codeComponent,
		Object value)
	{
		super.setComponentValue(codeComponent, value);
	}

}
