/*
 * Holds one NoticeDisclosure row as values keyed by component, bound to the shared
 * NoticeDisclosure definition and created by that definition's getDataObject.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class NoticeDisclosureDataObject extends AbstractDataObject {
	public NoticeDisclosureDataObject() {
		super(NoticeDisclosureDefinition.NOTICE_DISCLOSURE_DEFINITION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#setValue(com.ralbenia.oasys.util.primitive.AbstractComponent, java.lang.Object)
	 */
	public void setValue(
		NoticeDisclosureComponents componentObject,
		Object value) {
		// These overloads accept only NoticeDisclosureComponents, but they do not hide the
		// inherited AbstractComponent versions, which remain callable.
		super.setValue(componentObject, value);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataObject#getValue(com.ralbenia.oasys.util.primitive.AbstractComponent)
	 */
	public Object getValue(NoticeDisclosureComponents componentObject) {
		return super.getValue(componentObject);
	}
	
	public String getClassName() {
		return "NoticeDisclosureDataObject";
	}
}
