/*
 * Holds one Aging row as values keyed by AgingComponents and is bound to the single
 * AgingDefinition. Typed getters cast the stored value for each of the six columns.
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
     * Narrows the inherited setter to Aging components at compile time only. The value is not
     * type-checked here, so storing something other than the column's sample type makes the
     * matching typed getter throw ClassCastException.
     */
    public void setValue(AgingComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject,
                       value);
    }

    public Object getValue(AgingComponents componentObject)
    {
        return(super.getValue(componentObject));
    }

    public String getClassName()
    {
        return("AgingDataObject");
    }

    public String getApplicationID()
    {
        return((String )getValue(AgingComponents.APPLICATION_I_D));

    }

    public Integer getRunDate()
    {
        return((Integer)getValue(AgingComponents.RUN_DATE));

    }

    public Integer getTicketID()
    {
        return((Integer)getValue(AgingComponents.TICKET_I_D));

    }

    public Integer getAge()
    {
        return((Integer)getValue(AgingComponents.AGE));

    }
    
    public ConfirmAgeBucketEnumeration getAgeBucket()
    {
        return((ConfirmAgeBucketEnumeration) getValue(AgingComponents.AGE_BUCKET));
    }

    public Timestamp getLastModified()
    {
        return((java.sql.Timestamp)getValue(AgingComponents.LAST_MODIFIED));
    }
    
}
