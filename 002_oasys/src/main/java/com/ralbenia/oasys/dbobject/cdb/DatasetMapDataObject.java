/*
 * A row of the DatasetMap table tied to the shared DatasetMapDefinition. Its setValue and getValue
 * overloads take only DatasetMapComponents keys and forward them unchanged to the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DatasetMapDataObject extends AbstractDataObject {
	
	public DatasetMapDataObject() {
		super(DatasetMapDefinition.DATASET_MAP_DEFINITION);
	}
	
	public void setValue(DatasetMapComponents oComponentObject, Object oValue) {
		super.setValue(oComponentObject, oValue);
	}
	
	public Object getValue(DatasetMapComponents oComponentObject) {
		return super.getValue(oComponentObject);
	}
	
	public String getClassName() {
		return "DatasetMapDataObject";
	}	
}
