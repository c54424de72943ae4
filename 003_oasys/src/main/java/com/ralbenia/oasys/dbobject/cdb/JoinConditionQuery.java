/*
 * Query over the JoinCondition table, built on its shared definition; setComponentValue accepts
 * only JoinConditionComponents as criteria.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class JoinConditionQuery extends DBQuery{

	public JoinConditionQuery(){
		super(JoinConditionDefinition.JOIN_CONDITION_DEFINITION);
	}

	public void setComponentValue(JoinConditionComponents joinConditionComponent, Object value){
		super.setComponentValue(joinConditionComponent, value);
	}

}
