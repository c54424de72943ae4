/*
 * Typed row object for the PortfolioTransactionBrowser table. Its setter and getter accept only
 * PortfolioTransactionBrowserComponents keys and pass them straight to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class PortfolioTransactionBrowserDataObject extends AbstractDataObject {

    public PortfolioTransactionBrowserDataObject()
    {
        // Each instance is bound to the same static definition, which supplies the columns.
        super(PortfolioTransactionBrowserDefinition.PORTFOLIO_TRANSACTION_BROWSER_DEFINITION);
    }
    public void setValue(PortfolioTransactionBrowserComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject,value);
    }
    public Object getValue(PortfolioTransactionBrowserComponents componentObject){
      return super.getValue(componentObject);
    }
    public String getClassName(){return "PortfolioTransactionBrowserDataObject";}

}
