/*
 * Declares the six columns of the DTCCMatch table, numbering them in declaration order through a
 * static counter. DTCCMatchDefinition uses getCount() to size its collection and each column id as
 * the component's position, so the number and order of constants here set that layout.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DTCCMatchComponents extends AbstractComponent
{
    /**
     * Declared above the constants so it is zero when the first one is built; static fields
     * initialise in source order.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "DTCCMatch";

    private DTCCMatchComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition)
    {
        // Column ids follow creation order: MESSAGE_I_D 0, MATCH_COUNTER 1, through
        // OPERATIONS_FILE 5, with COUNT ending at 6.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }


    /**
     * MESSAGE_I_D and MATCH_COUNTER are the non-null Integer key; the remaining four are nullable,
     * and only OPERATIONS_FILE takes a String.
     */
    public static final DTCCMatchComponents MESSAGE_I_D = new DTCCMatchComponents("MessageID", true,false, new Integer(0),"MessageID",false,null);
    public static final DTCCMatchComponents MATCH_COUNTER = new DTCCMatchComponents("MatchCounter", true,false, new Integer(0),"MatchCounter",false,null);
    public static final DTCCMatchComponents PAYMENT_I_D = new DTCCMatchComponents("PaymentID", false,true,new Integer(0),"PaymentID",false,null);
    public static final DTCCMatchComponents VERSION_NUMBER = new DTCCMatchComponents("VersionNumber", false,true,new Integer(0),"VersionNumber",false,null);
    public static final DTCCMatchComponents MATCH_PASS_NUMBER = new DTCCMatchComponents("MatchPassNumber", false,true,new Integer(0),"MatchPassNumber",false,null);
    public static final DTCCMatchComponents OPERATIONS_FILE = new DTCCMatchComponents("OperationsFile", false,true,new String(),"OperationsFile",false,null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * Returns TABLENAME unless the component is composite, in which case the data definition names
     * the table.
     */
    public String getTableName()
    {
        //This function should be overriden to return the table name where it is present.
        if (!isComposite())
        {
            return TABLENAME;	//get the table name of this component's own table.
        }
        else
        {
            return getDataDefinition().getTableName();	//get the table name from the data definition.
        }
    }
}
