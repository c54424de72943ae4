/*
 * Query type for the Dataset table: the public constructor binds the shared DatasetDefinition, and
 * subclasses may pass their own definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class DatasetQuery extends DBQuery {
	
	public DatasetQuery() {
		super(DatasetDefinition.DATASET_DEFINITION);
	}
	
	protected DatasetQuery(AbstractDataDefinition oPersistDef) {
		super(oPersistDef);
	}
	
}
