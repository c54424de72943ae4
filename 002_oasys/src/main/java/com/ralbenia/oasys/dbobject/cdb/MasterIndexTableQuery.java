/*
 * Query over the MasterIndexTable table, bound to the shared MasterIndexTableDefinition at
 * construction.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class MasterIndexTableQuery extends DBQuery {
		public MasterIndexTableQuery() {
			super(MasterIndexTableDefinition.MASTER_INDEX_TABLE_DEFINITION);
		}
	}
