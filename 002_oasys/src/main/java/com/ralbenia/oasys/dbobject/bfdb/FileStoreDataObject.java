/*
 * Holds one FileStore record's values and binds itself to the shared FileStore definition. Its get
 * and set methods are typed to FileStore components and pass straight through to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class FileStoreDataObject extends AbstractDataObject {
	
	public FileStoreDataObject () {
		super (FileStoreDefinition.FILE_STORE_DEFINITION);
	}

	public void setValue(FileStoreComponents componentObject_i, Object value_i) {
		super.setValue (componentObject_i, value_i);
	}
	
	public Object getValue (FileStoreComponents componentObject_i) {
		return super.getValue(componentObject_i);
	}

	public String getClassName() {
		return "FileStoreDataObject";
	}
}
