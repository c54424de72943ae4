/*
 * Declares the eighteen columns of the Contact table as shared constants. Each constant is an
 * AbstractComponent carrying a column name, key and null flags, an example dataType instance and a
 * description. A private static counter numbers the constants in declaration order as they are
 * created during class loading, and getCount then reports how many were made. ContactDefinition
 * reads that count to size its collection and places each constant by its column id.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

/**
 * The implementation class of ContactComponent
 */
public final class ContactComponents extends AbstractComponent {

    /**
     * Must be declared before the constants, because static fields initialize top to bottom. If
     * this line came after them, its assignment of 0 would wipe out the increments and getCount
     * would return 0.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "Contact";

    private ContactComponents(String columnName,
                              boolean isKey,
                              boolean allowNull,
                              Object dataType,
                              String description,
                              boolean isIterable,
                              AbstractDataDefinition dataDefinition) {

        // Post-increment passes the current counter to the base class and then bumps it, so
        // CONTACT_I_D receives 0, PERSON 1, and so on up to CURRENCY at 17.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);

    }

    /**
     * The only key column and the only one that disallows nulls; every other constant passes false
     * and true for those two flags.
     */
    public static final ContactComponents CONTACT_I_D = new ContactComponents("ContactID", true, false, new Integer(0), "ContactID", false, null);
    public static final ContactComponents PERSON = new ContactComponents("Person", false, true, new String(), "Person", false, null);
    public static final ContactComponents DEPARTMENT = new ContactComponents("Department", false, true, new String(), "Department", false, null);
    public static final ContactComponents FAX = new ContactComponents("Fax", false, true, new String(), "Fax", false, null);
    public static final ContactComponents TELEPHONE = new ContactComponents("Telephone", false, true, new String(), "Telephone", false, null);
    public static final ContactComponents TELEX = new ContactComponents("Telex", false, true, new String(), "Telex", false, null);
    public static final ContactComponents ADDRESS = new ContactComponents("Address", false, true, new String(), "Address", false, null);
    /**
     * Timestamp(0) is only an example instance for dataType, like the zero Integer, empty String
     * and UNDEFINED enumeration instances used elsewhere.
     */
    public static final ContactComponents LAST_MODIFIED = new ContactComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    public static final ContactComponents LAST_MODIFIED_TIME_ZONE = new ContactComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
    public static final ContactComponents C_R_C = new ContactComponents("CRC", false, true, new Integer(0), "CRC", false, null);
    public static final ContactComponents PRODUCT_CLASS = new ContactComponents("ProductClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductClass", false, null);
    public static final ContactComponents G_F_C_I_D = new ContactComponents("GFCID", false, true, new String(), "GFCID", false, null);
    public static final ContactComponents COMMENTS = new ContactComponents("Comments", false, true, new String(), "Comments", false, null);
    public static final ContactComponents CONTACT_TYPE = new ContactComponents("ContactType", false, true, new String(), "ContactType", false, null);
    public static final ContactComponents EMAIL = new ContactComponents("Email", false, true, new String(), "Email", false, null);
    public static final ContactComponents SEND_INDICATOR = new ContactComponents("SendIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "SendIndicator", false, null);
    public static final ContactComponents BRANCH = new ContactComponents("Branch", false, true, new String(), "Branch", false, null);
    /**
     * The last constant, so getCount returns 18 after loading. Appending new columns below keeps
     * existing numbers stable, while inserting one earlier shifts every later number by one.
     */
    public static final ContactComponents CURRENCY = new ContactComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);

    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {

        // Composite components report the table of their attached data definition, and the rest
        // report Contact. Every constant here is built with a null definition.
        if (!isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }

}
