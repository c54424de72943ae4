/*
 * Builds the single Aging table definition. A static collection holds every AgingComponents column
 * at the slot given by its column id, and that collection is handed to the superclass when the
 * shared instance is created. Data objects get the table name, column count and last-modified
 * column from here, and new empty rows come from getDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AgingDefinition extends AbstractDataDefinition
{
    /**
     * Calling getCount loads AgingComponents first, so all seven columns exist and the capacity is
     * 7.
     */
    private static OTCCollection AGING_COLLECTION = new OTCCollection(AgingComponents.getCount());
    
    static
    {
        // Each column goes to the index equal to its id; for example, AGE with id 3 lands in slot
        // 3.
        AGING_COLLECTION.insertElementAt(AgingComponents.APPLICATION_I_D, AgingComponents.APPLICATION_I_D.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.RUN_DATE, AgingComponents.RUN_DATE.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.TICKET_I_D, AgingComponents.TICKET_I_D.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.AGE, AgingComponents.AGE.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.AGE_BUCKET, AgingComponents.AGE_BUCKET.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.LAST_MODIFIED, AgingComponents.LAST_MODIFIED.getColumnId());
        AGING_COLLECTION.insertElementAt(AgingComponents.AGE_START_DATE, AgingComponents.AGE_START_DATE.getColumnId());
    }
    private AgingDefinition()
    {
        // The shared instance is declared after the static block, so the collection is already
        // filled when it is passed here.
        super(AgingDefinition.AGING_COLLECTION);
    }
    
    //This should be a singleton too.
    public static final AgingDefinition AGING_DEFINITION = new AgingDefinition();
    
    @Override
    public int getCount()
    {
        return AgingComponents.getCount();
    }

    @Override
    public AbstractComponent getLastModifiedComponent()
    {
        return AgingComponents.LAST_MODIFIED;
    }

    @Override
    public String getTableName()
    {
        return AgingComponents.TABLENAME;
    }

    @Override
    public String getClassName()
    {
        return "AgingDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new AgingDataObject();
    }
}
