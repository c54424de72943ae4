package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueMessageAttachmentDataObject extends AbstractDataObject {
    
    /**
     * Default constructor
     */
    public IssueMessageAttachmentDataObject() {
        // Every instance is bound to the single shared attachment definition, so all instances
        // share one column layout.
        super(IssueMessageAttachmentDefinition.ISSUE_MESSAGE_ATTACHMENT_DEFINITION);
    }    
    /**
    * @param componentObject - an issueMessageAttachment constant
    * @param value - Object to be added to IssueMessageAttachment
    */

    public void setValue(IssueMessageAttachmentComponents componentObject,Object value) {
        super.setValue(componentObject,value);
    }

    /**
    * @param componentObject - an issueMessageAttachment constant
    * @return - Object from IssueMessageAttachment
    */

    public Object getValue(IssueMessageAttachmentComponents componentObject) {
        return super.getValue(componentObject);
    }

    /**
    * @returns String object
    */

    public String getClassName() {
        return "IssueMessageAttachmentDataObject";
    } 
}
