/*
 * Declares the columns of the IssueMessage table as fixed constants, each taking the next value of
 * COUNT as its first constructor argument, so declaration order sets the numbering and getCount
 * reports how many exist. The three relation constants build an IssueSubscription,
 * IssueMessageSegment or IssueMessageAttachment data object while this class loads, which loads
 * those definitions too. For a component where isComposite() is true, getTableName answers with
 * the related definition's table instead of IssueMessage.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class IssueMessageComponents extends AbstractComponent {    
    private IssueMessageComponents(String column_name,boolean is_primary_key,boolean allow_nulls,Object type,String description,boolean relation_attr,AbstractDataDefinition definition) {
        super(COUNT++,column_name,is_primary_key,allow_nulls,type,description,relation_attr,definition);
    }

    /**
     * Must be declared before the constants. Static fields initialize top to bottom, so the
     * constants below see 0 and raise it to 9; placed after them, its = 0 would run last and
     * getCount would return 0.
     */
    private static int COUNT = 0;

    /**
     * Numbered in declaration order: ISSUE_I_D gets 0, MESSAGE_I_D 1, SUBJECT 2, up to
     * ISSUE_MESSAGE_ATTACHMENT at 8. The two ID columns are the only primary keys and the only
     * ones flagged as not allowing nulls.
     */
    public static final IssueMessageComponents ISSUE_I_D = new IssueMessageComponents("IssueID",true,false,new Integer(0),"IssueID",false,null);
    public static final IssueMessageComponents MESSAGE_I_D = new IssueMessageComponents("MessageID",true,false,new Integer(0),"MessageID",false,null);
    public static final IssueMessageComponents SUBJECT = new IssueMessageComponents("Subject",false,true,new String(),"Subject",false,null);
    public static final IssueMessageComponents CREATED_BY = new IssueMessageComponents("CreatedBy",false,true,new String(),"CreatedBy",false,null);
    public static final IssueMessageComponents CREATED_DATE_TIME = new IssueMessageComponents("CreatedDateTime",false,true,new Timestamp(0),"CreatedDateTime",false,null);
    public static final IssueMessageComponents CREATED_T_Z = new IssueMessageComponents("CreatedTZ",false,true,new String(),"CreatedTZ",false,null);
    public static final IssueMessageComponents ISSUE_SUBSCRIPTION = new IssueMessageComponents("IssueSubscription",false,true,new IssueSubscriptionDataObject(),"IssueSubscription",true,IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION);
    public static final IssueMessageComponents ISSUE_MESSAGE_SEGMENT = new IssueMessageComponents("IssueMessageSegment",false,true,new IssueMessageSegmentDataObject(),"IssueMessageSegment",true,IssueMessageSegmentDefinition.ISSUE_MESSAGE_SEGMENT_DEFINITION);
    public static final IssueMessageComponents ISSUE_MESSAGE_ATTACHMENT = new IssueMessageComponents("IssueMessageAttachment",false,true,new IssueMessageAttachmentDataObject(),"IssueMessageAttachment",true,IssueMessageAttachmentDefinition.ISSUE_MESSAGE_ATTACHMENT_DEFINITION);

    /**
    * A static method
    * @return - returns count
    */

    public static int getCount() {
        return COUNT;
    }

    /**
    * @Override
    * @return - returns String object
    */

    public String getTableName() {
        if(isComposite() == false)
            return IssueMessageComponents.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
    public static final String TABLENAME = "IssueMessage";
}
