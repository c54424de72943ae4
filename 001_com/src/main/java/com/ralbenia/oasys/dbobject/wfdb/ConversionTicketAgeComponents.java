/*
 * Declares the four columns of the ConversionTicketAge table as typed constants, numbered 0 to 3
 * by the static COUNT in declaration order, so getCount returns 4 once the class is initialized.
 * TicketID and AgeStartDate together form the key.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCDate;

import java.sql.Timestamp;

public final class ConversionTicketAgeComponents
    extends AbstractComponent
{
    /**
     * Must stay declared above the constants: static initializers run in textual order, and a
     * later initializer would reset the count after they were numbered.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ConversionTicketAge";

    private ConversionTicketAgeComponents(String columnName, boolean isKey,
                                          boolean allowNull, Object dataType,
                                          String description,
                                          boolean isIterable,
                                          AbstractDataDefinition dataDefinition)
    {
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
              isIterable, dataDefinition);
    }

    public static final ConversionTicketAgeComponents TICKET_I_D = new
        ConversionTicketAgeComponents("TicketID", true, false, new Integer(0),
                                      "TicketID", false, null);
    /**
     * Second key column, index 1; like TicketID it disallows null, and it passes a new OTCDate as
     * its dataType sample.
     */
    public static final ConversionTicketAgeComponents AGE_START_DATE = new
        ConversionTicketAgeComponents("AgeStartDate", true, false, new OTCDate(),
                                      "AgeStartDate", false, null);
    /**
     * Index 2; nullable and not part of the key. It uses a Timestamp at epoch millisecond 0 as its
     * sample, and its companion string column follows at index 3.
     */
    public static final ConversionTicketAgeComponents CREATED_TIME_STAMP = new
        ConversionTicketAgeComponents("CreatedTimeStamp", false, true,
                                      new Timestamp(0), "CreatedTimeStamp",
                                      false, null);
    public static final ConversionTicketAgeComponents CREATED_TIME_STAMP_T_Z = new
        ConversionTicketAgeComponents("CreatedTimeStampTZ", false, true,
                                      new String(), "CreatedTimeStampTZ", false,
                                      null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Returns this component's table name, or the data definition's table
     * name for composite components.
     * @return The String object
     */
    public String getTableName()
    {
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
