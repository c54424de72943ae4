package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * --------------------
 * Description:
 * --------------------
 * This is the class for the definition of the 
 * [StatementCustomization] table.
 * There is only one instance of this class and it corresponds to 
 * the database entity.
 * 
 * StatementCustomizationDefinition is defined like the product/component pattern,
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

public final class StatementCustomizationDefinition
	extends AbstractDataDefinition
{
	//--------------------
	//Member Variables
	//--------------------
	//Collection
	private static OTCCollection STATEMENT_CUSTOMIZATION_COLLECTION =
		new OTCCollection(StatementCustomizationComponents.getCount());

	//Initialization of the collection
	static
	{
		// Each component is placed at its column ID, 0 to 10, in a collection sized to 11 by
		// getCount(). The order of these lines does not choose the slot. A component added to
		// StatementCustomizationComponents also needs an insert here, or it has no entry in the
		// collection.
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.SHELF,
			StatementCustomizationComponents.SHELF.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.MNEMONIC,
			StatementCustomizationComponents.MNEMONIC.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.EXTENSION,
			StatementCustomizationComponents.EXTENSION.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.TYPE,
			StatementCustomizationComponents.TYPE.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.VIEW_INDICATOR,
			StatementCustomizationComponents.VIEW_INDICATOR.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.SORT_INDICATOR,
			StatementCustomizationComponents.SORT_INDICATOR.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.CUSTOMIZATION_ORDER,
			StatementCustomizationComponents.CUSTOMIZATION_ORDER.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.ATTRIBUTE,
			StatementCustomizationComponents.ATTRIBUTE.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.HEADER,
			StatementCustomizationComponents.HEADER.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.FORMAT,
			StatementCustomizationComponents.FORMAT.getColumnId());
		STATEMENT_CUSTOMIZATION_COLLECTION.insertElementAt(
			StatementCustomizationComponents.NULL_REPRESENTATION,
			StatementCustomizationComponents.NULL_REPRESENTATION.getColumnId());
	}

	//Exportable Instance
	public static final StatementCustomizationDefinition STATEMENT_CUSTOMIZATION_DEFINITION =
		new StatementCustomizationDefinition();

	//--------------------
	//Constructors (Singleton Pattern)
	//--------------------
	private StatementCustomizationDefinition()
	{
		// This runs while STATEMENT_CUSTOMIZATION_DEFINITION is initialized. That field is
		// declared after the static block, so the superclass receives a filled collection;
		// declaring it above the block would hand over the collection before anything is inserted.
		super(STATEMENT_CUSTOMIZATION_COLLECTION);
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
		// Reuses TABLENAME from the components class, so both report "StatementCustomization".
		return StatementCustomizationComponents.TABLENAME;
	}

	/**
	 * getCount()
	 * @return int. 
	 */
	public int getCount()
	{
		// Delegates to the static component count, 11, which is the size the collection was built
		// with.
		return StatementCustomizationComponents.getCount();
	}

	/**
	 * Retrieve requested object.
	 */
	public AbstractDataObject getDataObject()
	{
		// Returns a new data object on each call. That object binds itself back to this single
		// definition.
		return new StatementCustomizationDataObject();
	}
	

	


    public String getClassName() {
        return "StatementCustomizationDefinition";
    }  
}
