/*
 * Represents one IssueSubscription row tied to the shared IssueSubscriptionDefinition. Its
 * getValue and setValue overloads take only IssueSubscriptionComponents and delegate to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueSubscriptionDataObject extends AbstractDataObject {
    /**
     * Default constructor
     */
    public IssueSubscriptionDataObject() {
        // First construction loads IssueSubscriptionDefinition and, through its getCount() call,
        // IssueSubscriptionComponents. IssueMessageComponents builds one of these while it loads.
        super(IssueSubscriptionDefinition.ISSUE_SUBSCRIPTION_DEFINITION);
    }

    /**
    * @param componentObject - componentObject
    * @param value - Object
    */

    public void setValue(IssueSubscriptionComponents componentObject,Object value) {
        super.setValue(componentObject,value);
    }

    /**
     * @param componentObject - componentObject
     * @return - returns Object
     */
     
    public Object getValue(IssueSubscriptionComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    /**
    * @return - returns className
    */

    public String getClassName() {
        return "IssueSubscriptionDataObject";
    } 
}
