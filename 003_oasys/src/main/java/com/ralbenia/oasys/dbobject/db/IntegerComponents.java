/*
 * Declares the single column of the Integer table, Value, a key, non-nullable integer column that
 * takes column id 0, so getCount returns 1. getTableName gives Integer unless isComposite reports
 * the column as composite, when the attached data definition supplies the name.
 */
package com.ralbenia.oasys.dbobject.db;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IntegerComponents extends AbstractComponent
{
    //Variable common to all components.
    private static int COUNT = 0;
    
    //Name of the Table
    public static final String TABLENAME = "Integer";
    
    private  IntegerComponents(String columnName,boolean isKey, boolean isNull,Object datatype,String columnDescription, boolean isIterable,AbstractDataDefinition dataDefination)
    {
        super(COUNT++,columnName,isKey,isNull,datatype,columnDescription,isIterable,dataDefination);
    }
    
    public static final IntegerComponents VALUE =
    new IntegerComponents("Value",true,false,new Integer(0),"Value",false,null);
    
    public static int getCount()
    {
        return COUNT;
    }
    
    public String getTableName()
    {
        if(!this.isComposite())
        {
            return this.TABLENAME;
        }
        else
        {
            return this.getDataDefinition().getTableName();
        }
    }
}
