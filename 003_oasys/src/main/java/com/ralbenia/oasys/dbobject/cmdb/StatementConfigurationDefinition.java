package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the class for the definition of the 
 * [StatementConfiguration] table.
 * There is only one instance of this class and it corresponds to 
 * the database entity.
 * 
 * StatementConfigurationDefinition is defined like the product/component pattern,
 * with Definition representing the product, and Components representing the 
 * different components.
 * 
 * --------------------
 * Abstract:
 * --------------------
 * There is required to be a <code>static</code> instance level
 * variable used to hold an OTCCollection of the types of components.
 * This OTCCollection is intialized in a <code>static</code> block
 * passing the number of components to the OTCCollection's constructor.
 * The <code>static</code> block then inserts each component into
 * the OTCCollection with the key as the component's column ID and
 * the value as the component object.
 *
 * There is a single exportable instance of the class.
 * A private constructor passes the collection to the superclass.
 * 
 * <code>getTableName()</code> and <code>getCount() methods are required.
 * 
 * A DataObject factory method is required, named <code>getDataObject()</code>.
 * It instantiates and returns the typed DataObject for the table.
 */

public final class StatementConfigurationDefinition
	extends AbstractDataDefinition
{
	//--------------------
	//Member Variables
	//--------------------
	//Collection
	private static OTCCollection STATEMENT_CONFIGURATION_COLLECTION =
		new OTCCollection(StatementConfigurationComponents.getCount());

	//Initialization of the collection
	static
	{
		// Each component goes into the slot given by its column ID (0 to 4), in a collection that
		// getCount() sized to 5. A new component in StatementConfigurationComponents needs its own
		// insert here as well.
		STATEMENT_CONFIGURATION_COLLECTION.insertElementAt(
			StatementConfigurationComponents.SHELF,
			StatementConfigurationComponents.SHELF.getColumnId());
		STATEMENT_CONFIGURATION_COLLECTION.insertElementAt(
			StatementConfigurationComponents.MNEMONIC,
			StatementConfigurationComponents.MNEMONIC.getColumnId());
		STATEMENT_CONFIGURATION_COLLECTION.insertElementAt(
			StatementConfigurationComponents.EXTENSION,
			StatementConfigurationComponents.EXTENSION.getColumnId());
		STATEMENT_CONFIGURATION_COLLECTION.insertElementAt(
			StatementConfigurationComponents.TYPE,
			StatementConfigurationComponents.TYPE.getColumnId());
		STATEMENT_CONFIGURATION_COLLECTION.insertElementAt(
			StatementConfigurationComponents.KEY_TERM,
			StatementConfigurationComponents.KEY_TERM.getColumnId());
	}

	//Exportable Instance
	public static final StatementConfigurationDefinition STATEMENT_CONFIGURATION_DEFINITION =
		new StatementConfigurationDefinition();

	//--------------------
	//Constructors (Singleton Pattern)
	//--------------------
	private StatementConfigurationDefinition()
	{
		// This runs while STATEMENT_CONFIGURATION_DEFINITION is initialized. That field is
		// declared after the static block, so the collection is already filled when it is handed
		// over.
		super(STATEMENT_CONFIGURATION_COLLECTION);
	}

	//--------------------
	//Interface Adapters
	//--------------------
	/**
	 * getTableName()
	 * @return String.
	 */
	public String getTableName()
	{
		// Reuses TABLENAME from the components class, so the definition and its components report
		// the same table.
		return StatementConfigurationComponents.TABLENAME;
	}

	/**
	 * getCount()
	 * @return int. 
	 */
	public int getCount()
	{
		// Delegates to the static component count, so it matches the size the collection was built
		// with.
		return StatementConfigurationComponents.getCount();
	}

	/**
	 * Retrieve requested object.
	 */
	public AbstractDataObject getDataObject()
	{
		// Returns a new data object on each call. That object binds itself back to this single
		// definition.
		return new StatementConfigurationDataObject();
	}

    public String getClassName() {
        return "StatementConfigurationDefinition";
    }     
}
