/*
 * Binds DBQuery to the Integer definition and adds a setComponentValue overload typed to
 * IntegerComponents.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

public class IntegerQuery extends DBQuery
{
    public IntegerQuery()
    {
        super(IntegerDefinition.INTEGER_DEFINITION);
    }
    
    public void setComponentValue(IntegerComponents IntegerComponent,Object value)
    {
        super.setComponentValue(IntegerComponent,value);
    }
}
