/*
 * Binds a DBQuery to the shared StringDefinition so that its queries use the String table layout
 * and its single Value column.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.dbclient.DBQuery;

public class StringQuery extends DBQuery {

	public StringQuery() {
		super(StringDefinition.STRING_DEFINITION );
	}
	public void setComponentValue ( IntegerComponents IntegerComponent, final Object value ) {
		super.setComponentValue ( IntegerComponent, value);
	}

}
