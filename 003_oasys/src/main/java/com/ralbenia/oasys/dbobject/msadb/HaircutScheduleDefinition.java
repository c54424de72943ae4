/*
 * Describes the HaircutSchedule table through one shared instance. It fills a collection with
 * every column descriptor, each at its own id position, and passes that collection to the
 * superclass. It also supplies the table name, the column count and new empty data objects for
 * this table.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HaircutScheduleDefinition extends AbstractDataDefinition
{

    /**
     * Calling getCount here forces HaircutScheduleComponents to initialize first, so all nine
     * constants exist and the capacity is 9 before any insert runs.
     */
    private static OTCCollection HAIRCUT_SCHEDULE_COLLECTION = new OTCCollection(HaircutScheduleComponents.getCount());

    static
    {
        // Each descriptor is inserted at the index given by its own getColumnId, so the
        // collection's order follows the ids rather than the order of these lines.
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.SHELF, HaircutScheduleComponents.SHELF.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.MNEMONIC, HaircutScheduleComponents.MNEMONIC.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.EXTENSION, HaircutScheduleComponents.EXTENSION.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.TYPE, HaircutScheduleComponents.TYPE.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.COLLATERAL, HaircutScheduleComponents.COLLATERAL.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.SEC_TYPE, HaircutScheduleComponents.SEC_TYPE.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.MINIMUM_TERM, HaircutScheduleComponents.MINIMUM_TERM.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.MAXIMUM_TERM, HaircutScheduleComponents.MAXIMUM_TERM.getColumnId());
        HAIRCUT_SCHEDULE_COLLECTION.insertElementAt(HaircutScheduleComponents.HAIRCUT_PERCENTAGE, HaircutScheduleComponents.HAIRCUT_PERCENTAGE.getColumnId());
    }

    /**
     * Must stay after the static block. Because static initializers run in text order, the
     * constructor then receives an already filled collection; placed above the collection field,
     * it would receive null.
     */
    public static final HaircutScheduleDefinition HAIRCUT_SCHEDULE_DEFINITION = new HaircutScheduleDefinition();

    private HaircutScheduleDefinition()
    {
        super(HAIRCUT_SCHEDULE_COLLECTION);
    }

    public String getTableName()
    {
        return HaircutScheduleComponents.TABLENAME;
    }

	public int getCount(){
		return HaircutScheduleComponents.getCount();
	}

	public String getClassName(){
		return "HaircutScheduleDefinition";
	}
	
    /**
     * Returns a new empty object each time, so callers never share row state through this
     * definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new HaircutScheduleDataObject();
    }
}
