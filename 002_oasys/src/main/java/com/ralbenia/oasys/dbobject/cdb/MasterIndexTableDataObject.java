/*
 * Row holder for the MasterIndexTable table on the shared MasterIndexTableDefinition; its typed
 * setValue and getValue overloads take only MasterIndexTableComponents and delegate to the
 * superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class MasterIndexTableDataObject extends AbstractDataObject {
		public MasterIndexTableDataObject() {
			super(MasterIndexTableDefinition.MASTER_INDEX_TABLE_DEFINITION);
		}	
		
		public void setValue(MasterIndexTableComponents componentObject, Object value) {
			super.setValue(componentObject, value);
		}

		public Object getValue(MasterIndexTableComponents componentObject) {
			return super.getValue(componentObject);
		}
		
		public String getClassName() {
			return "MasterIndexTableDataObject";
		}
	}
