package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**	PAF Index Observation definition.
 *
 */
public final
class
PAFIndexObservationDefinition extends AbstractDataDefinition
{
	
	/**
	Stores the components of the PAF Index Observation Definition
	*/
	private static OTCCollection PAF_INDEX_OBSERVATION_COLLECTION = new OTCCollection(PAFIndexObservationComponents.getCount());

		/**
	This is the static instance of the PAFIndexObservationDefinition
	*/
	public static final PAFIndexObservationDefinition PAF_INDEX_OBSERVATION_DEFINITION;

	/**
	*Static initializer, will create a collection of PAFIndexObservation components that make up this component
	*/
	static
	{
		// The collection was sized to PAFIndexObservationComponents.getCount(), which is 7. Each
		// component goes in at its column id, 0 to 6. A component added to the components class
		// also needs a line here.
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.PERIOD_START , PAFIndexObservationComponents.PERIOD_START.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.PERIOD_END, PAFIndexObservationComponents.PERIOD_END.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.QUOTE_DATE, PAFIndexObservationComponents.QUOTE_DATE.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.VALUE_DATE, PAFIndexObservationComponents.VALUE_DATE.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.RATE, PAFIndexObservationComponents.RATE.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.INDEX_NAME, PAFIndexObservationComponents.INDEX_NAME.getColumnId());
		PAF_INDEX_OBSERVATION_COLLECTION.insertElementAt(PAFIndexObservationComponents.TYPE, PAFIndexObservationComponents.TYPE.getColumnId());
		// the instance is created only once the collection is filled
		PAF_INDEX_OBSERVATION_DEFINITION = new PAFIndexObservationDefinition();
	}

	
	/**
	Constructor
	*/
	private PAFIndexObservationDefinition()
	{
		// Private, so PAF_INDEX_OBSERVATION_DEFINITION is the only instance. It is built after all
		// seven inserts.
		super(PAF_INDEX_OBSERVATION_COLLECTION);
	}


	/**
	Returns the table name associated with this definition

	@return	String	table name for PAF Index Observation
	*/
	public String getTableName()
	{
		// Uses the same constant as the components, so both report PAFIndexObservationDetail.
		return PAFIndexObservationComponents.TABLENAME;
	}

	/**
	@return the number of fields that make up this logical unit
	*/
	public int getCount() {
          // Read from the components class, so it counts every constant declared there, whether or
          // not it was inserted above.
          return PAFIndexObservationComponents.getCount();
        }

	/**
	Return class name for this definition.

	@return	String	Class name
	*/
	public String getClassName()
	{
		return "PAFIndexObservationDefinition";
	}

	/**
	@return a new PAFIndexObservationDataObject corresponding to this definition
	*/
	public AbstractDataObject getDataObject()
	{
		// Returns a new object per call. All objects are bound to
		// PAF_INDEX_OBSERVATION_DEFINITION.
		return new PAFIndexObservationDataObject();
	}
}
