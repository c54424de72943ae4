/*
 * Holds one combined row whose columns come from five tables (ReconBreak, TransactionBrowser,
 * FirmAccount, CustomerAccount and StrategyDesk) and is bound to CashBreaksDefinition. One
 * setValue and one getValue overload per component type lets callers address any of those columns,
 * while the base class keeps the values. The row key joins the ReconBreak id and company, and
 * getComponentByName resolves a column name within a chosen table.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskComponents;
import com.ralbenia.oasys.dbobject.cbdb.StrategyDeskDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class CashBreaksDataObject extends AbstractDataObject
{
    public CashBreaksDataObject()
    {
        super(CashBreaksDefinition.CASH_BREAKS_DEFINITION);
    }

    /**
     * The overloads differ only in parameter type, and each forwards to the same inherited store,
     * so the compiler picks one by the static type of the component passed.
     */
    public void setValue(ReconBreakComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(TransactionBrowserComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(FirmAccountComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(CustomerAccountComponents componentObject,
                         Object value)
    {
        super.setValue(componentObject, value);
    }

    public void setValue(StrategyDeskComponents componentObject, Object value)
    {
        super.setValue(componentObject, value);
    }

    public Object getValue(ReconBreakComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public Object getValue(TransactionBrowserComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public Object getValue(FirmAccountComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public Object getValue(CustomerAccountComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public Object getValue(StrategyDeskComponents componentObject)
    {
        return (super.getValue(componentObject));
    }

    public String getClassName()
    {
        return ("CashBreaksDataObject");
    }

    /**
     * Concatenation turns each value into text, so a null id or company appears as the word null
     * inside the key. For example, id 42 with company ABC gives "42|ABC", and id 42 with a null
     * company gives "42|null".
     */
    public String getKeyValueString()
    {
        String keyValueString = "";

        Object keyValue = (Object) (
                getValue(ReconBreakComponents.ID) + "|" +
                getValue(ReconBreakComponents.COMPANY));

        if (keyValue != null)
        {
            keyValueString = keyValueString + keyValue.toString();
        } else
        {
            keyValueString = keyValueString + "null";
        }

        return (keyValueString);
    }

    /**
     * Maps the table name to that table's definition and asks it for the named component. Matching
     * is exact and case-sensitive, an unknown table name gives null, and a null table name throws
     * NullPointerException at the first compareTo.
     */
    public AbstractComponent getComponentByName(String component,
            String tableName)
    {
        AbstractComponent retVal = null;

        AbstractDataDefinition defn = null;
        // A compareTo result of 0 means the two strings are exactly equal.
        if (tableName.compareTo("ReconBreak") == 0)
            defn = ReconBreakDefinition.RECON_BREAK_DEFINITION;
        else if (tableName.compareTo("TransactionBrowser") == 0)
            defn = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
        else if (tableName.compareTo("FirmAccount") == 0)
            defn = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION;
        else if (tableName.compareTo("CustomerAccount") == 0)
            defn = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION;
        else if (tableName.compareTo("StrategyDesk") == 0)
            defn = StrategyDeskDefinition.STRATEGY_DESK_DEFINITION;
        // Lookup by column name is left to the chosen table's definition; when no definition
        // matched, the initial null is returned.
        if (defn != null)
            retVal = defn.getComponent(component);

        return (retVal);
    }
}
