/*
 * Query over the DocumentRoot table, bound to the shared DocumentRootDefinition at construction.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DocumentRootQuery extends DBQuery {
		public DocumentRootQuery() {
			super(DocumentRootDefinition.DOCUMENT_ROOT_DEFINITION);
		}
	}
