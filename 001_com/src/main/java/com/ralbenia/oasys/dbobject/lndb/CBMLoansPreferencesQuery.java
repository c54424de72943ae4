/*
 * Query over CBMLoansPreferences. It binds the base preferences query to the loans preferences
 * definition singleton and limits the typed setter to this table's components.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.CBMPreferencesQuery;

public class CBMLoansPreferencesQuery extends CBMPreferencesQuery
{
    public CBMLoansPreferencesQuery()
    {
        super(CBMLoansPreferencesDefinition.CBM_LOANS_PREFERENCES_DEFINITION);
    }

    public void setComponentValue(CBMLoansPreferencesComponents entityComponent, Object entityValue)
    {
        super.setComponentValue(entityComponent, entityValue);
    }
}
