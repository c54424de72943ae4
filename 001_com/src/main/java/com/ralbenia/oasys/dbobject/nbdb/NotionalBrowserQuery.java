package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/*********************************************************************************************

   NAME
       NotionalBrowserQuery.java

******************************************************************************************/

public class NotionalBrowserQuery extends DBQuery {

    /**.
     * Default constructor
     */
    public NotionalBrowserQuery () {
	// Every query is built against the NotionalBrowser definition, so only its columns apply.
	super(NotionalBrowserDefinition.NOTIONAL_BROWSER_DEFINITION);
    }


    /**
     * This method sets the value of the given Component
     * and the value as an Object
     * 
     * @param notionalBrowserComponent the componentobject to be updated
     * @param value a component can have different data types like string, integer etc - these are sent as an object
     */
    public void setComponentValue(NotionalBrowserComponents notionalBrowserComponent, Object value) {
      // The typed parameter stops components of other tables from being set on this query.
      super.setComponentValue(notionalBrowserComponent, value);
    }

}

// EOF
