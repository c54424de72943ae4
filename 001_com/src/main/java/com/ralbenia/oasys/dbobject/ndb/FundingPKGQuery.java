/*
 * Query over the merged FundingPKG definition. Its two setComponentValue overloads take either
 * payment or payment-affirm-workflow components and delegate to DBQuery.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class FundingPKGQuery
		extends DBQuery {
    public FundingPKGQuery() {
		super(FundingPKGDefinition.FUNDING_PKG_DEFINITION);
	}

	public void setComponentValue(PaymentComponents paymentComponent, Object obj) {
		super.setComponentValue(paymentComponent, obj);
	}

	public void setComponentValue(PaymentAffirmWorkflowComponents paymentAffirmWorkflowComponent, Object obj) {
		super.setComponentValue(paymentAffirmWorkflowComponent, obj);
	}
}
