package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class is the data object for the ElectronicProcessing table. It
 * extends the AbstractDataObject class and consists primarily of setters
 * and getters for the ElectronicProcessing table components.
 */

public class ElectronicProcessingDataObject extends AbstractDataObject
{
    /**
    * Constructor -- relative to the get/set functionality, the
    * ElectronicProcessingDefinition is completely encapsulated
    * within the aforementioned setters/getters.
    */
	public ElectronicProcessingDataObject( )
	{
		// Every instance is tied to the one shared definition instance.
		super( ElectronicProcessingDefinition.ELECTRONIC_PROCESSING_DEFINITION );
	}
	
	//
	// Setters
	//
    
    /**
    * @param componentObject the ElectronicProcessingComponent of concern.
    * @param value the value that is to be set for the input component.
    */
	public void setValue(
		ElectronicProcessingComponents		componentObject,
		Object 										                  value             ) {

		// The parameter type limits callers to ElectronicProcessingComponents; the value itself is
		// passed on unchecked here.
		super.setValue( componentObject, value );
	}
	
	//
	// Public Methods
	//

    /**
    * @param componentObject the ElectronicProcessingComponent of concern.
    * @return the value of the input component for this DataObject instance.
    */
	public Object getValue( ElectronicProcessingComponents componentObject ) {
		// Returns whatever the base class holds for this component; no conversion happens here.
		return super.getValue( componentObject );
	}

	/**
	 * Retrieves the className for this DataObject.
	 * @return The className.
	 */
 	public String getClassName()
 	{
        // A literal, so it must be edited if the class is renamed.
        return "ElectronicProcessingDataObject";
    }

}
