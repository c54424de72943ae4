package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class reflects the abstract data definition for the StmtThreshold
 * table. It is immutable. See the primitive components class defining the
 * columns associated with this abstract data type.
 * 
 */

public final class StmtThresholdDefinition extends AbstractDataDefinition {

	/**
	 * Capacity comes from StmtThresholdComponents.getCount(), which initializes that class first,
	 * giving 10.
	 */
	private static OTCCollection STMT_THRESHOLD_COLLECTION = new OTCCollection(StmtThresholdComponents.getCount());

	static {

		// The columns in this collection MUST be inserted based on their order
		// defined in the
		// corresponding StmtThresholdComponents class.

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.SHELF, StmtThresholdComponents.SHELF
				.getColumnId());

		// Each column lands at the index equal to its id, from SHELF 0 to STMT_THRESHOLD_SCHEDULE
		// 9. A new component needs its own insert here.
		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.MNEMONIC, StmtThresholdComponents.MNEMONIC
				.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.EXTENSION,
				StmtThresholdComponents.EXTENSION.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.TYPE, StmtThresholdComponents.TYPE
				.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.MASTER_ROLE,
				StmtThresholdComponents.MASTER_ROLE.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.TYPE_OF_THRESHOLD,
				StmtThresholdComponents.TYPE_OF_THRESHOLD.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.BASIS, StmtThresholdComponents.BASIS
				.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.AMOUNT, StmtThresholdComponents.AMOUNT
				.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.CURRENCY,
				StmtThresholdComponents.CURRENCY.getColumnId());

		STMT_THRESHOLD_COLLECTION.insertElementAt(StmtThresholdComponents.STMT_THRESHOLD_SCHEDULE,
				StmtThresholdComponents.STMT_THRESHOLD_SCHEDULE.getColumnId());

	}

	/**
	 * Must follow the static block. Static initializers run in textual order, so declared earlier,
	 * the constructor would receive the collection before any column was inserted.
	 */
	public static final StmtThresholdDefinition STMT_THRESHOLD_DEFINITION = new StmtThresholdDefinition();

	/**
	 * Constructor
	 */
	private StmtThresholdDefinition() {

		super(STMT_THRESHOLD_COLLECTION);

	}

	/**
	 * Returns the underlying table name associated with this data definition.
	 * 
	 * @return the table name.
	 */
	public String getTableName() {

		return "StmtThreshold";

	}

	/**
	 * Returns the count of components
	 * 
	 * @return the component count
	 */
	public int getCount() {

		// Follows the number of constants in StmtThresholdComponents, currently 10.
		return StmtThresholdComponents.getCount();

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		return "StmtThresholdDefinition";

	}

	/**
	 * Returns the data object associated with this definition.
	 * 
	 * @return a data object.
	 */
	public AbstractDataObject getDataObject() {

		// Returns a new data object on every call.
		return new StmtThresholdDataObject();

	}

}
