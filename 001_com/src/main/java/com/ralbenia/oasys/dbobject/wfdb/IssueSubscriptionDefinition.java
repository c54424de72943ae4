/*
 * Provides the single IssueSubscriptionDefinition that describes the IssueSubscription table. A
 * static collection sized by IssueSubscriptionComponents.getCount() receives the four key
 * components at their column positions and is passed to the private constructor. getTableName and
 * getCount read from IssueSubscriptionComponents, and getDataObject builds a new
 * IssueSubscriptionDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueSubscriptionDefinition extends AbstractDataDefinition {    
    private IssueSubscriptionDefinition() {
        super(ISSUE_SUBSCRIPTION_COLLECTION);
    }
    
    /**
     * This field and the static block must stay textually above ISSUE_SUBSCRIPTION_DEFINITION,
     * since static initializers run in order and the constructor would otherwise receive null. The
     * getCount() call loads the components, giving a size of 4.
     */
    private static OTCCollection ISSUE_SUBSCRIPTION_COLLECTION = new OTCCollection(IssueSubscriptionComponents.getCount());  
    
    static {
        ISSUE_SUBSCRIPTION_COLLECTION.insertElementAt(IssueSubscriptionComponents.ISSUE_I_D,IssueSubscriptionComponents.ISSUE_I_D.getColumnId()); 
        ISSUE_SUBSCRIPTION_COLLECTION.insertElementAt(IssueSubscriptionComponents.MESSAGE_I_D,IssueSubscriptionComponents.MESSAGE_I_D.getColumnId()); 
        ISSUE_SUBSCRIPTION_COLLECTION.insertElementAt(IssueSubscriptionComponents.TEAM_MEMBER,IssueSubscriptionComponents.TEAM_MEMBER.getColumnId()); 
        ISSUE_SUBSCRIPTION_COLLECTION.insertElementAt(IssueSubscriptionComponents.SUBSCRIPTION_TYPE,IssueSubscriptionComponents.SUBSCRIPTION_TYPE.getColumnId());
    }   
        
    public static final IssueSubscriptionDefinition ISSUE_SUBSCRIPTION_DEFINITION = new IssueSubscriptionDefinition();
    
    /**
    * @Override
    * @return - returns tableName
    */

    public String getTableName() {
        return IssueSubscriptionComponents.TABLENAME;
    }

    /**
    * @Override
    * @return - returns count
    */

    public int getCount() {
        return IssueSubscriptionComponents.getCount();
    }

    /**
    * @Override
    * @return - returns className
    */

    public String getClassName() {
        return "IssueSubscriptionDefinition";
    }
    
    public AbstractDataObject getDataObject() {
        return (AbstractDataObject)new IssueSubscriptionDataObject();
    }
}
