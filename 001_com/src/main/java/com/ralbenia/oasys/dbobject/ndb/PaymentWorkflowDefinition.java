/*
 * Defines the PaymentWorkflow column layout during static initialization by copying the
 * non-composite payment components, then the non-composite payment affirm workflow components,
 * into one shared collection. The private constructor passes that collection to
 * AbstractDataDefinition, so the single public instance is created only after the copy finishes.
 * The definition also names the table and its two source tables, and creates
 * PaymentWorkflowDataObject rows.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class PaymentWorkflowDefinition extends AbstractDataDefinition
{	
	private static OTCCollection PAYMENT_WORK_FLOW_COLLECTION = new OTCCollection(PaymentComponents.getCount() 
                                                                                    +PaymentAffirmWorkflowComponents.getCount());	

	public static final PaymentWorkflowDefinition PAYMENT_WORK_FLOW_DEFINITION;
	
	static
	{
		int column;
		column = 0;
		Iterator iter;
		
		iter = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();
		while (iter.hasNext()) 
		{
			PaymentComponents comp;
			comp = (PaymentComponents) iter.next();
			// Skipping composites without advancing column keeps the affirm workflow columns
			// directly after the last plain payment column.
			if (!comp.isComposite()) 
			{
				PAYMENT_WORK_FLOW_COLLECTION.insertElementAt(comp, column++);
			}
		}
		
        iter = PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION.getComponentIterator();
        while (iter.hasNext()) 
        {
            PaymentAffirmWorkflowComponents comp;
            comp = (PaymentAffirmWorkflowComponents) iter.next();
            if (!comp.isComposite()) 
            {
                PAYMENT_WORK_FLOW_COLLECTION.insertElementAt(comp, column++);
            }
        }
		
		PAYMENT_WORK_FLOW_DEFINITION = new PaymentWorkflowDefinition();
	}
	
	private PaymentWorkflowDefinition() 
	{
		super(PAYMENT_WORK_FLOW_COLLECTION);
	}
	

	public String getTableName() 
	{
		return "PaymentWorkflow";
	}


    /**
     * Builds a new list on each call, in the same order in which the columns are laid out.
     */
    public OTCCollection getAllTableNames() 
    {
        OTCCollection tables = new OTCCollection();
    	tables.add("Payment");
        tables.add("PaymentAffirmWorkflow");
        return tables;
    }
	

	public int getCount() 
	{
		return PAYMENT_WORK_FLOW_COLLECTION.size();
	}

	
	public String getClassName() 
	{
		return "PaymentWorkflowDefinition";
	}


	public AbstractDataObject getDataObject() 
	{
		return new PaymentWorkflowDataObject();
	}

}
