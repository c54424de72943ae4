/*
 * Builds the single IssueMessageDefinition instance that describes the IssueMessage table. A
 * static collection sized by IssueMessageComponents.getCount() is filled with all nine components
 * at their column positions, then passed to the private constructor. The same component class
 * supplies the table name and count, and getDataObject hands out new IssueMessageDataObject rows
 * bound to this definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueMessageDefinition extends AbstractDataDefinition {    
    private IssueMessageDefinition() {
        super(ISSUE_MESSAGE_COLLECTION);
    }
    /**
     * Calling getCount() here loads IssueMessageComponents first, so the count is already final at
     * 9 when the collection is sized. This declaration and the static block must stay above
     * ISSUE_MESSAGE_DEFINITION, or the constructor would receive null.
     */
    private static OTCCollection ISSUE_MESSAGE_COLLECTION = new OTCCollection(IssueMessageComponents.getCount());    
    
    static {
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.ISSUE_I_D,IssueMessageComponents.ISSUE_I_D.getColumnId()); 
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.MESSAGE_I_D,IssueMessageComponents.MESSAGE_I_D.getColumnId()); 
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.SUBJECT,IssueMessageComponents.SUBJECT.getColumnId()); 
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.CREATED_BY,IssueMessageComponents.CREATED_BY.getColumnId()); 
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.CREATED_DATE_TIME,IssueMessageComponents.CREATED_DATE_TIME.getColumnId()); 
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.CREATED_T_Z,IssueMessageComponents.CREATED_T_Z.getColumnId()); 
        // The last three entries are the relation components, at positions 6 to 8, that link to
        // the subscription, segment and attachment definitions.
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.ISSUE_SUBSCRIPTION,IssueMessageComponents.ISSUE_SUBSCRIPTION.getColumnId());
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.ISSUE_MESSAGE_SEGMENT,IssueMessageComponents.ISSUE_MESSAGE_SEGMENT.getColumnId());
        ISSUE_MESSAGE_COLLECTION.insertElementAt(IssueMessageComponents.ISSUE_MESSAGE_ATTACHMENT,IssueMessageComponents.ISSUE_MESSAGE_ATTACHMENT.getColumnId());
    }
        
    public static final IssueMessageDefinition ISSUE_MESSAGE_DEFINITION = new IssueMessageDefinition();
    
    /**
    * @Override
    * @return - returns tableName
    */
      
    public String getTableName() {
        return IssueMessageComponents.TABLENAME;
    }

    /**
    * @Override
    * @return  - returns count
    */

    public int getCount() {
        return IssueMessageComponents.getCount();
    }

    /**
    * @Override
    * @return - returns className
    */

    public String getClassName() {
        return "IssueMessageDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        return (AbstractDataObject)(new IssueMessageDataObject());
    }
}
