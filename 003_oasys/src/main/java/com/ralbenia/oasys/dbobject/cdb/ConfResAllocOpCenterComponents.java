/*
 * Defines the ConfResAllocOpCenter columns as constants whose construction order drives a static
 * counter. Each private constructor call passes the counter's current value to the superclass and
 * then increments it. Both columns are keys that disallow null. getCount exposes the total, which
 * the matching definition class reads to size its column collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/* 
 * Table Name ConfResAllocOpCenter 
 */
public final class ConfResAllocOpCenterComponents extends AbstractComponent {

    private ConfResAllocOpCenterComponents(String aColumnIdentifier,boolean isKey, boolean allowNull, Object classType, String meaning, boolean isSynthetic, AbstractDataDefinition definition)
    {
        // With COUNT++, RULE_I_D gets 0 and OP_CENTER gets 1; reordering the constants swaps those
        // values.
        super(COUNT++,aColumnIdentifier,isKey,allowNull,classType,meaning,isSynthetic,definition);
    }

    /**
     * Must precede the constants, because a later declaration would re-run this assignment after
     * they were built and leave getCount at 0.
     */
    private static int COUNT = 0;

    public static final  ConfResAllocOpCenterComponents RULE_I_D = new ConfResAllocOpCenterComponents("RuleID",true,false,new java.lang.Integer(0),"RuleID",false,null);

    public static final  ConfResAllocOpCenterComponents OP_CENTER = new ConfResAllocOpCenterComponents("OpCenter",true,false,new java.lang.String(),"OpCenter",false,null);

    public static final String TABLENAME = "ConfResAllocOpCenter";
    
    public static int getCount ( ) 
    {
        return COUNT; 
    }                   

    public String getTableName()
    {
        // Only composite components look up the table name through their data definition; others
        // use TABLENAME.
        if (!isComposite()) 
        {
            return TABLENAME;  	
        } 
        else 
        {
            return getDataDefinition().getTableName();
        }

    }	

}
