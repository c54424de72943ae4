/*
 * Query over CBMLoansLevelManagers. It binds the base level-managers query to the loans definition
 * singleton, and its typed setter accepts only this table's components.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMLevelManagersQuery;

public class CBMLoansLevelManagersQuery extends CBMLevelManagersQuery
{
    public CBMLoansLevelManagersQuery()
    {
        super(CBMLoansLevelManagersDefinition.CBM_LOANS_LEVEL_MANAGERS_DEFINITION);
    }

    public void setComponentValue(CBMLoansLevelManagersComponents entityComponent, Object entityValue)
    {
        super.setComponentValue(entityComponent, entityValue);
    }
}
