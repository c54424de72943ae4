/*
 * Builds queries against the NoticeDisclosure table, binding the shared definition and narrowing
 * setComponentValue to NoticeDisclosure columns; the inherited AbstractComponent version stays
 * callable.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class NoticeDisclosureQuery extends DBQuery {
	public NoticeDisclosureQuery() {
		super(NoticeDisclosureDefinition.NOTICE_DISCLOSURE_DEFINITION);
	}

	/**
	 * @see com.ralbenia.oasys.dbclient.DBQuery#setComponentValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setComponentValue(
		NoticeDisclosureComponents component,
		Object value) {
		super.setComponentValue(component, value);
	}

}
