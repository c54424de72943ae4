/*
 * A query bound to the CreditRating definition singleton. Its setComponentValue takes CreditRating
 * columns and passes each value to DBQuery.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class CreditRatingQuery extends DBQuery
{
    public CreditRatingQuery()
    {
        super( CreditRatingDefinition.CREDIT_RATING_DEFINITION );
    }

    public void setComponentValue(
        CreditRatingComponents creditRatingComponent,
        Object value )
    {
        super.setComponentValue( creditRatingComponent, value );
    }
}
