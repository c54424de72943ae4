package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * The concrete class of ContactQuery
 * Derive from DBQuery class.
 *
 */
public class ContactQuery extends DBQuery {

    public ContactQuery() {
        super(ContactDefinition.CONTACT_DEFINITION);
    }

    /**
     * Typed overload so only Contact columns can be set as query values.
     */
    public void setComponentValue(ContactComponents contactComponent, Object value) {
        super.setComponentValue(contactComponent, value);
    }

}
