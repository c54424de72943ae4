/*
 * Describes the IssueMessageAttachment table as one shared definition. A static collection is
 * filled with the issue ID, message ID and attachment components, each at the position its
 * getColumnId reports. That collection is handed to the single private instance, and getDataObject
 * then serves as a factory for rows shaped by this definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueMessageAttachmentDefinition extends AbstractDataDefinition {    
    private IssueMessageAttachmentDefinition() {
        super(ISSUE_MESSAGE_ATTACHMENT_COLLECTION);  
    }
    
    /**
     * Sized from IssueMessageAttachmentComponents.getCount(), which loads that class and so
     * creates its constants first. This field and the static block must stay above
     * ISSUE_MESSAGE_ATTACHMENT_DEFINITION, because static initializers run in textual order and
     * the constructor would otherwise receive null.
     */
    private static OTCCollection ISSUE_MESSAGE_ATTACHMENT_COLLECTION = new OTCCollection(IssueMessageAttachmentComponents.getCount());  
    
    static {
        ISSUE_MESSAGE_ATTACHMENT_COLLECTION.insertElementAt(IssueMessageAttachmentComponents.ISSUE_I_D,IssueMessageAttachmentComponents.ISSUE_I_D.getColumnId()); 
        ISSUE_MESSAGE_ATTACHMENT_COLLECTION.insertElementAt(IssueMessageAttachmentComponents.MESSAGE_I_D,IssueMessageAttachmentComponents.MESSAGE_I_D.getColumnId()); 
        ISSUE_MESSAGE_ATTACHMENT_COLLECTION.insertElementAt(IssueMessageAttachmentComponents.ATTACHMENT,IssueMessageAttachmentComponents.ATTACHMENT.getColumnId());
    }
        
    public static final IssueMessageAttachmentDefinition ISSUE_MESSAGE_ATTACHMENT_DEFINITION = new IssueMessageAttachmentDefinition();

    /**
    * @Override
    * @return - returns tableName
    */

    public String getTableName() {
        return "IssueMessageAttachment";
    }

    /**
    * @Override
    * @return - returns count
    */

    public int getCount() {
        return IssueMessageAttachmentComponents.getCount();
    }

    /**
    * @Override
    * @returns String object
    */

    public String getClassName() {
        return "IssueMessageAttachmentDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        return (AbstractDataObject)(new IssueMessageAttachmentDataObject());
    }
}
