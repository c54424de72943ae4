/*
 * Describes the BrokerDealerEntity table as one shared definition. A static collection sized from
 * BrokerDealerEntityComponents.getCount() is filled first, then the singleton is built from it,
 * and getDataObject hands out new BrokerDealerEntityDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Class to hold definition of BrokerDealerEntity table.
 *
 */
public final class BrokerDealerEntityDefinition extends AbstractDataDefinition {
    
    private static OTCCollection BROKER_DEALER_ENTITY_COLLECTION = new OTCCollection(BrokerDealerEntityComponents.getCount());
    static {
        // The static block inserts only NAME, at the index its own getColumnId() reports.
        BROKER_DEALER_ENTITY_COLLECTION.insertElementAt(BrokerDealerEntityComponents.NAME, BrokerDealerEntityComponents.NAME.getColumnId());
    }
    
    /**
     * Must follow the static block because static initializers run in text order; placed earlier,
     * super would receive a null collection.
     */
    public static final BrokerDealerEntityDefinition BROKER_DEALER_ENTITY_DEFINITION = new BrokerDealerEntityDefinition();

    private BrokerDealerEntityDefinition() {
        super(BROKER_DEALER_ENTITY_COLLECTION);
    }

    public String getTableName() {
        return "BrokerDealerEntity";
    }
    
    public int getCount() {
        return BrokerDealerEntityComponents.getCount();
    }

    public String getClassName() {
        return "BrokerDealerEntityDefinition";
    }

    public AbstractDataObject getDataObject() {
        return new BrokerDealerEntityDataObject();
    }
}
