package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class reflects the abstract data definition for the StmtKeyTerm table.
 * It is immutable. See the primitive components class defining the columns
 * associated with this abstract data type.
 * 
 */

public final class StmtKeyTermDefinition extends AbstractDataDefinition {

	/**
	 * Capacity comes from StmtKeyTermComponents.getCount(), which initializes that class first,
	 * giving 5.
	 */
	private static OTCCollection STMT_KEY_TERM_COLLECTION = new OTCCollection(StmtKeyTermComponents.getCount());

	static {

		// The columns in this collection MUST be inserted based on their order
		// defined in the
		// corresponding StmtKeyTermComponents class.

		STMT_KEY_TERM_COLLECTION.insertElementAt(StmtKeyTermComponents.SHELF, StmtKeyTermComponents.SHELF
				.getColumnId());

		// The insertion index matches each column id here, from SHELF 0 to KEY_TERM 4.
		STMT_KEY_TERM_COLLECTION.insertElementAt(StmtKeyTermComponents.MNEMONIC, StmtKeyTermComponents.MNEMONIC
				.getColumnId());

		STMT_KEY_TERM_COLLECTION.insertElementAt(StmtKeyTermComponents.EXTENSION, StmtKeyTermComponents.EXTENSION
				.getColumnId());

		STMT_KEY_TERM_COLLECTION.insertElementAt(StmtKeyTermComponents.TYPE, StmtKeyTermComponents.TYPE
				.getColumnId());

		STMT_KEY_TERM_COLLECTION.insertElementAt(StmtKeyTermComponents.KEY_TERM, StmtKeyTermComponents.KEY_TERM
				.getColumnId());

	}

	/**
	 * Keep below the static block. Static initializers run in textual order, so an earlier
	 * declaration would pass the collection to the constructor before the columns are inserted.
	 */
	public static final StmtKeyTermDefinition STMT_KEY_TERM_DEFINITION = new StmtKeyTermDefinition();

	/**
	 * Constructor
	 */
	private StmtKeyTermDefinition() {

		super(STMT_KEY_TERM_COLLECTION);

	}

	/**
	 * Returns the underlying table name associated with this data definition.
	 * 
	 * @return the table name.
	 */
	public String getTableName() {

		return "StmtKeyTerm";

	}

	/**
	 * Returns the count of components
	 * 
	 * @return the component count
	 */
	public int getCount() {

		return StmtKeyTermComponents.getCount();

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		return "StmtKeyTermDefinition";

	}

	/**
	 * Returns the data object associated with this definition.
	 * 
	 * @return a data object.
	 */
	public AbstractDataObject getDataObject() {

		// Returns a new data object on every call.
		return new StmtKeyTermDataObject();

	}

}
