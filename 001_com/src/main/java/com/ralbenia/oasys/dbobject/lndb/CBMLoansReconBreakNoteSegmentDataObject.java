/*
 * Row object for one note segment. At construction it binds itself to the shared segment
 * definition, and its setValue and getValue overloads accept only segment components and pass each
 * call straight to the base class.
 */
package com.ralbenia.oasys.dbobject.lndb;

import com.ralbenia.oasys.dbobject.cbdb.BreakNoteSegmentDataObject;

public class CBMLoansReconBreakNoteSegmentDataObject extends BreakNoteSegmentDataObject{

    public CBMLoansReconBreakNoteSegmentDataObject()
    {
        super(CBMLoansReconBreakNoteSegmentDefinition.CBM_LOANS_RECON_BREAK_NOTE_SEGMENT_DEFINITION);
    }

    public void setValue(CBMLoansReconBreakNoteSegmentComponents componentObject, Object obj)
    {
        super.setValue(componentObject, obj);
       
    }

    public Object getValue(CBMLoansReconBreakNoteSegmentComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public java.lang.String getClassName()
    {
        return "CBMLoansReconBreakNoteSegmentDataObject";
    }

}
