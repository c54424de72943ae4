/*
 * Describes the LastCycleDate table: a shared definition whose collection holds the five
 * components at their column ids, plus a factory for empty LastCycleDateDataObject rows. The
 * fields run in textual order, so the collection is sized and filled before
 * LAST_CYCLE_DATE_DEFINITION is built from it.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class LastCycleDateDefinition extends AbstractDataDefinition  {

	/**
	 * Calling getCount() initialises LastCycleDateComponents first, so the size here is 5.
	 */
	private static OTCCollection LAST_CYCLE_DATE_COLLECTION =  new OTCCollection(LastCycleDateComponents.getCount());
	
	static {
		// Each constant is inserted at its own column id, 0 through 4, in declaration order.
		LAST_CYCLE_DATE_COLLECTION.insertElementAt (LastCycleDateComponents.LAST_CYCLE, LastCycleDateComponents.LAST_CYCLE.getColumnId());
		LAST_CYCLE_DATE_COLLECTION.insertElementAt (LastCycleDateComponents.APPLICATION, LastCycleDateComponents.APPLICATION.getColumnId());
		LAST_CYCLE_DATE_COLLECTION.insertElementAt (LastCycleDateComponents.HISTORY_I_D, LastCycleDateComponents.HISTORY_I_D.getColumnId());
		LAST_CYCLE_DATE_COLLECTION.insertElementAt (LastCycleDateComponents.AS_OF, LastCycleDateComponents.AS_OF.getColumnId());
		LAST_CYCLE_DATE_COLLECTION.insertElementAt (LastCycleDateComponents.AS_OF_TIME_ZONE, LastCycleDateComponents.AS_OF_TIME_ZONE.getColumnId());
	}
		// Constructor
	private LastCycleDateDefinition() {
		super(LAST_CYCLE_DATE_COLLECTION);
	}
	
	/**
	 * This must follow the static block; placed earlier, it would be built from a null or unfilled
	 * collection.
	 */
	public static final LastCycleDateDefinition LAST_CYCLE_DATE_DEFINITION = new LastCycleDateDefinition();
	
	public AbstractDataObject getDataObject() {
		// Each call returns a new, empty LastCycleDateDataObject.
		return (AbstractDataObject) new LastCycleDateDataObject();
	}

	public String getTableName() {
		return LastCycleDateComponents.TABLENAME;
	}
	public int getCount() {
		// This delegates to the components counter, so it equals the collection size of 5.
		return LastCycleDateComponents.getCount();
	}
	public String getClassName() {
		return "LastCycleDateDefinition";
	}

}
