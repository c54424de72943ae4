/*
 * Typed row for the Aging table: it binds itself to the shared Aging definition, narrows the
 * inherited value accessors to AgingComponents keys, and offers getters that cast each stored
 * value to a column type.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.ConfirmAgeBucketEnumeration;

import java.sql.Timestamp;

public class AgingDataObject extends AbstractDataObject
{
    public AgingDataObject()
    {
        super(AgingDefinition.AGING_DEFINITION);
    }
    
    /**
     * Accepting only AgingComponents keeps columns of other tables out of this row at compile
     * time, while storage stays in the superclass.
     */
    public void setValue(AgingComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }
    
    public Object getValue(AgingComponents componentObject)
    {
        return super.getValue(componentObject);
    }
    
    public String getClassName()
    {
        return "AgingDataObject";
    }

    /**
     * Each getter casts the stored value, so a value of another type stored under that column
     * fails here with a ClassCastException.
     */
    public String getApplicationID()
    {
        return (String)getValue(AgingComponents.APPLICATION_I_D);
    }
    public Integer getRunDate()
    {
        return (Integer)getValue(AgingComponents.RUN_DATE);
    }
    public Integer getTicketID()
    {
        return (Integer)getValue(AgingComponents.TICKET_I_D);
    }
    public Integer getAge()
    {
        return (Integer)getValue(AgingComponents.AGE);
    }
    public ConfirmAgeBucketEnumeration getAgeBucket()
    {
        return (ConfirmAgeBucketEnumeration)getValue(AgingComponents.AGE_BUCKET);
    }
    public Timestamp getLastModified()
    {
        return (Timestamp)getValue(AgingComponents.LAST_MODIFIED);
    }
    public Integer getAgeStartDate()
    {
        return (Integer)getValue(AgingComponents.AGE_START_DATE);
    }
}
