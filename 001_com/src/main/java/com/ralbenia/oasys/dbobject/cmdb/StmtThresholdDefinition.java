/*
 * Builds the single StmtThreshold definition: a static collection sized to the threshold component
 * count is filled so each component sits at its own column id. That filled collection is handed to
 * the superclass when the one public instance is created, and getDataObject supplies new
 * StmtThresholdDataObject rows for the table this definition names.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class StmtThresholdDefinition extends AbstractDataDefinition {
	/**
	 * Static initializers run top to bottom, so this collection exists before the block below
	 * fills it and is filled before the singleton is constructed.
	 */
	private static OTCCollection STMT_THRESHOLD_COLLECTION = new OTCCollection(
			StmtThresholdComponents.getCount());

	static {
		// Each component goes in at the index given by its own column id, so slot order follows
		// the ids, not the order of these statements.
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.SHELF,
				StmtThresholdComponents.SHELF.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.MNEMONIC,
				StmtThresholdComponents.MNEMONIC.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.EXTENSION,
				StmtThresholdComponents.EXTENSION.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.TYPE,
				StmtThresholdComponents.TYPE.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.MASTER_ROLE,
				StmtThresholdComponents.MASTER_ROLE.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.TYPE_OF_THRESHOLD,
				StmtThresholdComponents.TYPE_OF_THRESHOLD.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.BASIS,
				StmtThresholdComponents.BASIS.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.AMOUNT,
				StmtThresholdComponents.AMOUNT.getColumnId());
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.STMT_THRESHOLD_SCHEDULE,
				StmtThresholdComponents.STMT_THRESHOLD_SCHEDULE.getColumnId());
	}

	/**
	 * Must stay after the static block: declared above it, the constructor would receive the
	 * collection before any component had been inserted.
	 */
	public static final StmtThresholdDefinition STMT_THRESHOLD_DEFINITION = new StmtThresholdDefinition();

	private StmtThresholdDefinition() {
		super(STMT_THRESHOLD_COLLECTION);
	}

	public String getTableName() {
		return "StmtThreshold";
	}

	public int getCount() {
		return StmtThresholdComponents.getCount();
	}

	public String getClassName() {
		return "StmtThresholdDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new StmtThresholdDataObject();
	}
}
