/*
 * Defines the eight columns of the AuditTrail table as constants, each numbered from a static
 * counter as it is built, so declaration order decides the column ids. The matching definition
 * class sizes and fills its collection from these ids and the final count. Only AuditID is a key,
 * and every other column allows null.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

//Class definition
public final class AuditTrailComponents extends AbstractComponent
{
    /**
     * Must stay above the constants: static initializers run in textual order, and if this line
     * were moved below them its zero would wipe the count they built.
     */
    private static int COUNT = 0;


    private AuditTrailComponents(String id, boolean isKey, boolean isNull, Object type, String desc, boolean isIterable, AbstractDataDefinition embeddedDefinition)
    {
        // Ids run from AuditID 0 and Class 1 up to AuditLog 7, so getCount returns 8 once the
        // class is loaded.
        super(COUNT++, id, isKey, isNull, type, desc, isIterable, embeddedDefinition);
    }

    public static int getCount()
    {
        return COUNT;
    }

    //TableName
    public static final String TABLENAME = "AuditTrail";
    
    @Override
    public String getTableName()
    {
        // Non-composite columns name this table; composite ones take the name from their data
        // definition.
        if( isComposite() == false ) 
        {
            return AuditTrailComponents.TABLENAME; 
        }
        else 
        {
            return this.getDataDefinition().getTableName();
        }
    }
    
    //Feilds
    public static final AuditTrailComponents AUDIT_I_D = new AuditTrailComponents("AuditID",true,false, (Object)new Integer(0),"AuditID",false,null);
    public static final AuditTrailComponents CLASS = new AuditTrailComponents("Class",false,true, (Object)new String(),"Class",false,null);
    public static final AuditTrailComponents CLASS_KEY = new AuditTrailComponents("ClassKey",false,true, (Object)new String(),"ClassKey",false,null);
    public static final AuditTrailComponents MODULE_NAME = new AuditTrailComponents("ModuleName",false,true, (Object)new String(),"ModuleName",false,null);
    public static final AuditTrailComponents ACTION = new AuditTrailComponents("Action",false,true, (Object)new String(),"Action",false,null);
    public static final AuditTrailComponents ACTION_BY = new AuditTrailComponents("ActionBy",false,true, (Object)new String(),"ActionBy",false,null);
    public static final AuditTrailComponents ACTION_TIME_STAMP = new AuditTrailComponents("ActionTimeStamp",false,true, (Object)new Timestamp(0),"ActionTimeStamp",false,null);
    public static final AuditTrailComponents AUDIT_LOG = new AuditTrailComponents("AuditLog",false,true, (Object)new String(),"AuditLog",false,null);
}
