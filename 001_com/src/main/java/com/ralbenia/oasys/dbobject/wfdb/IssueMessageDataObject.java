package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueMessageDataObject extends AbstractDataObject {
    /**
     * Default constructor
     */
    public IssueMessageDataObject() {
        // Every instance shares the single IssueMessageDefinition, which lists nine components
        // including the three nested relations.
        super(IssueMessageDefinition.ISSUE_MESSAGE_DEFINITION);
    }

    /**
    * Sets a value of an issue message
    * @param componentObject - Constant
    * @param value - object
    */

    public void setValue(IssueMessageComponents componentObject,Object value) {
        super.setValue(componentObject,value);
    }

    /**
    * Gets a value of an issue message
    * @param componentObject - Constant
    * @return  - object
    */

    public Object getValue(IssueMessageComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    /**
    * @return - returns String 
    */

    public String getClassName() {
        return "IssueMessageDataObject";
    } 
}
