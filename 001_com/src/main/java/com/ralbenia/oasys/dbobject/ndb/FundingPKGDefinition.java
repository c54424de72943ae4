/*
 * Merges the Payment and PaymentAffirmWorkflow layouts into one FundingPKG definition held by a
 * single shared instance. At class load the static block walks each source definition's components
 * in turn and copies only the non-composite ones into one collection, numbering positions
 * consecutively across both sources. getAllTableNames names the two underlying tables.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class FundingPKGDefinition  extends AbstractDataDefinition {

	/**
	 * Capacity is the sum of both component counts, an upper bound because composite components
	 * are skipped below.
	 */
	private static OTCCollection FUNDING_PKG_COLLECTION
			= new OTCCollection(PaymentComponents.getCount() + PaymentAffirmWorkflowComponents.getCount());

	static {

			// Shared by both loops, so workflow components continue where the payment ones stop.
			// With 10 non-composite payment components, the first workflow component goes to
			// position 10.
			int columnPosition = 0;

			for (Iterator iterator = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator(); iterator.hasNext(); ) {

					PaymentComponents component = (PaymentComponents)iterator.next();
					if (!component.isComposite()) {
							FUNDING_PKG_COLLECTION.insertElementAt(component, columnPosition++);
					}
			}

			for (Iterator iterator = PaymentAffirmWorkflowDefinition.PAYMENT_AFFIRM_WORKFLOW_DEFINITION.getComponentIterator(); iterator.hasNext(); ) {
					PaymentAffirmWorkflowComponents component = (PaymentAffirmWorkflowComponents)iterator.next();
					if (!component.isComposite()) {
							FUNDING_PKG_COLLECTION.insertElementAt(component, columnPosition++);
					}
			}
	}

	public String getTableName() {
			return "FundingPKG";
	}

	public OTCCollection getAllTableNames() {
		OTCCollection allTableNames = new OTCCollection();
		allTableNames.add("Payment");
		allTableNames.add("PaymentAffirmWorkflow");
		return allTableNames;
	}

	/**
	 * Counts only the components actually inserted, so composites skipped above are not counted.
	 */
	public int getCount() {
			return FUNDING_PKG_COLLECTION.size();
	}

	public String getClassName() {
			return "FundingPKGDefinition";
	}

    public AbstractDataObject getDataObject() {
			return new FundingPKGDataObject();
	}

	public static final FundingPKGDefinition FUNDING_PKG_DEFINITION = new FundingPKGDefinition();

	private FundingPKGDefinition() {
			super(FUNDING_PKG_COLLECTION);
	}

}
