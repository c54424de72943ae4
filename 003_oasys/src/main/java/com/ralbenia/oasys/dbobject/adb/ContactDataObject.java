/*
 * Holds one Contact row keyed by ContactComponents and bound at construction to the
 * ContactDefinition singleton. It adds convenience getters that each read a single column and cast
 * it to the expected type.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

/**
 * Reference implementation for Table Contact.
 */
public class ContactDataObject extends AbstractDataObject {

    /**
     * Constructor
     */
    public ContactDataObject() {
        super(ContactDefinition.CONTACT_DEFINITION);
    }

    /**
     * Narrows the key type to ContactComponents and otherwise defers to the base storage
     * unchanged.
     */
    public void setValue(ContactComponents componentObject, Object value) {
        super.setValue(componentObject, value);
    }

    public Object getValue(ContactComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
     * Return string representation of the ContactDataObject class.
     * @return ContactDataObject.
     */
    public String getClassName() {
        return "ContactDataObject";
    }

    /**
     * Each getter casts whatever is stored for its column. A value of another type throws
     * ClassCastException, while a null passes through as null.
     */
    public String getPerson() {
       return (String)getValue(ContactComponents.PERSON);
    }

    public String getTelephone() {
       return (String)getValue(ContactComponents.TELEPHONE);
    }

    public String getFax() {
       return (String)getValue(ContactComponents.FAX);
    }

    public String getAddress() {
       return (String)getValue(ContactComponents.ADDRESS);
    }

    public String getDepartment() {
       return (String)getValue(ContactComponents.DEPARTMENT);
    }

    public String getEmail() {
       return (String)getValue(ContactComponents.EMAIL);
    }

    /**
     * Casts to IndicatorEnumeration, matching the UNDEFINED IndicatorEnumeration instance that
     * ContactComponents gives this column as its dataType.
     */
    public IndicatorEnumeration getSendIndicator() {
       return (IndicatorEnumeration)getValue(ContactComponents.SEND_INDICATOR);
    }

}
