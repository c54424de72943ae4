/*
 * Holds one row of the JoinCondition table, bound to the shared JoinCondition definition. Its
 * typed accessors accept only JoinConditionComponents and forward to the generic ones.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class JoinConditionDataObject extends AbstractDataObject {

	public JoinConditionDataObject(){
		super(JoinConditionDefinition.JOIN_CONDITION_DEFINITION);
	}

	public void setValue(JoinConditionComponents componentObject, Object value) {
		super.setValue(componentObject,value);
	}

	public Object getValue(JoinConditionComponents componentObject) {
		return super.getValue(componentObject);
	}


	public String getClassName(){
		return "JoinConditionDataObject";
	}

}
