/*
 * Describes the ReportSegment table as one shared definition. A static block gathers the
 * report-segment components into a collection indexed by column id and hands it to the private
 * constructor through the superclass. The result is exposed as the singleton
 * REPORT_SEGMENT_DEFINITION, which callers use for the table name, the column count and new data
 * objects.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class ReportSegmentDefinition extends AbstractDataDefinition
{
    private static OTCCollection REPORT_SEGMENT_COLLECTION;

    public static final ReportSegmentDefinition REPORT_SEGMENT_DEFINITION;

    static
    {
        // Sized from ReportSegmentComponents.getCount(). Reading that count loads the components
        // class first, so every component constant already exists before it is inserted at its own
        // column id.
        REPORT_SEGMENT_COLLECTION = new OTCCollection(ReportSegmentComponents.getCount());
        
        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.REPORT_TYPE,
                ReportSegmentComponents.REPORT_TYPE.getColumnId());

        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.REPORT,
                ReportSegmentComponents.REPORT.getColumnId());
       
        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.TEAM_MEMBER,
                ReportSegmentComponents.TEAM_MEMBER.getColumnId());
        
        
        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.TYPE,
                ReportSegmentComponents.TYPE.getColumnId());
        
        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.SEGMENT_NUMBER,
                ReportSegmentComponents.SEGMENT_NUMBER.getColumnId());
 
        REPORT_SEGMENT_COLLECTION.insertElementAt(ReportSegmentComponents.SEGMENT,
                ReportSegmentComponents.SEGMENT.getColumnId());
 
        // Created last, because the constructor passes the filled collection to the superclass.
        REPORT_SEGMENT_DEFINITION = new ReportSegmentDefinition();

    }

    private ReportSegmentDefinition(){
        super(REPORT_SEGMENT_COLLECTION);
    }

    public String getTableName()
    {
        return "ReportSegment";
    }
    public int getCount()
    {
        return ReportSegmentComponents.getCount();
    }

    public String getClassName()
    {
        return "ReportSegmentDefinition";
    }

    /**
     * Builds a new data object on each call rather than sharing one.
     */
    public AbstractDataObject getDataObject()
    {
        return new ReportSegmentDataObject();
    
    }
}
