/*
 * Declares the five columns of the CBMLoansReconBreakNoteSegment table as singleton components,
 * and each one takes its column id from the order in which it is constructed.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class CBMLoansReconBreakNoteSegmentComponents extends AbstractComponent{
    
    /**
     * This counter gives each new component its column id. It must stay declared above the
     * constants, so that its reset to 0 runs before they increment it. After class initialisation
     * it is 5: ID 0, COMPANY 1, NOTE_NUMBER 2, NOTE_SEGMENT_NUMBER 3 and NOTE_SEGMENT 4.
     */
    private static int COUNT = 0;
    private CBMLoansReconBreakNoteSegmentComponents(String columnName, boolean isKey, boolean allowNulls, Object type, String description, boolean isCollectionElement, AbstractDataDefinition compositedefinition)
    {
        super(COUNT++, columnName, isKey, allowNulls, type, description, isCollectionElement, compositedefinition);
    }

    /**
     * A non-composite component returns the fixed segment table name; a composite one takes its
     * name from the definition returned by getDataDefinition.
     */
    public java.lang.String getTableName()
    {
        if(!isComposite())
            return "CBMLoansReconBreakNoteSegment";
        else
            return getDataDefinition().getTableName();
    }

    public static int getCount()
    {
        return COUNT;
    }
    public static final String TABLENAME = "CBMLoansReconBreakNoteSegment";
    /**
     * The first four constants form the key and reject nulls, while NOTE_SEGMENT is the only
     * nullable non-key column. The type argument, an empty String or Integer 0, is passed as the
     * column's type.
     */
    public static final CBMLoansReconBreakNoteSegmentComponents ID =new CBMLoansReconBreakNoteSegmentComponents("Id", true, false, new String(), "Id", false, null);
    public static final CBMLoansReconBreakNoteSegmentComponents COMPANY =new CBMLoansReconBreakNoteSegmentComponents("Company", true, false, new String(), "Company", false, null);
    public static final CBMLoansReconBreakNoteSegmentComponents NOTE_NUMBER =new CBMLoansReconBreakNoteSegmentComponents("NoteNumber", true, false, new Integer(0), "NoteNumber", false, null);
    public static final CBMLoansReconBreakNoteSegmentComponents NOTE_SEGMENT_NUMBER =new CBMLoansReconBreakNoteSegmentComponents("NoteSegmentNumber", true, false, new Integer(0), "NoteSegmentNumber", false, null);
    public static final CBMLoansReconBreakNoteSegmentComponents NOTE_SEGMENT =new CBMLoansReconBreakNoteSegmentComponents("NoteSegment", false, true, new String(), "NoteSegment", false, null);

}
