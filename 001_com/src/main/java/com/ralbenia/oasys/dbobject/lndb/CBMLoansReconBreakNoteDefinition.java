/*
 * Describes the layout of the CBMLoansReconBreakNote table to the BreakNoteDefinition base through
 * one shared instance: it holds the list of column components, names the table and creates
 * CBMLoansReconBreakNoteDataObject rows. Each role getter tells the base which column component
 * plays a role such as id, company, note number or segment. The static block fills the component
 * list first and then builds the instance, so the constructor always receives a filled list.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.BreakNoteDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CBMLoansReconBreakNoteDefinition extends BreakNoteDefinition{
    /**
     * Its length is the count reported by CBMLoansReconBreakNoteComponents, and the static block
     * below fills it with one slot per column.
     */
    private static OTCCollection CBM_LOANS_RECON_BREAK_NOTE_COLLECTION = new OTCCollection(CBMLoansReconBreakNoteComponents.getCount());
    /**
     * This is the only instance. It is assigned at the end of the static block, after the
     * collection is filled, and the private constructor stops any other code from making more.
     */
    public static final CBMLoansReconBreakNoteDefinition CBM_LOANS_RECON_BREAK_NOTE_DEFINITION;

    private CBMLoansReconBreakNoteDefinition()
    {
        super(CBM_LOANS_RECON_BREAK_NOTE_COLLECTION);
    }

    public java.lang.String getTableName()
    {
        return "CBMLoansReconBreakNote";
    }

    public int getCount()
    {
        return CBMLoansReconBreakNoteComponents.getCount();
    }

    public java.lang.String getClassName()
    {
        return "CBMLoansReconBreakNoteDefinition";
    }

    /**
     * Creates a new, empty row object of the matching type on each call.
     */
    public AbstractDataObject getDataObject()
    {
        return new CBMLoansReconBreakNoteDataObject();
    }

    public AbstractComponent getIdComponent()
    {
        return CBMLoansReconBreakNoteComponents.ID;
    }

    public AbstractComponent getTypeComponent()
    {
        return CBMLoansReconBreakNoteComponents.TYPE;
    }

    public AbstractComponent getLastModifiedByComponent()
    {
        return CBMLoansReconBreakNoteComponents.LAST_MODIFIED_BY;
    }

    public AbstractComponent getCompanyComponent()
    {
        return CBMLoansReconBreakNoteComponents.COMPANY;
    }

    public AbstractComponent getNoteNumberComponent()
    {
        return CBMLoansReconBreakNoteComponents.NOTE_NUMBER;
    }
    
    public AbstractComponent getEffectiveDateComponent()
    {
        return CBMLoansReconBreakNoteComponents.EFFECTIVE_DATE;
    }

    public AbstractComponent getLastModifiedTZComponent()
    {
        return CBMLoansReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE;
    }

    public AbstractComponent getBreakNoteSegmentComponent()
    {
        return CBMLoansReconBreakNoteComponents.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT;
    }
    
    public AbstractComponent getLastModifiedComponent()
    {
        return CBMLoansReconBreakNoteComponents.LAST_MODIFIED;
    }
    
    /**
     * Returns the same LAST_MODIFIED component as getLastModifiedComponent, so both roles read and
     * write one column.
     */
    public AbstractComponent getDBLastModifiedComponent()
    {
        return CBMLoansReconBreakNoteComponents.LAST_MODIFIED;
    }

    /**
     * Java runs static initialisers in textual order, so the collection field above is already
     * created when this block runs. Moving this block above that field would make it insert into a
     * null reference.
     */
    static 
    {
        // Each component is inserted at its own column id.
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.ID, CBMLoansReconBreakNoteComponents.ID.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.COMPANY, CBMLoansReconBreakNoteComponents.COMPANY.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.NOTE_NUMBER, CBMLoansReconBreakNoteComponents.NOTE_NUMBER.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.EFFECTIVE_DATE, CBMLoansReconBreakNoteComponents.EFFECTIVE_DATE.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.TYPE, CBMLoansReconBreakNoteComponents.TYPE.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.LAST_MODIFIED, CBMLoansReconBreakNoteComponents.LAST_MODIFIED.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.LAST_MODIFIED_BY, CBMLoansReconBreakNoteComponents.LAST_MODIFIED_BY.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE, CBMLoansReconBreakNoteComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        CBM_LOANS_RECON_BREAK_NOTE_COLLECTION.insertElementAt(CBMLoansReconBreakNoteComponents.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT, CBMLoansReconBreakNoteComponents.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT.getColumnId()); 
        CBM_LOANS_RECON_BREAK_NOTE_DEFINITION = new CBMLoansReconBreakNoteDefinition();
    }
}
