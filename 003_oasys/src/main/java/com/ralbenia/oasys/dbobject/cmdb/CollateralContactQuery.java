/*
 * Query over the CollateralContact definition that can take its four key criteria from a
 * collateral portfolio row. setComponets copies shelf, mnemonic, extension and type from the
 * portfolio object into the matching contact components, so contacts can be queried by a
 * portfolio's key.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CollateralContactQuery extends DBQuery
{
	public CollateralContactQuery()
	{
		super(CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);
	}

	public void setComponentValue(CollateralContactComponents collateralComponent, Object value)
	{
		super.setComponentValue(collateralComponent, value);
	}

	public void setComponets(CollateralPortfolioDataObject obj)
		{
			// A null portfolio value is skipped, so this call leaves that contact component as it
			// was rather than setting it to null; the same check guards each of the four keys.
			if(obj.getValue(CollateralPortfolioComponents.SHELF)!=null)
			super.setComponentValue(CollateralContactComponents.SHELF,
								obj.getValue(CollateralPortfolioComponents.SHELF));
		
		   if(obj.getValue(CollateralPortfolioComponents.MNEMONIC)!=null)
			   super.setComponentValue(CollateralContactComponents.MNEMONIC,
								obj.getValue(CollateralPortfolioComponents.MNEMONIC));

			if(obj.getValue(CollateralPortfolioComponents.EXTENSION)!=null)
				super.setComponentValue(CollateralContactComponents.EXTENSION,
									obj.getValue(CollateralPortfolioComponents.EXTENSION));
		
			if(obj.getValue(CollateralPortfolioComponents.TYPE)!=null)
				super.setComponentValue(CollateralContactComponents.TYPE,
									obj.getValue(CollateralPortfolioComponents.TYPE));
				
	

		}
	
	
	
	
	
	
}
