package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TableModelDefinition extends AbstractDataDefinition {

	/**
	 * Constant collection for <code>AbstractComponent</code> objects.
	 */
	private static OTCCollection TABLE_MODEL_COMPONENT_COLLECTION = new OTCCollection(TableModelComponents.getCount());

	/**
	 * The static instance of <code>TableModelDefinition</code> object.
	 */
	public static final TableModelDefinition TABLE_MODEL_DEFINITION;

    /**
     * Static initializer for this class.
     *
     */
	static {

	    // Each component is stored at the index of its own column id, so positions in this
	    // collection match the ids the data object uses. The collection starts with capacity for
	    // getCount() entries.
	    TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.HEADER, TableModelComponents.HEADER.getColumnId());
		TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.KEY_COLLECTION, TableModelComponents.KEY_COLLECTION.getColumnId());
		TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.ROWS, TableModelComponents.ROWS.getColumnId());
		TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.TABLE_NAMES, TableModelComponents.TABLE_NAMES.getColumnId());
        TABLE_MODEL_COMPONENT_COLLECTION.insertElementAt(TableModelComponents.RESTRICTED_COLUMNS, TableModelComponents.RESTRICTED_COLUMNS.getColumnId());
		// Created only after the collection is filled, because the constructor hands that
		// collection to the superclass.
		TABLE_MODEL_DEFINITION = new TableModelDefinition();

	}

	/**
	 * Constructs an instance of <code>TableModelDefinition</code> object.
     *
     * This constructor is private, since it is supposed to be designed as
     * a Singleton class. Also, this object should be create only once.
	 */
	private TableModelDefinition() {

		super(TABLE_MODEL_COMPONENT_COLLECTION);

		earlyBirdConcurrencyEnabled = true;

    }

	/**
	 * Gets the perpetual name of the underlying DataObject this
	 * definition interface represents.
	 *
	 * @return The persistence name
	 */
	public String getTableName() {

		return("TableModel");
	}

	/**
	  * Gets the number of components in this definition.
	  *
	  * @return The number of components for the object this
	  *         definition represents
	  */
	public int getCount() {

		// Delegates to TableModelComponents so the count matches the collection filled above.
		return(TableModelComponents.getCount());
	}

	/**
	 * Gets the name of this object.
	 *
	 * @return a name of this object.
	 */
	 public String getClassName() {

	 	return ("TableModelDefinition");
	}

	/**
	 * Constructs an instance of the data object this
	 * definition interface represents.
	 *
	 * @return The abstract data object instance
	 */
	public AbstractDataObject getDataObject() {

		// Returns a new, empty table model on each call.
		return(new TableModelDataObject());
	}
}
