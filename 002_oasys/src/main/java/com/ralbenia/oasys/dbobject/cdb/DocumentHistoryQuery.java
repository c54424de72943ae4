/*
 * Query over the DocumentHistory table, fixed to the shared DocumentHistoryDefinition at
 * construction.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DocumentHistoryQuery extends DBQuery {
		public DocumentHistoryQuery() {
			super(DocumentHistoryDefinition.DOCUMENT_HISTORY_DEFINITION);
		}
	}
