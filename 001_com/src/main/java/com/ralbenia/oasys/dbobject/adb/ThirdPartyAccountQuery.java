/*
 * Query over the ThirdPartyAccount table whose setter accepts only ThirdPartyAccountComponents and
 * passes each value to DBQuery unchanged.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ThirdPartyAccountQuery extends DBQuery
{
    public ThirdPartyAccountQuery()
    {
        super(ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION);
    }

    public void setComponentValue(ThirdPartyAccountComponents thirdPartyAccountComponent,
            Object value)
    {
        super.setComponentValue(thirdPartyAccountComponent, value);
    }
}
