/*
 * Row object for the combined cash-breaks view, which spans the ReconBreak, TransactionBrowser,
 * FirmAccount, CustomerAccount, StrategyDesk and CBMLevelManagers columns under
 * CashBreaksDefinition. The typed setValue and getValue overloads for each component class all
 * delegate to the inherited CBMDataObject store. getKeyValueString builds an identity string from
 * the ReconBreak id and company. getComponentByName resolves a column name within one named source
 * table, and getNewQueryObject returns a query over the same view.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public class CashBreaksDataObject extends CBMDataObject
{

    public CashBreaksDataObject()
    {
        super(CashBreaksDefinition.CASH_BREAKS_DEFINITION);
    }

    /**
     * Each overload takes one source table's components, but every one writes to the same shared
     * store.
     */
    public void setValue(ReconBreakComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public void setValue(TransactionBrowserComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public void setValue(FirmAccountComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public void setValue(CustomerAccountComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public void setValue(StrategyDeskComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public void setValue(CBMLevelManagersComponents componentObject, Object componentValue)
    {
        super.setValue(componentObject, componentValue);
    }

    public Object getValue(ReconBreakComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(TransactionBrowserComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(FirmAccountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(CustomerAccountComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(StrategyDeskComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public Object getValue(CBMLevelManagersComponents componentObject)
    {
        return super.getValue(componentObject);
    }

    public String getClassName()
    {
        return "CashBreaksDataObject";
    }

    public String getKeyValueString()
    {
        String keyValueString = "";

        // The id and the company are joined by a pipe, so id 42 with company "LN" gives "42|LN";
        // string concatenation renders a missing value as the text null.
        Object keyValue = getValue(ReconBreakComponents.ID) + "|" + getValue(ReconBreakComponents.COMPANY);
        if (keyValue != null)
            keyValueString += keyValue.toString() ;
        else
         keyValueString += "null";
     return keyValueString;
    }


    /**
     * Maps the source table name to its definition by exact, case-sensitive comparison and asks
     * that definition for the column. An unrecognised table name returns null, and a null
     * tableName throws NullPointerException at the first compareTo.
     */
    public AbstractComponent getComponentByName(String componentName, String tableName)
    {
        AbstractComponent ac = null;
        AbstractDataDefinition add = null;

        if (tableName.compareTo("ReconBreak") == 0)
            add = ReconBreakDefinition.RECON_BREAK_DEFINITION;

        else if (tableName.compareTo("TransactionBrowser") == 0)
            add = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;

        else if (tableName.compareTo("FirmAccount") == 0)
            add = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION;

        else if (tableName.compareTo("CustomerAccount") == 0)
            add = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION;

        else if (tableName.compareTo("StrategyDesk") == 0)
            add = StrategyDeskDefinition.STRATEGY_DESK_DEFINITION;

        else if (tableName.compareTo("CBMLevelManagers") == 0)
            add = CBMLevelManagersDefinition.CBM_LEVEL_MANAGERS_DEFINITION;

        // The lookup runs only when a table matched, leaving ac null otherwise.
        if (add != null)
            ac = add.getComponent(componentName);

        return ac;
    }

    /**
     * Each call builds a new CashBreaksQuery over the shared CashBreaksDefinition.
     */
    public CashBreaksQuery getNewQueryObject()
    {
        return new CashBreaksQuery();
    }
}
