/*
 * Binds a DBQuery to the shared FileStore definition and adds nothing else.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class FileStoreQuery extends DBQuery
{
		public FileStoreQuery ()
		{
			super(FileStoreDefinition.FILE_STORE_DEFINITION);
		}
}
