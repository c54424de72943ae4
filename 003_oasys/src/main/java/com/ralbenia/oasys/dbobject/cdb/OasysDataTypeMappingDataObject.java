/*
 * Holds one row of the OasysDataTypeMapping table, bound to its shared definition. The typed
 * accessors accept only OasysDataTypeMappingComponents and forward to the generic getValue and
 * setValue.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class OasysDataTypeMappingDataObject extends AbstractDataObject {

	public OasysDataTypeMappingDataObject(){
		super(OasysDataTypeMappingDefinition.OASYSDATATYPEMAPPING_DEFINITION);
	}

	public void setValue(OasysDataTypeMappingComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}

	public Object getValue(OasysDataTypeMappingComponents componentObject) {
		return super.getValue(componentObject);
	}


	public String getClassName(){
		return "OasysDataTypeMappingDataObject";
	}

}
