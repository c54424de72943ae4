/*
 * Query over the five-table cash breaks view, bound to the CashBreaksDefinition singleton. It has
 * one setComponentValue overload per component type, so criteria can name a column from any of
 * those tables, and every overload forwards unchanged to the base DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;

public class CashBreaksQuery extends DBQuery
{

	public CashBreaksQuery()
	{
		super(CashBreaksDefinition.CASH_BREAKS_DEFINITION);
	}
  
	
	/**
	 * Which overload runs depends on the static type of the component argument; all five end in
	 * the same inherited call.
	 */
	public void setComponentValue(ReconBreakComponents reconBreakComponent, Object value) 
	{	super.setComponentValue(reconBreakComponent,value);
	}

	public void setComponentValue(TransactionBrowserComponents tranBrowserComponent, Object value) 
	{	super.setComponentValue(tranBrowserComponent,value);
	}

	public void setComponentValue(FirmAccountComponents firmAccountComponent, Object value) 
	{	super.setComponentValue(firmAccountComponent,value);
	}

	public void setComponentValue(CustomerAccountComponents customerAccountComponent, Object value) 
	{	super.setComponentValue(customerAccountComponent,value);
	}

	public void setComponentValue(StrategyDeskComponents strategyDeskComponent, Object value) 
	{	super.setComponentValue(strategyDeskComponent,value);
	}

}
