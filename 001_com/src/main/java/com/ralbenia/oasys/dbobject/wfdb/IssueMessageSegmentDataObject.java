/*
 * Represents one IssueMessageSegment row bound to the shared IssueMessageSegmentDefinition. The
 * typed getValue and setValue overloads accept only IssueMessageSegmentComponents and forward to
 * AbstractDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class IssueMessageSegmentDataObject extends AbstractDataObject {
    /**
     * Default constructor
     */
    public IssueMessageSegmentDataObject() {
        // Referencing the definition loads IssueMessageSegmentDefinition on first construction,
        // and through its getCount() call also loads IssueMessageSegmentComponents.
        super(IssueMessageSegmentDefinition.ISSUE_MESSAGE_SEGMENT_DEFINITION);
    }
    /**
    * @param componentObject - constant
    * @param value - Object
    */

    public void setValue(IssueMessageSegmentComponents componentObject,Object value) {
        super.setValue(componentObject,value);
    }

    /**
    * @param componentObject - constant
    * @return - Object
    */

    public Object getValue(IssueMessageSegmentComponents componentObject) {
        return super.getValue(componentObject);
    }
    
    /**
    * @return - returns className
    */

    public String getClassName() {
        return "IssueMessageSegmentDataObject";
    } 
}
