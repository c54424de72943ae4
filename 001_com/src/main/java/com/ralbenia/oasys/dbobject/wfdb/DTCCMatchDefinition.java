/*
 * Builds the one definition of the DTCCMatch table that DTCCMatchDataObject and DTCCMatchQuery
 * pass to their superclasses. Static initialisation fills a collection, sized from
 * DTCCMatchComponents.getCount(), with the six components at their column ids before creating the
 * instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCMatchDefinition extends AbstractDataDefinition
{
	/**
	 * Calling getCount() forces DTCCMatchComponents to initialise first, giving a size of 6.
	 */
	private static OTCCollection D_T_C_C_MATCH_COLLECTION = new OTCCollection(DTCCMatchComponents.getCount());
	public static final DTCCMatchDefinition D_T_C_C_MATCH_DEFINITION;

    static
    {
        // Positions follow column ids: MESSAGE_I_D at 0 through OPERATIONS_FILE at 5.
        D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.MESSAGE_I_D , DTCCMatchComponents.MESSAGE_I_D.getColumnId());
 		D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.MATCH_COUNTER , DTCCMatchComponents.MATCH_COUNTER.getColumnId());
 		D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.PAYMENT_I_D , DTCCMatchComponents.PAYMENT_I_D.getColumnId());
	    D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.VERSION_NUMBER , DTCCMatchComponents.VERSION_NUMBER.getColumnId());
		D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.MATCH_PASS_NUMBER , DTCCMatchComponents.MATCH_PASS_NUMBER.getColumnId());
 		D_T_C_C_MATCH_COLLECTION.insertElementAt(DTCCMatchComponents.OPERATIONS_FILE , DTCCMatchComponents.OPERATIONS_FILE.getColumnId());

        // Created only after the collection is filled.
        D_T_C_C_MATCH_DEFINITION  = new DTCCMatchDefinition();
    }

    /**
     * Private, keeping the static field as the sole instance.
     */
    private DTCCMatchDefinition()
    {
        super(D_T_C_C_MATCH_COLLECTION);
    }

    public String getTableName()
    {
        return "DTCCMatch";
    }

    public int getCount()
    {
        return DTCCMatchComponents.getCount();
    }

    public String getClassName()
    {
        return "DTCCMatchDefinition";
    }

    /**
     * Each call creates a new DTCCMatchDataObject bound to the static definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new DTCCMatchDataObject();
    }
}
