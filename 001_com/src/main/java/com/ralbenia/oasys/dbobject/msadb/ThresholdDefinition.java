package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Singleton description of the Threshold table, built from the twelve ThresholdComponents
 * constants. The constructor is private, so THRESHOLD_DEFINITION is the only instance.
 */
public final class ThresholdDefinition extends AbstractDataDefinition
{
    /**
     * Construct a new object
     */
    private ThresholdDefinition()
    {
        // The static block sits above THRESHOLD_DEFINITION in the text, so THRESHOLD_COLLECTION is
        // already filled when this runs. Reversing that order would pass null.
        super(THRESHOLD_COLLECTION);
    }

    /**
     * Returns the name of the table in the database which contains the
     * objects of this data definition.
     */
    public String getTableName()
    {
        // This is the same literal as ThresholdComponents.TABLENAME, so a rename must change both.
        return "Threshold";
    }

    /**
     * Returns the number of components in the definition.
     */
    public int getCount()
    {
        return ThresholdComponents.getCount() ;
    }

    /**
     * Returns the name of the object class that corresponds to this data definition.
     */
    public  String getClassName()
    {
        // Returns the name of this definition class, not the name of ThresholdDataObject.
        return "ThresholdDefinition";
    }
    /**
     * Returns a new data object of the type that corresponds to this data definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new ThresholdDataObject();
    }

    /**
     * Adds the components to the collection
     */
    private static OTCCollection THRESHOLD_COLLECTION;
    static
    {
        // Calling getCount first initializes ThresholdComponents, so all twelve constants exist
        // and the capacity is 12.
        THRESHOLD_COLLECTION = new OTCCollection(ThresholdComponents.getCount());
        // Each slot equals the component's column id, for example SHELF goes into 0 and
        // THRESHOLD_CREDIT_SCHEDULE into 11, whatever order these lines are in.
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.SHELF, ThresholdComponents.SHELF.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.MNEMONIC, ThresholdComponents.MNEMONIC.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.EXTENSION, ThresholdComponents.EXTENSION.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.TYPE, ThresholdComponents.TYPE.getColumnId());
		THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.MASTER_ROLE, ThresholdComponents.MASTER_ROLE.getColumnId());
		THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.TYPE_OF_THRESHOLD, ThresholdComponents.TYPE_OF_THRESHOLD.getColumnId());
		THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.BASIS, ThresholdComponents.BASIS.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.AMOUNT, ThresholdComponents.AMOUNT.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.SPLIT_RATING_TREATMENT, ThresholdComponents.SPLIT_RATING_TREATMENT.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.THRESHOLD_NOTE, ThresholdComponents.THRESHOLD_NOTE.getColumnId());
        THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.THRESHOLD_SCHEDULE, ThresholdComponents.THRESHOLD_SCHEDULE.getColumnId());
		THRESHOLD_COLLECTION.insertElementAt(ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE, ThresholdComponents.THRESHOLD_CREDIT_SCHEDULE.getColumnId());
    }

    /**
     * Define the data definition for Threshold
     */
    public static final ThresholdDefinition THRESHOLD_DEFINITION = new ThresholdDefinition();
}
