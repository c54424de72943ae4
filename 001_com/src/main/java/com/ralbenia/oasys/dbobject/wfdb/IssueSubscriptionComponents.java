/*
 * Declares the four columns of the IssueSubscription table as constants numbered 0 to 3 in
 * declaration order by COUNT++, with getCount giving the total. Every one is flagged as a primary
 * key that disallows nulls, and none carries a related definition. getTableName returns TABLENAME
 * while isComposite() is false, and otherwise the name from getDataDefinition().
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IssueSubscriptionComponents extends AbstractComponent {    
    private IssueSubscriptionComponents(String column_name,boolean is_primary_key,boolean allow_nulls,Object type,String description,boolean relation_attr,AbstractDataDefinition definition) {
        super(COUNT++,column_name,is_primary_key,allow_nulls,type,description,relation_attr,definition);
    }

    /**
     * Kept above the constants so its = 0 runs first; placed after them, it would reset the
     * finished count of 4 to 0.
     */
    private static int COUNT = 0;

    public static final IssueSubscriptionComponents ISSUE_I_D = new IssueSubscriptionComponents("IssueID",true,false,new Integer(0),"IssueID",false,null);
    public static final IssueSubscriptionComponents MESSAGE_I_D = new IssueSubscriptionComponents("MessageID",true,false,new Integer(0),"MessageID",false,null);
    public static final IssueSubscriptionComponents TEAM_MEMBER = new IssueSubscriptionComponents("TeamMember",true,false,new String(),"TeamMember",false,null);
    public static final IssueSubscriptionComponents SUBSCRIPTION_TYPE = new IssueSubscriptionComponents("SubscriptionType",true,false,new String(),"SubscriptionType",false,null);

    /**
    * A static Method 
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
            return IssueSubscriptionComponents.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
    public static final String TABLENAME = "IssueSubscription";
}
