/*
 * Holds one deadline row bound to the shared WFDDeadlineDefinition. Values are read and written
 * only through WFDDeadlineComponents.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class WFDDeadlineDataObject extends AbstractDataObject {

	public WFDDeadlineDataObject() {
		super(WFDDeadlineDefinition.W_F_D_DEADLINE_DEFINITION);
	}

	/**
	 * The parameter type limits this overload to deadline columns.
	 */
	public void setValue(WFDDeadlineComponents componentObject, Object value){
		super.setValue(componentObject, value);
	}

	public Object getValue(WFDDeadlineComponents componentObject){
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "WFDDeadlineDataObject";
	}
}
