/*
 * Builds the one ResAllocDeskName table definition when the class loads. The static block places
 * both desk-name components at their column ids, and the private constructor passes that
 * collection to the superclass. The singleton reports the table name and column count and makes
 * new ResAllocDeskNameDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ResAllocDeskNameDefinition extends AbstractDataDefinition
{
    private static OTCCollection RESALLOCDESKNAME_COLLECTION;

    public static final ResAllocDeskNameDefinition RESALLOCDESKNAME_DEFINITION;

    static
    {
        // Sized by getCount(). Reading the count loads ResAllocDeskNameComponents first, so it is
        // 2 and both constants already exist.
        RESALLOCDESKNAME_COLLECTION = new OTCCollection(ResAllocDeskNameComponents.getCount());
        
        RESALLOCDESKNAME_COLLECTION.insertElementAt(ResAllocDeskNameComponents.RULE_ID, 
                ResAllocDeskNameComponents.RULE_ID.getColumnId());

        RESALLOCDESKNAME_COLLECTION.insertElementAt(ResAllocDeskNameComponents.DESK_NAME,
                ResAllocDeskNameComponents.DESK_NAME.getColumnId());
        RESALLOCDESKNAME_DEFINITION = new ResAllocDeskNameDefinition();

    }

    private ResAllocDeskNameDefinition(){
        super(RESALLOCDESKNAME_COLLECTION);
    }

    public String getTableName()
    {
        return "ResAllocDeskName";
    }
    public int getCount()
    {
        return ResAllocDeskNameComponents.getCount();
    }

    public String getClassName()
    {
        return "ResAllocDeskNameDefinition";
    }

    /**
     * The data object's constructor reads RESALLOCDESKNAME_DEFINITION. Calling this during the
     * static block would therefore hand it a null definition.
     */
    public AbstractDataObject getDataObject()
    {
        return new ResAllocDeskNameDataObject();
    
    }
}
