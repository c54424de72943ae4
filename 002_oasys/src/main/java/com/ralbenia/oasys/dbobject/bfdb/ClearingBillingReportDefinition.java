/*
 * Builds one read-only report definition whose columns are the non-composite columns of five table
 * definitions, placed in a fixed order: Calc_Fee_Matrix_USD, CreditSupport, ClearingClient,
 * ClearingTrnsctnDetails, then TransactionDetail. The static block fills a shared collection first
 * and only then constructs the single instance, which hands that collection to the base class. The
 * report maps to no single table, so callers get the five source table names from
 * getAllTableNames, and getDataObject supplies a matching data object for each row.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbobject.odb.CreditSupportComponents;
import com.ralbenia.oasys.dbobject.odb.CreditSupportDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * Definition used by the client to query the clearing billing report.
 * It combines the non-composite columns of the Calc_Fee_Matrix_USD, CreditSupport, ClearingClient,
 * ClearingTrnsctnDetails and TransactionDetail definitions.
 */

public final class ClearingBillingReportDefinition extends AbstractDataDefinition 
{
    /**
     * The initial capacity is the sum of four component counts; the report's real width is
     * whatever the loops below insert, and getCount reports that.
     */
    private static OTCCollection CLEARING_BILLING_REPORT_COLLECTION = new OTCCollection((ClearingTrnsctnDetailsComponents.getCount()+CreditSupportComponents.getCount()+ClearingClientComponents.getCount()+ClearingBillingComponents.getCount()));
    public static final ClearingBillingReportDefinition CLERING_BILLING_REPORT_DEFINITION;
    static
    {
        // One running position is shared by all five loops, so each table's columns continue where
        // the previous table's stopped; for example, if the first definition yields 5
        // non-composite columns they take positions 0–4 and the first CreditSupport column goes to
        // 5.
        int columnPosition = 0;
        Calc_Fee_Matrix_USDComponents clearingBillingComponent = null;
        ClearingTrnsctnDetailsComponents clearingTrnsctnDetailsComponent = null;
        CreditSupportComponents creditSupportComponent = null;
        ClearingClientComponents clientComponent = null;
        TransactionDetailComponents tranDetailComponents = null;

        //Iterate the Calc_Fee_Matrix_USD definition collection
        for (Iterator paymentComponentIterator = Calc_Fee_Matrix_USDDefinition.CLEARING_BILLING_DEFINITION.
                getComponentIterator();paymentComponentIterator.hasNext();) 
        {
            clearingBillingComponent = (Calc_Fee_Matrix_USDComponents) paymentComponentIterator.next();
            // Composite components are skipped and do not advance the position, so the report
            // holds only plain columns and the positions stay contiguous.
            if (!clearingBillingComponent.isComposite()) 
            {
                CLEARING_BILLING_REPORT_COLLECTION.insertElementAt(clearingBillingComponent,columnPosition++);
            }
        }

        //Iterate the CreditSupport definition collection
        for (Iterator creditSupportComponentIterator = CreditSupportDefinition.CREDIT_SUPPORT_DEFINITION.
                getComponentIterator();creditSupportComponentIterator.hasNext();) 
        {
            creditSupportComponent = (CreditSupportComponents) creditSupportComponentIterator.next();
            if (!creditSupportComponent.isComposite()) 
            {
                CLEARING_BILLING_REPORT_COLLECTION.insertElementAt(creditSupportComponent,columnPosition++);
            }
        }

        //Iterate the ClearingClient definition collection
        for (Iterator clearingClientComponentIterator = ClearingClientDefinition.CLEARING_CLIENT_DEFINITION.
                getComponentIterator();clearingClientComponentIterator.hasNext();) 
        {
            clientComponent = (ClearingClientComponents) clearingClientComponentIterator.next();
            if (!clientComponent.isComposite()) 
            {
                CLEARING_BILLING_REPORT_COLLECTION.insertElementAt(clientComponent,columnPosition++);
            }
        }

        //Iterate the ClearingTrnsctnDetails definition collection
        for (Iterator clearingBillingComponentIterator = ClearingTrnsctnDetailsDefinition.CLEARING_TRANSACTION_DETAILS_DEFINITION.
                getComponentIterator();clearingBillingComponentIterator.hasNext();) 
        {
            clearingTrnsctnDetailsComponent = (ClearingTrnsctnDetailsComponents) clearingBillingComponentIterator.next();
            if (!clearingTrnsctnDetailsComponent.isComposite()) 
            {
                CLEARING_BILLING_REPORT_COLLECTION.insertElementAt(clearingTrnsctnDetailsComponent,columnPosition++);
            }
        }
        
      //Iterate the TransactionDetail definition collection
        for (Iterator tranDetailComponentIterator = TransactionDetailDefinition.TRANSACTION_DETAIL_DEFINITION.
                getComponentIterator();tranDetailComponentIterator.hasNext();) 
        {
        	tranDetailComponents = (TransactionDetailComponents) tranDetailComponentIterator.next();
            if (!tranDetailComponents.isComposite()) 
            {
                CLEARING_BILLING_REPORT_COLLECTION.insertElementAt(tranDetailComponents,columnPosition++);
            }
        }
        
        // The instance is created last because its constructor passes the collection to the base
        // class, which must already hold every column; creating it earlier would give a definition
        // with missing columns.
        CLERING_BILLING_REPORT_DEFINITION = new ClearingBillingReportDefinition();
    }

    private ClearingBillingReportDefinition() 
    {
        super(CLEARING_BILLING_REPORT_COLLECTION);
    }

    /**
     * Returns null rather than a name, because the columns come from several tables;
     * getAllTableNames gives the list instead.
     */
    @Override
	public String getTableName() 
    {
        return null;
    }

    public OTCCollection getAllTableNames()
    {

        // A new collection is built on each call, so callers may change the returned list without
        // affecting later calls.
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("ClearingTrnsctnDetails");
        allTableNames.add("CreditSupport");
        allTableNames.add("ClearingClient");
        allTableNames.add("Calc_Fee_Matrix_USD");
        allTableNames.add("TransactionDetail");

        return allTableNames;
    }

	public int getCount() 
    {
        // Counts the columns actually inserted by the static block, not the capacity given when
        // the collection was created.
        return CLEARING_BILLING_REPORT_COLLECTION.size();
    }

	public String getClassName() 
    {
        return "ClearingBillingReportDefinition";
    }

	public AbstractDataObject getDataObject() 
    {
        // Each call returns a new, separate row object for this report definition.
        return new ClearingBillingReportDataObject();

    }
}
