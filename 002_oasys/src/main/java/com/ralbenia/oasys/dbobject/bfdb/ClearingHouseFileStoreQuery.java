/*
 * A database query built against the file store definition, FileStoreDefinition.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ClearingHouseFileStoreQuery extends DBQuery {
  public ClearingHouseFileStoreQuery() {
    super(FileStoreDefinition.FILE_STORE_DEFINITION);
  }
}
