/*
 * Query over the Document table, bound to the shared DocumentDefinition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DocumentQuery extends DBQuery {
		public DocumentQuery() {
			super(DocumentDefinition.DOCUMENT_DEFINITION);
		}
	}
