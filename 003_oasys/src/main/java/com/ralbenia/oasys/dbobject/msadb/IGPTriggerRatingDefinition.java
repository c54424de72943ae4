/*
 * Describes the IGPTriggerRating table through one shared instance. Its collection holds all seven
 * descriptors at their id positions and goes to the superclass on construction. It also reports
 * the table name and count and creates empty row objects.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IGPTriggerRatingDefinition extends AbstractDataDefinition
{
    /**
     * Reading the count here initializes IGPTriggerRatingComponents first, so the collection is
     * sized for all seven columns.
     */
    private static OTCCollection I_G_P_TRIGGER_RATING_COLLECTION = 
	new OTCCollection(IGPTriggerRatingComponents.getCount());

    static
    {
        // Each descriptor is placed at the index of its own id, so the collection order matches
        // the column numbering.
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.SHELF, IGPTriggerRatingComponents.SHELF.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.MNEMONIC, IGPTriggerRatingComponents.MNEMONIC.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.EXTENSION, IGPTriggerRatingComponents.EXTENSION.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.TYPE, IGPTriggerRatingComponents.TYPE.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.MASTER_ROLE, IGPTriggerRatingComponents.MASTER_ROLE.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.RATING_AGENCY, IGPTriggerRatingComponents.RATING_AGENCY.getColumnId());
        I_G_P_TRIGGER_RATING_COLLECTION.insertElementAt
            (IGPTriggerRatingComponents.RATING, IGPTriggerRatingComponents.RATING.getColumnId());
    }

    /**
     * Declared below the static block, so by the time this constructor runs the collection already
     * holds all seven descriptors.
     */
    public static final IGPTriggerRatingDefinition I_G_P_TRIGGER_RATING_DEFINITION = 
	new IGPTriggerRatingDefinition();

    private IGPTriggerRatingDefinition()
    {
        super(I_G_P_TRIGGER_RATING_COLLECTION);
    }

    public String getTableName()
    {
        return IGPTriggerRatingComponents.TABLENAME;
    }

	public int getCount(){
		return IGPTriggerRatingComponents.getCount();
	}

	public String getClassName(){
		return "IGPTriggerRatingDefinition";
	}

    public AbstractDataObject getDataObject()
    {
        return new IGPTriggerRatingDataObject();
    }
}
