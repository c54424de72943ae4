/*
 * Describes the PaymentTxnAccMAWorkflow table as one flat, ordered list of columns borrowed from
 * five other definitions. A static initializer walks the payment, transaction browser, customer
 * account, master browser and payment affirm workflow definitions in that order and copies each
 * non-composite component into a shared collection at the next free column index. The single
 * instance is created only after that list is filled, because the private constructor hands the
 * collection to AbstractDataDefinition. The definition then reports the table name, the five
 * source table names and the column count, and produces PaymentTxnAccMAWorkflowDataObject rows.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.adb.CustomerAccountComponents;
import com.ralbenia.oasys.dbobject.adb.CustomerAccountDefinition;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserComponents;
import com.ralbenia.oasys.dbobject.msadb.MasterBrowserDefinition;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class PaymentTxnAccMAWorkflowDefinition extends AbstractDataDefinition
{
    /**
     * The static block fills this collection, and the constructor and getCount read it. Its
     * initializer sits textually before the static block, so the collection already exists when
     * the block starts inserting.
     */
    private static OTCCollection PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION = new OTCCollection(PaymentComponents.getCount()                                                                                                       
                                                                                                  +TransactionBrowserComponents.getCount()
                                                                                                  +MasterBrowserComponents.getCount()
                                                                                                  +PaymentAffirmWorkflowComponents.getCount());    

    /**
     * Assigned once, at the end of the static block, after the column list is complete.
     */
    public static final PaymentTxnAccMAWorkflowDefinition PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION;

    static 
    {
        // A single running index shared by all five loops, so each source's columns start directly
        // after the previous source's last column.
        int column;
        column = 0;
        Iterator iter;
        
        iter = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            PaymentComponents comp;
            comp = (PaymentComponents) iter.next();
            // Composite components are skipped and do not advance column, so the indices have no
            // gaps. If the payment definition yields three plain components and one composite, the
            // first plain transaction browser component lands at column 3.
            if (!comp.isComposite()) 
            {
                PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }
        
        iter = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            TransactionBrowserComponents comp;
            comp = (TransactionBrowserComponents) iter.next();
            if (!comp.isComposite()) 
            {
                PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }
        
        iter = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            CustomerAccountComponents comp;
            comp = (CustomerAccountComponents) iter.next();
            if (!comp.isComposite()) 
            {
                PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }
	
        iter = MasterBrowserDefinition.MASTER_BROWSER_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            MasterBrowserComponents comp;
            comp = (MasterBrowserComponents) iter.next();
            if (!comp.isComposite()) 
            {
                PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }

        iter = PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            PaymentAffirmWorkflowComponents comp;
            comp = (PaymentAffirmWorkflowComponents) iter.next();
            if (!comp.isComposite()) 
            {
                PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }
        
        // Created last so the constructor receives the fully populated collection.
        PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_DEFINITION = new PaymentTxnAccMAWorkflowDefinition();
    }
    
    private PaymentTxnAccMAWorkflowDefinition() 
    {
        super(PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION);
    }
    

    public String getTableName() 
    {
        return "PaymentTxnAccMAWorkflow";
    }


    /**
     * Builds a new list on each call, naming the five source tables in the same order the static
     * block reads them.
     */
    public OTCCollection getAllTableNames()
    {
        OTCCollection tables = new OTCCollection();
        tables.add("Payment");        
        tables.add("TransactionBrowser");
        tables.add("CustomerAccount");
        tables.add("MasterBrowser");
        tables.add("PaymentAffirmWorkflow");
        return tables;
    }
	

    /**
     * Returns the size of the shared column list, which the static block filled with non-composite
     * components only.
     */
    public int getCount() 
    {
        return PAYMENT_TRANSACTION_ACCOUNT_MA_WORKFLOW_COLLECTION.size();
    }

	
    public String getClassName() 
    {
        return "PaymentTxnAccMAWorkflowDefinition";
    }


    public AbstractDataObject getDataObject()
    {
        return new PaymentTxnAccMAWorkflowDataObject();
    }

}
