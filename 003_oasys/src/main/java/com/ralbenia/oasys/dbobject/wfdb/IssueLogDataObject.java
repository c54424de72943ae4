/*
 * Holds one IssueLog row bound to ISSUE_LOG_DEFINITION, and its typed setValue and getValue
 * overloads take only IssueLogComponents keys before passing them to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueLogDataObject extends AbstractDataObject {

	public IssueLogDataObject() {
		super(IssueLogDefinition.ISSUE_LOG_DEFINITION);
	}

	public void setValue(IssueLogComponents objKey, Object value) {
		super.setValue(objKey, value);
	}

	public Object getValue(IssueLogComponents objKey) {
		return super.getValue(objKey);
	}

	public String getClassName() {
		return "IssueLogDataObject";
	}

}
