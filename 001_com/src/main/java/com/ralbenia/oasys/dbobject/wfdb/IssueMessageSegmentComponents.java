/*
 * Declares the four columns of the IssueMessageSegment table as constants numbered 0 to 3 in
 * declaration order through COUNT++, with getCount giving the total. Each passes false and a null
 * definition. getTableName returns TABLENAME while isComposite() is false, and otherwise the name
 * from getDataDefinition().
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IssueMessageSegmentComponents extends AbstractComponent {    
    private IssueMessageSegmentComponents(String column_name,boolean is_primary_key,boolean allow_nulls,Object type,String description,boolean relation_attr,AbstractDataDefinition definition) {
        super(COUNT++,column_name,is_primary_key,allow_nulls,type,description,relation_attr,definition);
    }

    /**
     * Has to precede the constants; declared after them, its = 0 would run last and reset the
     * count of 4 to 0.
     */
    private static int COUNT = 0;

    /**
     * IssueID, MessageID and SegmentID are the primary-key columns, none allowing nulls.
     */
    public static final IssueMessageSegmentComponents ISSUE_I_D = new IssueMessageSegmentComponents("IssueID",true,false,new Integer(0),"IssueID",false,null);
    public static final IssueMessageSegmentComponents MESSAGE_I_D = new IssueMessageSegmentComponents("MessageID",true,false,new Integer(0),"MessageID",false,null);
    public static final IssueMessageSegmentComponents SEGMENT_I_D = new IssueMessageSegmentComponents("SegmentID",true,false,new Integer(0),"SegmentID",false,null);
    public static final IssueMessageSegmentComponents MESSAGE_SEGMENT = new IssueMessageSegmentComponents("MessageSegment",false,true,new String(),"MessageSegment",false,null);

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
            return IssueMessageSegmentComponents.TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
    public static final String TABLENAME = "IssueMessageSegment";
}
