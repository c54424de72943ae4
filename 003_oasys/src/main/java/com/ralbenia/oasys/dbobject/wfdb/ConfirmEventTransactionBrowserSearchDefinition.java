/*
 * Builds at class load the column layout for the search view, which joins only the confirmation
 * event and transaction browser tables. The static block appends each table's non-composite
 * components to a shared collection in that order. It then creates the singleton, whose private
 * constructor passes the collection to AbstractDataDefinition. Search data objects and queries
 * reach the layout through that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventTransactionBrowserSearchDefinition
	extends AbstractDataDefinition {

    /**
     * Capacity is the sum of the two tables' component counts. It is declared before the static
     * block so it is initialized by the time the block fills it.
     */
    private static OTCCollection CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_COLLECTION = new OTCCollection(
	    ConfirmationEventComponents.getCount()
	    + TransactionBrowserComponents.getCount());

    public static final ConfirmEventTransactionBrowserSearchDefinition CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION;

    static {
	// Shared by both loops, so transaction browser columns continue right after the last
	// confirmation event column instead of restarting at zero.
	int columnPosition = 0;

	for (Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION
		.getComponentIterator(); iterator.hasNext();) {

	    ConfirmationEventComponents component = (ConfirmationEventComponents) iterator
		    .next();
	    if (!component.isComposite()) {
		CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_COLLECTION
			.insertElementAt(component, columnPosition++);
	    }
	}

	for (Iterator iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION
		.getComponentIterator(); iterator.hasNext();) {

	    TransactionBrowserComponents component = (TransactionBrowserComponents) iterator
		    .next();

	    if (!component.isComposite()) {
		CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_COLLECTION
			.insertElementAt(component, columnPosition++);
	    }
	}

	// Constructed last so the collection handed to the base constructor already holds both groups.
	CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_DEFINITION = new ConfirmEventTransactionBrowserSearchDefinition();
    }

    /**
     * Constructor for the ConfirmEventTransactionBrowserSearchDefinition object
     */
    private ConfirmEventTransactionBrowserSearchDefinition() {
	super(CONFIRM_EVENT_TRANSACTION_BROWSER_SEARCH_COLLECTION);
    }

    /**
     * @return The tableName value
     */
    public String getTableName() {
	// No single table backs this layout, so the table name is null; getAllTableNames returns the
	// two source names in column order.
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
	return allTableNames;
    }

    /**
     * @return The count value
     */
    public int getCount() {

	return ConfirmationEventComponents.getCount()
		+ TransactionBrowserComponents.getCount();

    }

    /**
     * @return The className value
     */
    public String getClassName() {
	return "ConfirmEventTransactionBrowserSearchDefinition";
    }

    /**
     * @return A new ConfirmEventTransactionBrowserSearchDataObject
     */
    public AbstractDataObject getDataObject() {
	return new ConfirmEventTransactionBrowserSearchDataObject();
    }
}
