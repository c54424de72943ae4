/*
 * Builds the single description of the CollateralCommunication table. A collection sized by the
 * component count is filled with all nine components at their column ids and passed to
 * AbstractDataDefinition. The class also supplies the table name, the count and a factory for
 * empty data objects. Static initialisation runs in text order: it creates the collection, fills
 * it, and then builds the shared instance that the data object and query classes use.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CollateralCommunicationDefinition extends AbstractDataDefinition {
    
    /**
     * Calling getCount here initialises CollateralCommunicationComponents, so the size is already
     * 9 before any insert runs.
     */
    private static OTCCollection COLLATERAL_COMMUNICATION_COLLECTION = new OTCCollection(CollateralCommunicationComponents.getCount());
    
    /**
     * Static initializer
     */
    static {
        // Inserts follow ascending column ids 0 to 8, and a new component needs a matching line
        // here.
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.SHELF, CollateralCommunicationComponents.SHELF.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.MNEMONIC, CollateralCommunicationComponents.MNEMONIC.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.EXTENSION, CollateralCommunicationComponents.EXTENSION.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.TYPE, CollateralCommunicationComponents.TYPE.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.STATEMENT_TYPE, CollateralCommunicationComponents.STATEMENT_TYPE.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.FAX, CollateralCommunicationComponents.FAX.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.COMM_FREQUENCY_TYPE, CollateralCommunicationComponents.COMM_FREQUENCY_TYPE.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.DAY, CollateralCommunicationComponents.DAY.getColumnId());
        COLLATERAL_COMMUNICATION_COLLECTION.insertElementAt(CollateralCommunicationComponents.HEDGE_FUND, CollateralCommunicationComponents.HEDGE_FUND.getColumnId());
    }
    
    // Single shared instance, created after the collection has been filled
    public static final CollateralCommunicationDefinition COLLATERAL_COMMUNICATION_DEFINITION = new CollateralCommunicationDefinition();
    
    // private constructor - it enforces the use of this object as 
    // a Singleton object
    private CollateralCommunicationDefinition() {
        // The singleton field must stay below the collection's declaration, or this constructor
        // would receive null.
        super(COLLATERAL_COMMUNICATION_COLLECTION);
    }
    
    public String getTableName() {
        return CollateralCommunicationComponents.TABLENAME;
    }

    // method to get the number of component attributes for CollateralCommunicationDefinition object
    public int getCount() {
        // Returns the same value, 9, that was used to size the collection.
        return CollateralCommunicationComponents.getCount();
    }
    
    /**
     * This method returns the String name of the class
     */
    public String getClassName() {
        return "CollateralCommunicationDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        // Each call returns a new empty row tied back to the shared definition.
        return new CollateralCommunicationDataObject();
    }
    
}
