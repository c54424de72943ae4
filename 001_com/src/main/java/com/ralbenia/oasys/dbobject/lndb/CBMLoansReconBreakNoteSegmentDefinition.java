/*
 * Supplies the CBMLoansReconBreakNoteSegment table layout to the BreakNoteSegmentDefinition base
 * through one shared instance. The static block places the five segment components in a collection
 * sized by their count and then builds the instance. The instance's getters tell the base which
 * component plays each role. getDataObject creates CBMLoansReconBreakNoteSegmentDataObject rows,
 * and each of those rows passes this same instance to its base class.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.BreakNoteSegmentDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansReconBreakNoteSegmentDefinition  extends BreakNoteSegmentDefinition{
    /**
     * Its length comes from CBMLoansReconBreakNoteSegmentComponents.getCount(), which is 5.
     * Calling that method first initialises that class, and with it all of its component
     * constants.
     */
    private static OTCCollection CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION = new OTCCollection(CBMLoansReconBreakNoteSegmentComponents.getCount());
    public static final CBMLoansReconBreakNoteSegmentDefinition CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION;

    private CBMLoansReconBreakNoteSegmentDefinition()
    {
        super(CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION);
    }

    public java.lang.String getTableName()
    {
        return "CBMLoansReconBreakNoteSegment";
    }

    public int getCount()
    {
        return CBMLoansReconBreakNoteSegmentComponents.getCount();
    }

    public java.lang.String getClassName()
    {
        return "CBMLoansReconBreakNoteSegmentDefinition";
    }

    /**
     * Returns a new row on each call. The row's constructor reads
     * CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION, so this method depends on that field having
     * been set.
     */
    public AbstractDataObject getDataObject()
    {
        return new CBMLoansReconBreakNoteSegmentDataObject();
    }
    

    public AbstractComponent getIdComponent()
    {
        return CBMLoansReconBreakNoteSegmentComponents.ID;
    }

    public AbstractComponent getCompanyComponent()
    {
        return CBMLoansReconBreakNoteSegmentComponents.COMPANY;
    }

    public AbstractComponent getNoteNumberComponent()
    {
        return CBMLoansReconBreakNoteSegmentComponents.NOTE_NUMBER;
    }

    public AbstractComponent getNoteSegmentNumberComponent()
    {
        return CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER;
    }

    public AbstractComponent getNoteSegmentComponent()
    {
        return CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT;
    }
    
    /**
     * The order matters here: the collection field is created before this block runs, and the
     * definition is built last so that its constructor receives the filled collection.
     */
    static 
    {
        // Each component goes at its column id, from 0 for ID up to 4 for NOTE_SEGMENT.
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(CBMLoansReconBreakNoteSegmentComponents.ID, CBMLoansReconBreakNoteSegmentComponents.ID.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(CBMLoansReconBreakNoteSegmentComponents.COMPANY, CBMLoansReconBreakNoteSegmentComponents.COMPANY.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(CBMLoansReconBreakNoteSegmentComponents.NOTE_NUMBER, CBMLoansReconBreakNoteSegmentComponents.NOTE_NUMBER.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER, CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT_NUMBER.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_COLLECTION.insertElementAt(CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT, CBMLoansReconBreakNoteSegmentComponents.NOTE_SEGMENT.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION = new CBMLoansReconBreakNoteSegmentDefinition();
    }

}
