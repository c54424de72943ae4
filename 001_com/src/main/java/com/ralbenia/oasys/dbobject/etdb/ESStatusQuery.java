/*
 * Query builder over the ESStatus definition. Its setComponentValue takes an ESStatusComponents
 * value and forwards it to DBQuery.
 */
package com.ralbenia.oasys.dbobject.etdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ESStatusQuery extends DBQuery
{
	public ESStatusQuery()
	{
		super(ESStatusDefinition.E_S_STATUS_DEFINITION);
	}

	public void setComponentValue( ESStatusComponents component, Object value )
	{
		super.setComponentValue(component, value);
	}
}
