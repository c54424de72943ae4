package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
	 This class is to query the InvestmentGradePremium table
 */

public class InvestmentGradePremiumQuery extends DBQuery {

	/**
	   The constructor creates a DBQuery object
	 */
	public InvestmentGradePremiumQuery() {
		// Every query built here shares the single definition instance, so all of them target the
		// InvestmentGradePremium table.
		super(InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);
	}

	/**
		  @param mbComponent a component of the InvestmentGradePremium table to set the value for
		  @param value the value to be set for the above component
	 */	
	public void setComponentValue(InvestmentGradePremiumComponents mbComponent,
	Object value) {
		super.setComponentValue(mbComponent, value);
	}
	
}
