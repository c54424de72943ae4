/*
 * Query type bound to the ConfigData table: the public constructor uses the shared definition, and
 * the protected one lets subclasses supply their own.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class ConfigDataQuery extends DBQuery {
	
	public ConfigDataQuery() {
		super(ConfigDataDefinition.CONFIG_DATA_DEFINITION);
	}
	
	protected ConfigDataQuery(AbstractDataDefinition oPersistDef) {
		super(oPersistDef);
	}
	
}
