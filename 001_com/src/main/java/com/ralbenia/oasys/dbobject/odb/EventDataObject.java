package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class is the data object for the Event table.
 */


public class EventDataObject extends AbstractDataObject
{
    /**
    * Constructor -- relative to the get/set functionality, the
    * EventDefinition instance is completely encapsulated
    * within the aforementioned setters/getters.
    */
	public EventDataObject( )
	{
		// Every instance is tied to the one shared EventDefinition instance.
		super( EventDefinition.EVENT_DEFINITION );
	}

	//
	// Setters
	//
    
    /**
    * @param componentObject the EventComponent of concern.
    * @param value the value that is to be set for the input component.
    */
	public void setValue(
		EventComponents		componentObject,
		Object 										                  value             ) {

		// Only the parameter type narrows the base setter; the value passes through unchecked.
		super.setValue( componentObject, value );
	}
	
	//
	// Public Methods
	//

    /**
    * @param componentObject the EventComponent of concern.
    * @return the value of the input component for this DataObject instance.
    */
	public Object getValue( EventComponents componentObject ) {
		// Returns what the base class holds for this component, with no conversion here.
		return super.getValue( componentObject );
	}

	/**
	 * Retrieves the className for this DataObject.
	 * @return The className.
	 */
 	public String getClassName()
 	{
        // A literal, so it must be edited if the class is renamed.
        return "EventDataObject";
    }

}
