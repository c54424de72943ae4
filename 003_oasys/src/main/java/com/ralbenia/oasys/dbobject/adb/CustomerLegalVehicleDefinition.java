package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Singleton definition of the CustomerLegalVehicle table and its four components.
 */
public final class CustomerLegalVehicleDefinition extends
        AbstractDataDefinition {

    /**
     * Calling getCount() initializes CustomerLegalVehicleComponents first, so its four constants
     * exist and the collection is sized 4.
     */
    private static OTCCollection CUSTOMER_LEGAL_VEHICLE_COLLECTION = new OTCCollection(
            CustomerLegalVehicleComponents.getCount());

    public static final CustomerLegalVehicleDefinition CUSTOMER_LEGAL_VEHICLE_DEFINITION;

    static {        
        // Each insert pairs a component with its own column id. A constant added to
        // CustomerLegalVehicleComponents also needs an insert here.
        CUSTOMER_LEGAL_VEHICLE_COLLECTION.insertElementAt(
                CustomerLegalVehicleComponents.ACCOUNT_NUMBER,
                CustomerLegalVehicleComponents.ACCOUNT_NUMBER.getColumnId());
        CUSTOMER_LEGAL_VEHICLE_COLLECTION.insertElementAt(
                CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY,
                CustomerLegalVehicleComponents.PARTY_LEGAL_ENTITY.getColumnId());
        CUSTOMER_LEGAL_VEHICLE_COLLECTION.insertElementAt(
                CustomerLegalVehicleComponents.LIABILITY_NUMBER,
                CustomerLegalVehicleComponents.LIABILITY_NUMBER.getColumnId());    
        CUSTOMER_LEGAL_VEHICLE_COLLECTION.insertElementAt(
                CustomerLegalVehicleComponents.BASE_NUMBER,
                CustomerLegalVehicleComponents.BASE_NUMBER.getColumnId());    
        // Created only after all four inserts, so the super constructor receives a full
        // collection.
        CUSTOMER_LEGAL_VEHICLE_DEFINITION = new CustomerLegalVehicleDefinition();
    }

    /**
     * Private so that CUSTOMER_LEGAL_VEHICLE_DEFINITION stays the only instance.
     */
    private CustomerLegalVehicleDefinition() {
        super(CUSTOMER_LEGAL_VEHICLE_COLLECTION);
    }

    /**
     * <p>
     * Returns the table name of the database.
     * <p>
     * 
     * @exception none
     * @see none
     */
    public String getTableName() {
        return "CustomerLegalVehicle";
    }

    /**
     * <p>
     * Returns the number of components which define this data structure.
     * <p>
     * 
     * @exception none
     * @see none
     */
    public int getCount() {
        return CustomerLegalVehicleComponents.getCount();
    }

    /**
     * Returns a data object associated with this data definition
     * 
     * @exception none
     * @see none
     */
    public AbstractDataObject getDataObject() {
        return new CustomerLegalVehicleDataObject();
    }

    /**
     * Returns a string representing the name of the class
     * 
     * @exception none
     * @see none
     */
    public java.lang.String getClassName() {
        return "CustomerLegalVehicleDefinition";
    }
}
