/*
 * Assembles the schema for the combined cash-breaks view by copying the components of six table
 * definitions, one table after another, into consecutive positions of a single collection. The
 * static block runs before CASH_BREAKS_DEFINITION is constructed, so the superclass receives the
 * filled collection. The definition also lists the six table names, reports the combined column
 * count, names ReconBreak's ID and COMPANY as its id and company components, and creates
 * CashBreaksDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cbdb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.adb.FirmAccountComponents;
import com.ralbenia.oasys.dbobject.adb.FirmAccountDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class CashBreaksDefinition extends CBMDefinition
{
    /**
     * The capacity is the sum of the six component counts, and each getCount call initialises its
     * component class first.
     */
    private static OTCCollection CASH_BREAKS_COLLECTION = new OTCCollection(ReconBreakComponents.getCount() +
                                                                            TransactionBrowserComponents.getCount() +
                                                                            FirmAccountComponents.getCount() +
                                                                            CustomerAccountComponents.getCount() +
                                                                            StrategyDeskComponents.getCount() +
                                                                            CBMLevelManagersComponents.getCount());

    static
    {
        // A running counter assigns positions across all six tables, so with, say, 20 ReconBreak
        // columns the first TransactionBrowser column lands at position 20.
        int columnPosition = 0;
        // add ReconBreak
        Iterator it = ReconBreakDefinition.RECON_BREAK_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            // The cast expects the ReconBreak definition to iterate only ReconBreakComponents;
            // anything else throws ClassCastException during class initialisation. The order of
            // the six loops fixes the column order of the combined view.
            ReconBreakComponents component = (ReconBreakComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        // add TransactionBrowser
        it = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            TransactionBrowserComponents component = (TransactionBrowserComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        // add FirmAccount
        it = FirmAccountDefinition.FIRM_ACCOUNT_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            FirmAccountComponents component = (FirmAccountComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        // add CustomerAccount
        it = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            CustomerAccountComponents component = (CustomerAccountComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        // add StrategyDesk
        it = StrategyDeskDefinition.STRATEGY_DESK_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            StrategyDeskComponents component = (StrategyDeskComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }

        // add CBMLevelManagers
        it = CBMLevelManagersDefinition.CBM_LEVEL_MANAGERS_DEFINITION.getComponentIterator();
        while (it.hasNext())
        {
            CBMLevelManagersComponents component = (CBMLevelManagersComponents) it.next();
            CASH_BREAKS_COLLECTION.insertElementAt(component, columnPosition++);
        }



    }

    public static final CashBreaksDefinition CASH_BREAKS_DEFINITION = new CashBreaksDefinition();

    private CashBreaksDefinition()
    {
        super(CASH_BREAKS_COLLECTION);
    }

    /**
     * Builds a new collection on each call, in the same order in which the static block appends
     * the tables. These are the names that CashBreaksDataObject.getComponentByName recognises.
     */
    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("ReconBreak");
        allTableNames.add("TransactionBrowser");
        allTableNames.add("FirmAccount");
        allTableNames.add("CustomerAccount");
        allTableNames.add("StrategyDesk");
        allTableNames.add("CBMLevelManagers");

        return allTableNames;
    }

    /**
     * Recomputed from the six classes on each call, so it equals the capacity used for
     * CASH_BREAKS_COLLECTION.
     */
    public int getCount()
    {
        return
          ReconBreakComponents.getCount() +
          TransactionBrowserComponents.getCount() +
          FirmAccountComponents.getCount() +
          CustomerAccountComponents.getCount() +
          StrategyDeskComponents.getCount() +
          CBMLevelManagersComponents.getCount();
    }

    public String getClassName()
    {
        return "CashBreaksDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new CashBreaksDataObject();
    }

    /**
     * Both the id and the company come from ReconBreak, the same pair that CashBreaksDataObject
     * joins into its key string.
     */
    public AbstractComponent getIdComponent()
    {
        return ReconBreakComponents.ID;
    }

    public AbstractComponent getCompanyComponent()
    {
        return ReconBreakComponents.COMPANY;
    }
}
