/*
 * Query bound to the Aging definition. Its typed setter accepts only AgingComponents as criteria
 * columns.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class AgingQuery extends DBQuery
{
    public AgingQuery()
    {
        super(AgingDefinition.AGING_DEFINITION);
    }

    public void setComponentValue(AgingComponents agingComponent,
                                  Object value)
    {
        super.setComponentValue(agingComponent,
                                 value);
    }

}
