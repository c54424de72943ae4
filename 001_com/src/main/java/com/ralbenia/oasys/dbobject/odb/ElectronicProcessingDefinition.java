package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class is the definition for the ElectronicProcessing table.  It
 * contains references to the ElectronicProcessingComponents.
 *
 */


public final class ElectronicProcessingDefinition extends AbstractDataDefinition
{
    /**
     * Private constructor to ensure we only have one static instance of this class.
     */
	private ElectronicProcessingDefinition( )
	{
		// call the super class to set up the collection.
		super( ELECTRONIC_PROCESSING_COLLECTION );
	}


	/**
	 * Calling getCount() forces ElectronicProcessingComponents to initialize first, so the
	 * capacity is the full 5. This collection and the block below must stay above the singleton
	 * declaration, or its constructor receives null.
	 */
	private static OTCCollection ELECTRONIC_PROCESSING_COLLECTION = new OTCCollection( ElectronicProcessingComponents.getCount() );

    // each component is inserted at the position given by its column id
	//
	static
	{
		// add the components in the order they are defined in the table.
		ELECTRONIC_PROCESSING_COLLECTION.insertElementAt(
			ElectronicProcessingComponents.DEAL, ElectronicProcessingComponents.DEAL.getColumnId());

		ELECTRONIC_PROCESSING_COLLECTION.insertElementAt(
			ElectronicProcessingComponents.TRANSACTION_I_D, ElectronicProcessingComponents.TRANSACTION_I_D.getColumnId());

		ELECTRONIC_PROCESSING_COLLECTION.insertElementAt(
			ElectronicProcessingComponents.SWAPS_WIRE_VERSION_NUMBER, ElectronicProcessingComponents.SWAPS_WIRE_VERSION_NUMBER.getColumnId());

		ELECTRONIC_PROCESSING_COLLECTION.insertElementAt(
			ElectronicProcessingComponents.SUPPRESS_CONFIRMATION, ElectronicProcessingComponents.SUPPRESS_CONFIRMATION.getColumnId());

		// Inserted at column id 4, the last one; a new component needs its own insert here as
		// well, or the definition lacks it.
		ELECTRONIC_PROCESSING_COLLECTION.insertElementAt(
			ElectronicProcessingComponents.EXCLUDE_FROM_CLEARING, ElectronicProcessingComponents.EXCLUDE_FROM_CLEARING.getColumnId());

	}


	// the one and only static instance of this class.
	// Created after the collection above has been filled.

    public static final ElectronicProcessingDefinition ELECTRONIC_PROCESSING_DEFINITION = new ElectronicProcessingDefinition( );


	// define the methods implemented

    /**
    * This method returns the actual table name in the underlying database.
    *
    * @return String - table name.
    */
    public String getTableName()
    {
	    return "ElectronicProcessing";
    }


	/**
	* This method returns the number of components that are apart this definition.
	*
	* @return int - count of components this definition has.
	*/
	public int getCount()
	{
		// Reads the counter directly, so it always matches the number of constants declared in
		// ElectronicProcessingComponents.
		return ElectronicProcessingComponents.getCount();
	}



	/**
	* Retrieves the className for this DataDefinition.
	*
	* @return The className.
	*/
    public String getClassName()
    {
    	return "ElectronicProcessingDefinition";
    }


	public AbstractDataObject getDataObject()
	{
		// A new data object per call, so instances are never shared between callers.
		return new ElectronicProcessingDataObject();
	}


}
