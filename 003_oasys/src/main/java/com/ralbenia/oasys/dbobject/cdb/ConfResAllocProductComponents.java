/*
 * Declares the ConfResAllocProduct columns as constants made through a private constructor that
 * numbers them from a static counter. RULE_I_D and PRODUCT are both keys that disallow null, typed
 * by an Integer and a String instance. getCount reports how many constants exist, and the product
 * definition relies on it to size its collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/* 
 * Table Name ConfResAllocProduct 
 */
public final class ConfResAllocProductComponents extends AbstractComponent {

    private ConfResAllocProductComponents(String aColumnIdentifier,boolean isKey, boolean allowNull, Object classType, String meaning, boolean isSynthetic, AbstractDataDefinition definition)
    {
        // The counter is passed before it increments, so the first constant gets 0 and the second
        // gets 1.
        super(COUNT++,aColumnIdentifier,isKey,allowNull,classType,meaning,isSynthetic,definition);
    }

    /**
     * Declared before the constants so it runs first; moved below them, it would reset the total
     * to 0 after both were built.
     */
    private static int COUNT = 0;

    public static final  ConfResAllocProductComponents RULE_I_D = new ConfResAllocProductComponents("RuleID",true,false,new java.lang.Integer(0),"RuleID",false,null);

    public static final  ConfResAllocProductComponents PRODUCT = new ConfResAllocProductComponents("Product",true,false,new java.lang.String(),"Product",false,null);

    public static final String TABLENAME = "ConfResAllocProduct";
    
    public static int getCount ( ) 
    {
        return COUNT; 
    }                   

    public String getTableName()
    {
        // Returns this table's own name unless the component is composite, in which case its
        // definition's table name is used.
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
