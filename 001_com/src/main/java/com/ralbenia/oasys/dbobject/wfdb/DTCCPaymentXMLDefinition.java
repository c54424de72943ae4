/*
 * Describes the DTCCPaymentXML table with one shared definition. A static block fills a collection
 * with every component of the components class, placing each at the index of its column id, and
 * the single instance built afterwards passes that collection to the base definition. Static
 * fields run in textual order, so the collection is created, then filled, then handed to the
 * singleton. The table name and column count come from the components class, and getDataObject
 * returns new row objects bound to this definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCPaymentXMLDefinition extends AbstractDataDefinition {

    /**
     * Sized from getCount(). This first access to the components class runs its initialization, so
     * all 45 constants exist and the size is 45 before any element is added.
     */
    private static OTCCollection D_T_C_C_PAYMENT_XML_COLLECTION = new OTCCollection( DTCCPaymentXMLComponents.getCount());


    static{

        // Each call places one component at the index of its column id. The calls run in ascending
        // id order, starting at 0 here, which mirrors the declaration order in the components
        // class. A new column needs both a new constant there and a matching call in this block,
        // because nothing else in these classes adds to the collection.
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.MESSAGE_ID, DTCCPaymentXMLComponents.MESSAGE_ID.getColumnId());
        // PaymentID and VersionNumber, ids 1 and 2, are the two key columns that the data object's
        // getKeyValueString reads.
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PAYMENT_I_D, DTCCPaymentXMLComponents.PAYMENT_I_D.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.VERSION_NUMBER, DTCCPaymentXMLComponents.VERSION_NUMBER.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PAYMENT_DATE, DTCCPaymentXMLComponents.PAYMENT_DATE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.OPERATIONS_FILE, DTCCPaymentXMLComponents.OPERATIONS_FILE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.OASYS_PAYMENT_STATUS, DTCCPaymentXMLComponents.OASYS_PAYMENT_STATUS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.D_T_C_C_PAYMENT_STATUS, DTCCPaymentXMLComponents.D_T_C_C_PAYMENT_STATUS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ENTRY_STATUS, DTCCPaymentXMLComponents.ENTRY_STATUS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.CANCEL_STATUS, DTCCPaymentXMLComponents.CANCEL_STATUS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ENTRY_STATUS_MODIFIED, DTCCPaymentXMLComponents.ENTRY_STATUS_MODIFIED.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ENTRY_STATUS_MODIFIED_TIME_ZONE, DTCCPaymentXMLComponents.ENTRY_STATUS_MODIFIED_TIME_ZONE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.CANCEL_STATUS_MODIFIED, DTCCPaymentXMLComponents.CANCEL_STATUS_MODIFIED.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.CANCEL_STATUS_MODIFIED_TIME_ZONE, DTCCPaymentXMLComponents.CANCEL_STATUS_MODIFIED_TIME_ZONE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ENTRY_TIME, DTCCPaymentXMLComponents.ENTRY_TIME.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ENTRY_TIME_TIME_ZONE, DTCCPaymentXMLComponents.ENTRY_TIME_TIME_ZONE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.LAST_MODIFIED, DTCCPaymentXMLComponents.LAST_MODIFIED.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.LAST_MODIFIED_TIME_ZONE, DTCCPaymentXMLComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.LAST_MODIFIED_BY, DTCCPaymentXMLComponents.LAST_MODIFIED_BY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.D_T_C_C_CUSTOMER_I_D, DTCCPaymentXMLComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.D_T_C_C_USER_I_D, DTCCPaymentXMLComponents.D_T_C_C_USER_I_D.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PARTY_LEGAL_ENTITY, DTCCPaymentXMLComponents.PARTY_LEGAL_ENTITY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PAYMENT_AMOUNT, DTCCPaymentXMLComponents.PAYMENT_AMOUNT.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PAYMENT_CURRENCY, DTCCPaymentXMLComponents.PAYMENT_CURRENCY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PAYMENT_DIRECTION, DTCCPaymentXMLComponents.PAYMENT_DIRECTION.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.TRADE_DATE, DTCCPaymentXMLComponents.TRADE_DATE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.EFFECTIVE_DATE, DTCCPaymentXMLComponents.EFFECTIVE_DATE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.TERMINATION_DATE, DTCCPaymentXMLComponents.TERMINATION_DATE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.NOTIONAL_AMOUNT, DTCCPaymentXMLComponents.NOTIONAL_AMOUNT.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.NOTIONAL_CURRENCY, DTCCPaymentXMLComponents.NOTIONAL_CURRENCY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.EFFECTIVE_RATE, DTCCPaymentXMLComponents.EFFECTIVE_RATE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.PARTY_POSITION, DTCCPaymentXMLComponents.PARTY_POSITION.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.REFERENCE_ENTITY, DTCCPaymentXMLComponents.REFERENCE_ENTITY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.D_T_C_C_PRODUCT_CLASS, DTCCPaymentXMLComponents.D_T_C_C_PRODUCT_CLASS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ASSET_CLASS, DTCCPaymentXMLComponents.ASSET_CLASS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.MATCH_STATUS, DTCCPaymentXMLComponents.MATCH_STATUS.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.CONTRA_REFERENCE, DTCCPaymentXMLComponents.CONTRA_REFERENCE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.CONTRA_REFERENCE_ENTITY, DTCCPaymentXMLComponents.CONTRA_REFERENCE_ENTITY.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.LINK_I_D, DTCCPaymentXMLComponents.LINK_I_D.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.MATCH_I_D, DTCCPaymentXMLComponents.MATCH_I_D.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.MESSAGE_RECEIVE_TIME, DTCCPaymentXMLComponents.MESSAGE_RECEIVE_TIME.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.MESSAGE_RECEIVE_TIME_TIME_ZONE, DTCCPaymentXMLComponents.MESSAGE_RECEIVE_TIME_TIME_ZONE.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ERROR_MESSAGE_NAME, DTCCPaymentXMLComponents.ERROR_MESSAGE_NAME.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ERROR_STRING, DTCCPaymentXMLComponents.ERROR_STRING.getColumnId());
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ERROR_LOCATION, DTCCPaymentXMLComponents.ERROR_LOCATION.getColumnId());
        // This last insertion uses index 44, which is getCount() minus one. The 45 calls cover
        // each id from 0 to 44 exactly once, with none skipped or repeated.
        D_T_C_C_PAYMENT_XML_COLLECTION.insertElementAt(DTCCPaymentXMLComponents.ERROR_CODE, DTCCPaymentXMLComponents.ERROR_CODE.getColumnId());
    }

    /**
     * Singleton object
     */
    public static final DTCCPaymentXMLDefinition D_T_C_C_PAYMENT_XML_DEFINITION = new DTCCPaymentXMLDefinition();

    /**
     * Private constructor; the singleton shares the column collection built above
     * for every DataObject of this type.
     */

    private DTCCPaymentXMLDefinition() {

        // The collection arrives already filled, because the static block runs before the
        // singleton field whose initializer calls this constructor.
        super(D_T_C_C_PAYMENT_XML_COLLECTION);
    }

    /**
     * Overrides getTableName() of AbstractDataDefinition
     *
     * @return String containing the name of the table
     */
    public String getTableName() {
        // The same name that non-composite components return from their own getTableName.
        return DTCCPaymentXMLComponents.TABLENAME;
    }

   /**
     * gets Number of columns in the table associated with this object
     *
     * @return count of fields as int
     */
     public int getCount() {
         // Delegates to the components counter, so it stays in step with the number of declared
         // constants, currently 45.
         return DTCCPaymentXMLComponents.getCount();
     }

     /**
      * Overrides getClassName() of AbstractDataDefinition
      * @return String containing class name
      */
     public String getClassName() {
         // A fixed literal, so renaming the class does not change what this returns.
         return "DTCCPaymentXMLDefinition";
     }

    /**
     * Factory for empty rows: each call returns a new data object whose constructor binds it to
     * the singleton.
     */
    public AbstractDataObject getDataObject() {
        return new DTCCPaymentXMLDataObject();
    }

}
