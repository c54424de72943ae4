/*
 * Builds one definition whose column list is the non-composite collateral portfolio components
 * followed by the non-composite fax browser components. The static block fills the collection
 * first and then creates the single definition instance that wraps it. Because the columns span
 * two tables, getTableName gives null and getAllTableNames names both tables instead.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class CollateralFaxBrowserDefinition extends AbstractDataDefinition
{
	/**
	 * Capacity is the sum of both component counts; composite components are skipped below, so
	 * fewer slots may actually be filled.
	 */
	private static OTCCollection COLLATERAL_FAXBROWSER_COLLECTION = new OTCCollection(CollateralPortfolioComponents.getCount() + FaxBrowserComponents.getCount());

	public final static CollateralFaxBrowserDefinition COLLATERAL_FAXBROWSER_DEFINITION;

	static
	{
    // Shared by both loops, so fax browser columns continue numbering where the portfolio columns
    // stop; a component's position here can differ from its own column id.
    int columnPosition = 0;
    Iterator collateralComponentIterator=null;
    Iterator faxBrowserComponentIterator=null;
    CollateralPortfolioComponents component = null;
    collateralComponentIterator = CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION.getComponentIterator();

    // first add all collaterl portfolio columns
		while (collateralComponentIterator.hasNext()) 
    {
			component = (CollateralPortfolioComponents)collateralComponentIterator.next();
			if (component.isComposite() == false) 
      {
        COLLATERAL_FAXBROWSER_COLLECTION.insertElementAt(component, columnPosition++);
			}
    }
    faxBrowserComponentIterator = FaxBrowserDefinition.FAX_BROWSER_DEFINITION.getComponentIterator();
    FaxBrowserComponents fbcomponent = null;
    // then add all fxbrwdb columns
    while (faxBrowserComponentIterator.hasNext()) 
    {
			fbcomponent = (FaxBrowserComponents)faxBrowserComponentIterator.next();
			if (fbcomponent.isComposite() == false) 
      {
        COLLATERAL_FAXBROWSER_COLLECTION.insertElementAt(fbcomponent, columnPosition++);
			}
    }		
		COLLATERAL_FAXBROWSER_DEFINITION = new CollateralFaxBrowserDefinition();
	}


	private CollateralFaxBrowserDefinition()
	{
		super(COLLATERAL_FAXBROWSER_COLLECTION);
	}

	public String getTableName()
	{
    return null;
	}
    // get all involved tables 
    public OTCCollection getAllTableNames()
    {
        // A new collection is built on each call, in the order portfolio first and fax browser
        // second, matching the column order.
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("CollateralPortfolio");
        allTableNames.add("FaxBrowser");
        return allTableNames;
    }

	/**
	 * Reports the collection's size rather than the capacity given when it was created.
	 */
	public int getCount()
	{
		return COLLATERAL_FAXBROWSER_COLLECTION.size();
	}

	public String getClassName()
	{
		return "CollateralFaxBrowserDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new CollateralFaxBrowserDataObject();
	}

}
