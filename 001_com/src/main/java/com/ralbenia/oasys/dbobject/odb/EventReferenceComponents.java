/*
 * Declares the three EventReference column constants, all of them key and non-nullable, and
 * numbers each one from a static counter as it is constructed.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class EventReferenceComponents extends AbstractComponent
{
    /**
     * Must stay above the constants. Its "= 0" runs in textual order, so placed after them it
     * would reset the count to 0 after the constructors had raised it to 3.
     */
    private static int COUNT = 0;

    private EventReferenceComponents(String columnName, boolean isKey,
                boolean isNullable, Object dataObjectBase, String value,
                boolean iterable, AbstractDataDefinition
                referenceComponentsDefinition)
    {
        // COUNT++ passes the current value and then advances it, so DEAL gets 0, TRANSACTION_I_D 1
        // and REFERENCE 2.
        super(COUNT++, columnName, isKey,
                        isNullable, dataObjectBase, value,
                        iterable, referenceComponentsDefinition);
    }

    public static final EventReferenceComponents DEAL =
                new EventReferenceComponents("Deal", true, false,
                    new Integer(0), "Deal", false, null);
    public static final EventReferenceComponents TRANSACTION_I_D =
                new EventReferenceComponents("TransactionID", true, false,
                    new Integer(0), "TransactionID", false, null);
    public static final EventReferenceComponents REFERENCE =
                new EventReferenceComponents("Reference", true, false,
                    new String(), "Reference", false, null);

    public static int getCount()
    {
        return COUNT;
    }

    public final static String TABLENAME = "EventReference";

    /**
     * Returns TABLENAME unless the inherited isComposite() is true, in which case it returns
     * getDataDefinition()'s table name.
     */
    public String getTableName()
    {
        if (!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            return (getDataDefinition().getTableName());
        }
    }
}
