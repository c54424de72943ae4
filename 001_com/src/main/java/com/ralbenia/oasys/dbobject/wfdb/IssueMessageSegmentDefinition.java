/*
 * Holds the one IssueMessageSegmentDefinition instance describing the IssueMessageSegment table.
 * Its static collection is sized by the component count, filled with the four segment components
 * at their column positions, and given to the private constructor. Table name and count come
 * straight from IssueMessageSegmentComponents, and getDataObject returns a fresh
 * IssueMessageSegmentDataObject on every call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueMessageSegmentDefinition extends AbstractDataDefinition {    
    private IssueMessageSegmentDefinition() {
        super(ISSUE_MESSAGE_SEGMENT_COLLECTION);
    }
    /**
     * Must be declared, and filled by the static block, before ISSUE_MESSAGE_SEGMENT_DEFINITION;
     * static initialization runs top to bottom, so otherwise the constructor would get null. The
     * getCount() call loads the components, so the size is 4.
     */
    private static OTCCollection ISSUE_MESSAGE_SEGMENT_COLLECTION = new OTCCollection(IssueMessageSegmentComponents.getCount());  
    
    static {
        ISSUE_MESSAGE_SEGMENT_COLLECTION.insertElementAt(IssueMessageSegmentComponents.ISSUE_I_D,IssueMessageSegmentComponents.ISSUE_I_D.getColumnId()); 
        ISSUE_MESSAGE_SEGMENT_COLLECTION.insertElementAt(IssueMessageSegmentComponents.MESSAGE_I_D,IssueMessageSegmentComponents.MESSAGE_I_D.getColumnId()); 
        ISSUE_MESSAGE_SEGMENT_COLLECTION.insertElementAt(IssueMessageSegmentComponents.SEGMENT_I_D,IssueMessageSegmentComponents.SEGMENT_I_D.getColumnId()); 
        ISSUE_MESSAGE_SEGMENT_COLLECTION.insertElementAt(IssueMessageSegmentComponents.MESSAGE_SEGMENT,IssueMessageSegmentComponents.MESSAGE_SEGMENT.getColumnId()); 
    }
        
    public static final IssueMessageSegmentDefinition ISSUE_MESSAGE_SEGMENT_DEFINITION = new IssueMessageSegmentDefinition();
    
    /**
    * @Override
    * @return - returns tableName
    */
    
    public String getTableName() {
        return IssueMessageSegmentComponents.TABLENAME;
    }

    /**
    * @Override
    * @return - returns count
    */

    public int getCount() {
        return IssueMessageSegmentComponents.getCount();
    }

    /**
    * @Override
    * @return returns className
    */

    public String getClassName() {
        return "IssueMessageSegmentDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        return (AbstractDataObject)(new IssueMessageSegmentDataObject());
    }
}
