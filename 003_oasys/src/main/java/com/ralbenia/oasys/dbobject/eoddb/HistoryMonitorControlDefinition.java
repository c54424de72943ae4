/*
 * Describes the HistoryMonitorControl table: a shared definition whose collection holds both
 * components at their column ids, plus a factory for empty data objects. The collection is sized,
 * then filled in the static block, and only then handed to the singleton, an order fixed by the
 * textual sequence of the static fields.
 */
package com.ralbenia.oasys.dbobject.eoddb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class HistoryMonitorControlDefinition extends AbstractDataDefinition  {

	/**
	 * Calling getCount() initialises HistoryMonitorControlComponents first, so the size here is 2.
	 */
	private static OTCCollection HISTORY_MONITOR_CONTROL_COLLECTION =  new OTCCollection(HistoryMonitorControlComponents.getCount());
	
	static {
		// HISTORY_TO_SKIP goes to slot 0 and APPLICATION to slot 1, matching their column ids.
		HISTORY_MONITOR_CONTROL_COLLECTION.insertElementAt (HistoryMonitorControlComponents.HISTORY_TO_SKIP, HistoryMonitorControlComponents.HISTORY_TO_SKIP.getColumnId());
		HISTORY_MONITOR_CONTROL_COLLECTION.insertElementAt (HistoryMonitorControlComponents.APPLICATION, HistoryMonitorControlComponents.APPLICATION.getColumnId());
	}
		// Constructor
	private HistoryMonitorControlDefinition() {
		super(HISTORY_MONITOR_CONTROL_COLLECTION);
	}
	
	/**
	 * This must come after the static block; moved above it, the constructor would see a null or
	 * empty collection.
	 */
	public static final HistoryMonitorControlDefinition HISTORY_MONITOR_CONTROL_DEFINITION = new HistoryMonitorControlDefinition();
	
	public AbstractDataObject getDataObject() {
		// Each call returns a new, empty row object.
		return (AbstractDataObject) new HistoryMonitorControlDataObject();
	}

	public String getTableName() {
		return HistoryMonitorControlComponents.TABLENAME;
	}
	public int getCount() {
		return HistoryMonitorControlComponents.getCount();
	}
	public String getClassName() {
		return "HistoryMonitorControlDefinition";
	}

}
