/*
 * Query over the OasysDataTypeMapping table, built on its shared definition; setComponentValue
 * forwards an EntityComponents criterion to the base query.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class OasysDataTypeMappingQuery extends DBQuery{

	public OasysDataTypeMappingQuery(){
		super(OasysDataTypeMappingDefinition.OASYSDATATYPEMAPPING_DEFINITION);
	}

	public void setComponentValue(EntityComponents entityComponent, Object value){
		super.setComponentValue(entityComponent, value);
	}

}
