/*
 * Declares the eight ExpectedValue column constants, which a static counter numbers 0 to 7 in
 * declaration order. DEAL, TRANSACTION_I_D, SALESMAN and EXPECTED_VALUE_DATE are the key columns
 * and are non-nullable. AMOUNT, TYPE, CURRENCY and COUNTER_PARTY_ACCOUNT_NUMBER are non-key and
 * nullable.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

public final class ExpectedValueComponents extends AbstractComponent
{
    /**
     * Must stay above the constants. Its "= 0" runs in textual order, so moved below them it would
     * reset the count from 8 to 0, and any definition sized from getCount() would get a
     * zero-length collection.
     */
    private static int COUNT = 0;

    private ExpectedValueComponents(String columnName, boolean isKey,
                boolean isNullable, Object dataObjectBase, String value,
                boolean iterable, AbstractDataDefinition 
                expectedValueComponentsDefinition)
    {
        // COUNT++ gives DEAL 0, TRANSACTION_I_D 1 and so on up to COUNTER_PARTY_ACCOUNT_NUMBER at
        // 7, so inserting a constant mid-list shifts every id after it.
        super(COUNT++, columnName, isKey,
                        isNullable, dataObjectBase, value,
                        iterable, expectedValueComponentsDefinition);
    }

    public static final ExpectedValueComponents DEAL =
                new ExpectedValueComponents("Deal", true, false,
                    new Integer(0), "Deal", false, null);
    public static final ExpectedValueComponents TRANSACTION_I_D =
                new ExpectedValueComponents("TransactionID", true, false,
                    new Integer(0), "TransactionID", false, null);
    public static final ExpectedValueComponents SALESMAN =
                new ExpectedValueComponents("Salesman", true, false,
                    new String(), "Salesman", false, null);
    /**
     * The last key column; the four columns after it are the nullable ones.
     */
    public static final ExpectedValueComponents EXPECTED_VALUE_DATE =
                new ExpectedValueComponents("ExpectedValueDate", true,
                    false, new OTCDate(), "ExpectedValueDate", false, null);
    public static final ExpectedValueComponents AMOUNT =
                new ExpectedValueComponents("Amount", false, true,
                    new OTCMoney(), "Amount", false, null);
    public static final ExpectedValueComponents TYPE =
                new ExpectedValueComponents("Type", false, true,
                    new String(), "Type", false, null);
    /**
     * Its dataObjectBase is a CurrencyEnumeration set to UNDEFINED, not a plain new instance like
     * the other columns.
     */
    public static final ExpectedValueComponents CURRENCY =
            new ExpectedValueComponents("Currency", false, true,
                new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), 
                "Currency", false, null);
    public static final ExpectedValueComponents
                COUNTER_PARTY_ACCOUNT_NUMBER =
                new ExpectedValueComponents("CounterPartyAccountNumber",
                false, true, new Integer(0), "CounterPartyAccountNumber",
                false, null);

    public static int getCount()
    {
        return COUNT;
    }

    public final static String TABLENAME = "ExpectedValue";

    /**
     * Returns TABLENAME unless isComposite() is true, in which case it uses getDataDefinition()'s
     * table name.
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
