/*
 * Builds, once at class load, the column layout that joins the confirmation event, transaction
 * browser and worklist tables. The static block walks each source definition's components in turn
 * and appends the non-composite ones to a shared collection at consecutive positions. Only after
 * that does it construct the singleton, whose private constructor hands the collection to
 * AbstractDataDefinition. Data objects and queries for the joined view reach the layout through
 * that singleton.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserDefinition extends
	AbstractDataDefinition {

    /**
     * Sized up front to the sum of the three tables' component counts, and declared above the
     * static block so it already exists when the block fills it.
     */
    private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION = new OTCCollection(
	    ConfirmationEventComponents.getCount()
	    + TransactionBrowserComponents.getCount() + WFRTWorklistComponents.getCount());

    public static final ConfirmEventTransactionBrowserDefinition CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION;

    static {
	// Shared by all three loops, so each group starts where the previous one ended. If the
	// confirmation event definition yields the 28 non-composite components declared in
	// ConfirmationEventComponents, they fill positions 0 to 27 and the first transaction browser
	// column lands at 28.
	int columnPosition = 0;

	for (Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION
		.getComponentIterator(); iterator.hasNext();) {

	    ConfirmationEventComponents component = (ConfirmationEventComponents) iterator
		    .next();
	    if (!component.isComposite()) {
		CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(
			component, columnPosition++);
	    }
	}

	for (Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION
		.getComponentIterator(); iterator.hasNext();) {

	    TransactionBrowserComponents component = (TransactionBrowserComponents) iterator
		    .next();

	    if (!component.isComposite()) {
		CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(
			component, columnPosition++);
	    }
	}
	
	for (Iterator iterator = WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION
        .getComponentIterator(); iterator.hasNext();) {

    WFRTWorklistComponents component = (WFRTWorklistComponents) iterator
        .next();

    if (!component.isComposite()) {
        CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION.insertElementAt(
    	component, columnPosition++);
    }
	}

	// Created only after all three loops, so the collection its constructor passes to the base
	// class is already filled.
	CONFIRM_EVENT_TRANSACTION_BROWSER_DEFINITION = new ConfirmEventTransactionBrowserDefinition();
    }

    /**
     * Constructor for the ConfirmEventTransactionBrowserDefinition object
     */
    private ConfirmEventTransactionBrowserDefinition() {
	super(CONFIRM_EVENT_TRANSACTION_BROWSER_COLLECTION);
    }

    /**
     * @return The tableName value
     */
    public String getTableName() {
	// Null because the columns span three tables; getAllTableNames lists those tables in the same
	// order as the column groups.
	return null;
    }

    /**
     * Obtain a collection of table names.
     *
     * @return The allTableNames value
     */
    public OTCCollection getAllTableNames() {
	OTCCollection allTableNames = new OTCCollection();
	allTableNames.add(ConfirmationEventComponents.TABLENAME);
	allTableNames.add("TransactionBrowser");
	allTableNames.add("WFRTWorklist");
	return allTableNames;
    }

    /**
     * @return The count value
     */
    public int getCount() {

	// Sums the three per-table component counts, the same figure used to size the collection.
	return ConfirmationEventComponents.getCount()
	+ TransactionBrowserComponents.getCount() + WFRTWorklistComponents.getCount();

    }

    /**
     * @return The className value
     */
    public String getClassName() {
	return "ConfirmEventTransactionBrowserDefinition";
    }

    /**
     * @return A new ConfirmEventTransactionBrowserDataObject
     */
    public AbstractDataObject getDataObject() {
	return new ConfirmEventTransactionBrowserDataObject();
    }
}
