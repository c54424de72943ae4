/*
 * A row of the Dataset table bound to the shared DatasetDefinition. Its typed setValue and
 * getValue overloads accept only DatasetComponents keys and pass straight to the superclass.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class DatasetDataObject extends AbstractDataObject {
	
	public DatasetDataObject() {
		super(DatasetDefinition.DATASET_DEFINITION);
	}
	
    public void setValue(DatasetComponents oComponentObject, Object oValue) {
		super.setValue(oComponentObject, oValue);
	}

	public Object getValue(DatasetComponents oComponentObject) {
		return super.getValue(oComponentObject);
	}
	
	public String getClassName() {
		return "DatasetDataObject";
	}	
}
