/*
 * Row holder for DDLFileList, bound to the shared DDLFileListDefinition; its getValue and setValue
 * overloads take only DDLFileListComponents and forward to AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DDLFileListDataObject extends AbstractDataObject {
	
	public DDLFileListDataObject() {
		super(DDLFileListDefinition.D_D_L_FILE_LIST_DEFINITION);
	}
	
	public void setValue(DDLFileListComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}
	
	public Object getValue(DDLFileListComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public String getClassName() {
		return "DDLFileListDataObject";
	}
}
