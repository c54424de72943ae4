package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *         Component data definition side effect collection assembler class.
 *         ensures that the deriving object was actually constructed by a
 *         component and that the component passed is valid for the lifetime of
 *         the interaction
 */
public final class ContactDefinition extends AbstractDataDefinition {
	/**
	 * 
	 * all instances derive from foundation collection, to enable use of side
	 * effect factory method
	 */
	private static OTCCollection CONTACT_COLLECTION = new OTCCollection(
			ContactComponents.getCount());

	/**
	 * 
	 * foundation system provides a single merged collection definition
	 */
	public static final ContactDefinition CONTACT_DEFINITION;

	/**
	 * 
	 * places every component defined in the ContactComponents class at its
	 * column position, then builds the single definition instance
	 */
	static {
		CONTACT_COLLECTION.insertElementAt(
				ContactComponents.CONTACT_I_D,
				ContactComponents.CONTACT_I_D.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.PERSON,
				ContactComponents.PERSON.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.DEPARTMENT,
				ContactComponents.DEPARTMENT.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.FAX,
				ContactComponents.FAX.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.TELEPHONE,
				ContactComponents.TELEPHONE.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.TELEX,
				ContactComponents.TELEX.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.ADDRESS,
				ContactComponents.ADDRESS.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_MODIFIED,
				ContactComponents.LAST_MODIFIED.getColumnId());
		CONTACT_COLLECTION.insertElementAt(
				ContactComponents.LAST_MODIFIED_TIME_ZONE,
				ContactComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.C_R_C,
				ContactComponents.C_R_C.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.PRODUCT_CLASS,
				ContactComponents.PRODUCT_CLASS.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.G_F_C_I_D,
				ContactComponents.G_F_C_I_D.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.COMMENTS,
				ContactComponents.COMMENTS.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.CONTACT_TYPE,
				ContactComponents.CONTACT_TYPE.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.EMAIL,
				ContactComponents.EMAIL.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.SEND_INDICATOR,
				ContactComponents.SEND_INDICATOR.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.BRANCH,
				ContactComponents.BRANCH.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.CURRENCY,
				ContactComponents.CURRENCY.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_MODIFIED_BY,
				ContactComponents.LAST_MODIFIED_BY.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_REVIEWED_BY,
				ContactComponents.LAST_REVIEWED_BY.getColumnId());
		CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_REVIEWED,
				ContactComponents.LAST_REVIEWED.getColumnId());
		CONTACT_COLLECTION.insertElementAt(
				ContactComponents.LAST_REVIEWED_TIME_ZONE,
				ContactComponents.LAST_REVIEWED_TIME_ZONE.getColumnId());

		CONTACT_DEFINITION = new ContactDefinition();
	}

	/**
	 * 
	 * builds the definition over the shared component collection, with
	 * early bird concurrency checking enabled
	 */
	private ContactDefinition() {
		super(CONTACT_COLLECTION);
		earlyBirdConcurrencyEnabled = true;
	}

	/**
	 * 
	 * gets the table name descriptor associated with this collection
	 */
	public String getTableName() {
		return ContactComponents.TABLENAME;
	}

	/**
	 * 
	 * gets the static count of components contained within this collection
	 */
	public int getCount() {
		return ContactComponents.getCount();
	}

	/**
	 * Returns the name of this object
	 */
	public String getClassName() {
		return "ContactDefinition";
	}

	public AbstractComponent getLastModifiedComponent() {
		return ContactComponents.LAST_MODIFIED;
	}

	public AbstractComponent getDBLastModifiedComponent() {
		return ContactComponents.LAST_MODIFIED;
	}

	public AbstractDataObject getDataObject() {
		return new ContactDataObject();
	}

}
