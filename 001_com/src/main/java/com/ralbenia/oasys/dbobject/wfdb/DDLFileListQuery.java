/*
 * Query over DDLFileList, bound to the shared definition, with a setComponentValue overload typed
 * to DDLFileListComponents.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class DDLFileListQuery extends DBQuery {

	public DDLFileListQuery() {
		super(DDLFileListDefinition.D_D_L_FILE_LIST_DEFINITION);
	}
	
	public void setComponentValue(DDLFileListComponents component, Object value) {
		super.setComponentValue(component, value);
	}
	
}
