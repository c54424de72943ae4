/*
 * Query over the combined CollateralFaxBrowser definition; its two setComponentValue overloads
 * accept a component from either the collateral portfolio or the fax browser family and forward it
 * unchanged to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;

public class CollateralFaxBrowserQuery extends DBQuery
{
	public CollateralFaxBrowserQuery()
	{
		super(CollateralFaxBrowserDefinition.COLLATERAL_FAXBROWSER_DEFINITION);
	}

	public void setComponentValue(CollateralPortfolioComponents collateralComponent, Object value)
	{
		super.setComponentValue(collateralComponent, value);
	}

	public void setComponentValue(FaxBrowserComponents faxBrowserComponent, Object value)
	{
		super.setComponentValue(faxBrowserComponent, value);
	}
}
