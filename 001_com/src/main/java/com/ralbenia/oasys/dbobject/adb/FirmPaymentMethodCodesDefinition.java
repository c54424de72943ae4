/*
 * Publishes the one table definition for FirmPaymentMethodCodes. A static block fills a collection
 * with the five column components, placing each at the position equal to its column id, and then
 * builds the single instance through a private constructor. The definition reports the table and
 * class names and creates new data objects for the table.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 *   Table definition for the FirmPaymentMethodCodes table
 */
public final class FirmPaymentMethodCodesDefinition extends AbstractDataDefinition {

    /**
     * The size comes from the component count, and reading it forces
     * FirmPaymentMethodCodesComponents to initialize, so the count here is 5. The field must be
     * declared above the static block, because the constructor called there hands it to the
     * superclass.
     */
    private static OTCCollection FIRM_PAYMENT_METHOD_CODES_COLLECTION = new OTCCollection(FirmPaymentMethodCodesComponents.getCount());

    public static final FirmPaymentMethodCodesDefinition FIRM_PAYMENT_METHOD_CODES_DEFINITION;
    static {
        // The inserts follow column-id order, 0 through 4, so each component takes the next
        // position and its index in the collection equals its id.
        FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.COUNTER_PARTY_LEGAL_ENTITY, FirmPaymentMethodCodesComponents.COUNTER_PARTY_LEGAL_ENTITY.getColumnId());
        FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.CURRENCY, FirmPaymentMethodCodesComponents.CURRENCY.getColumnId());
        FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.PARTY_LEGAL_ENTITY, FirmPaymentMethodCodesComponents.PARTY_LEGAL_ENTITY.getColumnId());
        FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.PAYMENT_METHOD_CODE, FirmPaymentMethodCodesComponents.PAYMENT_METHOD_CODE.getColumnId());
        FIRM_PAYMENT_METHOD_CODES_COLLECTION.insertElementAt(FirmPaymentMethodCodesComponents.PURPOSE, FirmPaymentMethodCodesComponents.PURPOSE.getColumnId());
        FIRM_PAYMENT_METHOD_CODES_DEFINITION = new FirmPaymentMethodCodesDefinition();
    }

    /*  This class cannot be instantiated. */
    private FirmPaymentMethodCodesDefinition() {
        super(FIRM_PAYMENT_METHOD_CODES_COLLECTION);
    }

    public String getTableName() { return TABLENAME; }

    /*
     *  Get the total number of components for firm payment method codes.
     */
    public int getCount() { return FirmPaymentMethodCodesComponents.getCount(); }

    public String getClassName() { return CLASSNAME; }

    /*
     *  Creates a FirmPaymentMethodCodesDataObject.
     */
    public AbstractDataObject getDataObject() {
        // Returns a new data object on each call.
        return new FirmPaymentMethodCodesDataObject();
    }

    private final static String TABLENAME = FirmPaymentMethodCodesComponents.TABLENAME;
    private final static String CLASSNAME = "FirmPaymentMethodCodesDefinition";

}
