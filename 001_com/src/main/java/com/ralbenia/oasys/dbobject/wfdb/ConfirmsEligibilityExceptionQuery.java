/*
 * Query over the combined eligibility exception definition. Its four typed overloads cover
 * EligibilityException, ConfirmationState, ConfirmationEvent and TransactionBrowser components.
 * They restrict at compile time which components may be set, and each forwards its component and
 * value unchanged to DBQuery.setComponentValue.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class ConfirmsEligibilityExceptionQuery extends DBQuery
{
	public ConfirmsEligibilityExceptionQuery()
	{
		super(ConfirmsEligibilityExceptionDefinition.CONFIRMS_ELIGIBILITY_EXCEPTION_DEFINITION);
	}

	public void setComponentValue(EligibilityExceptionComponents confirmEventComponent, Object value)
	{
		super.setComponentValue(confirmEventComponent, value);
	}

	public void setComponentValue(ConfirmationStateComponents confirmEventComponent, Object value)
	{
		super.setComponentValue(confirmEventComponent, value);
	}

	public void setComponentValue(ConfirmationEventComponents confirmEventComponent, Object value)
	{
		super.setComponentValue(confirmEventComponent, value);
	}

	public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value)
	{
		super.setComponentValue(tranBrowserComponent, value);
	}
}
