/*
 * Describes the NoticeDisclosure table as an OTCCollection of its five components, each stored at
 * its column id, together with the table name, the column count and a factory for empty row
 * objects. One shared instance exists, built after the static block has filled the collection.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class NoticeDisclosureDefinition extends AbstractDataDefinition {
	/**
	 * Calling getCount() here forces NoticeDisclosureComponents to initialize first, so the size
	 * is 5, not 0.
	 */
	private static OTCCollection NOTICE_DISCLOSURE_COLLECTION =
		new OTCCollection(NoticeDisclosureComponents.getCount());
	static {
		// Each component goes to the slot named by its own id, so position in the collection
		// equals column id; the inserts run in id order from 0 to 4.
		NOTICE_DISCLOSURE_COLLECTION.insertElementAt(
			NoticeDisclosureComponents.LEGAL_ENTITY,
			NoticeDisclosureComponents.LEGAL_ENTITY.getColumnId());
		NOTICE_DISCLOSURE_COLLECTION.insertElementAt(
			NoticeDisclosureComponents.DISCLOSURE,
			NoticeDisclosureComponents.DISCLOSURE.getColumnId());
		NOTICE_DISCLOSURE_COLLECTION.insertElementAt(
			NoticeDisclosureComponents.DISCLOSURE_TEXT_SIZE,
			NoticeDisclosureComponents.DISCLOSURE_TEXT_SIZE.getColumnId());	
		NOTICE_DISCLOSURE_COLLECTION.insertElementAt(
			NoticeDisclosureComponents.LAST_MODIFIED,
			NoticeDisclosureComponents.LAST_MODIFIED.getColumnId());
		NOTICE_DISCLOSURE_COLLECTION.insertElementAt(
			NoticeDisclosureComponents.LAST_MODIFIED_T_Z,
			NoticeDisclosureComponents.LAST_MODIFIED_T_Z.getColumnId());
	}
	private NoticeDisclosureDefinition() {
		super(NOTICE_DISCLOSURE_COLLECTION);
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
	 */
	public String getTableName() {
		return NoticeDisclosureComponents.TABLENAME;
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
	 */
	public int getCount() {
		return NoticeDisclosureComponents.getCount();
	}
	public String getClassName() {
		return "NoticeDisclosureDefinition";
	}
	/**
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject() {
		// Each call builds a new, separate row object.
		return new NoticeDisclosureDataObject();
	}
	public static final NoticeDisclosureDefinition NOTICE_DISCLOSURE_DEFINITION =
		new NoticeDisclosureDefinition();
}
