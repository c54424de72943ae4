/*
 * Builds the single metadata object for the Contact table. While the class loads, a collection
 * sized by ContactComponents.getCount is filled with all eighteen Contact components, each at its
 * own column id. The singleton is then created around the filled collection. Table name and column
 * count are read from ContactComponents, so adding a column there changes both. getDataObject lets
 * generic code create ContactDataObject rows from the definition alone.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The implementation class of ContactDefinition which mainly
 * contains a series of meta data. It is a singleton.
 */
public final class ContactDefinition extends AbstractDataDefinition {

    // Collection of the meta info of the table Contact.
    private static OTCCollection CONTACT_COLLECTION = new OTCCollection(ContactComponents.getCount());

    static {
        // Sizing the collection above already called ContactComponents.getCount, which forces that
        // class to load, so every constant exists by the time these lines run. Each call names the
        // same constant twice: once as the element and once as the source of its slot.
        CONTACT_COLLECTION.insertElementAt(ContactComponents.CONTACT_I_D, ContactComponents.CONTACT_I_D.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.PERSON, ContactComponents.PERSON.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.DEPARTMENT, ContactComponents.DEPARTMENT.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.FAX, ContactComponents.FAX.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.TELEPHONE, ContactComponents.TELEPHONE.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.TELEX, ContactComponents.TELEX.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.ADDRESS, ContactComponents.ADDRESS.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_MODIFIED, ContactComponents.LAST_MODIFIED.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.LAST_MODIFIED_TIME_ZONE, ContactComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.C_R_C, ContactComponents.C_R_C.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.PRODUCT_CLASS, ContactComponents.PRODUCT_CLASS.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.G_F_C_I_D, ContactComponents.G_F_C_I_D.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.COMMENTS, ContactComponents.COMMENTS.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.CONTACT_TYPE, ContactComponents.CONTACT_TYPE.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.EMAIL, ContactComponents.EMAIL.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.SEND_INDICATOR, ContactComponents.SEND_INDICATOR.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.BRANCH, ContactComponents.BRANCH.getColumnId());
        CONTACT_COLLECTION.insertElementAt(ContactComponents.CURRENCY, ContactComponents.CURRENCY.getColumnId());
    }

    /**
     * Must remain below the collection and the static block, because static initializers run top
     * to bottom and the constructor needs the collection already filled.
     */
    public static final ContactDefinition CONTACT_DEFINITION = new ContactDefinition();

    /**
     * Constructor
     */
    private ContactDefinition() {
        super(CONTACT_COLLECTION);
    }

    public String getTableName() {
        // Uses the same TABLENAME constant that non-composite Contact components return, so the
        // definition and its components report the same name.
        return ContactComponents.TABLENAME;
    }

    public int getCount() {
        return ContactComponents.getCount();
    }

    public String getClassName() {
        return "ContactDefinition";
    }

    public AbstractDataObject getDataObject() {
        // Each call returns a new object whose constructor binds it back to CONTACT_DEFINITION.
        return new ContactDataObject();
    }

}
