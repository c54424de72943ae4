/*
 * Holds one IssueLogDetail row bound to ISSUE_LOG_DETAIL_DEFINITION, and its typed overloads
 * accept only IssueLogDetailComponents keys before delegating to the base class.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueLogDetailDataObject extends AbstractDataObject {

	public IssueLogDetailDataObject() {
		super(IssueLogDetailDefinition.ISSUE_LOG_DETAIL_DEFINITION);
	}

	public void setValue(IssueLogDetailComponents objKey, Object value) {
		super.setValue(objKey, value);
	}

	public Object getValue(IssueLogDetailComponents objKey) {
		return super.getValue(objKey);
	}

	public String getClassName() {
		return "IssueLogDetailDataObject";
	}

}
