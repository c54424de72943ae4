/*
 * Query object for the Underlying table; the typed setComponentValue restricts criteria keys to
 * UnderlyingComponents and delegates to DBQuery.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class UnderlyingQuery extends DBQuery {


    public UnderlyingQuery()
    {
         super(UnderlyingDefinition.UNDERLYING_DEFINITION);
    }

    //SET VALUE METHOD

    public void setComponentValue( UnderlyingComponents component ,Object value)
    {
    	super.setComponentValue(component,value);
    }
}
