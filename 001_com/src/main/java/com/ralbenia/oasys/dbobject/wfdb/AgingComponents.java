/*
 * Defines the seven columns of the Aging table as constants. Each one is built by the private
 * constructor, which stamps it with the next column id from a shared counter. The definition class
 * later uses the final count to size its column collection and uses the ids to place each column,
 * so declaration order fixes both id and position.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

//Class definition
public final class AgingComponents extends AbstractComponent
{
    /**
     * Declared above the constants so its zero initializer runs first; placed below them, it would
     * reset the count to zero after they were built.
     */
    private static int COUNT = 0;
    
    @Override
    public String getTableName()
    {
        // A non-composite column reports this table; otherwise the name comes from its data
        // definition.
        if( isComposite() == false ) 
        {
            return AgingComponents.TABLENAME; 
        }
        else 
        {
            return this.getDataDefinition().getTableName();
        }
    }

    private AgingComponents(String id, boolean isKey, boolean isNull, Object type, String desc, boolean isIterable, AbstractDataDefinition embeddedDefinition)
    {
        // Post-increment hands out ids in declaration order, ApplicationID 0 and RunDate 1 through
        // AgeStartDate 6, leaving COUNT at 7.
        super(COUNT++, id, isKey, isNull, type, desc, isIterable, embeddedDefinition);
    }
    //TableName
    public static final String TABLENAME = "Aging";
    
    //Feilds
    public static final AgingComponents APPLICATION_I_D = new AgingComponents("ApplicationID",true,false, (Object)new String(),"ApplicationID",false,null);
    public static final AgingComponents RUN_DATE = new AgingComponents("RunDate",true,false, (Object)new Integer(0),"RunDate",false,null);
    public static final AgingComponents TICKET_I_D = new AgingComponents("TicketID",true,false, (Object)new Integer(0),"TicketID",false,null);
    public static final AgingComponents AGE = new AgingComponents("Age",false,true, (Object)new Integer(0),"Age",false,null);
    public static final AgingComponents AGE_BUCKET = new AgingComponents("AgeBucket",false,true, (Object)new ConfirmAgeBucketEnumeration(ConfirmAgeBucketEnumeration.UNDEFINED),"AgeBucket",false,null);
    public static final AgingComponents LAST_MODIFIED = new AgingComponents("LastModified",true,true, (Object)new Timestamp(0),"LastModified",false,null);
    public static final AgingComponents AGE_START_DATE = new AgingComponents("AgeStartDate",false,false, (Object)new OTCDate(),"AgeStartDate",false,null);

    public static int getCount()
    {
        return COUNT;
    }
}
