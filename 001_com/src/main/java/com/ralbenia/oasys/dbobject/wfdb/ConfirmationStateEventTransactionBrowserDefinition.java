/*
 * Builds one shared column layout that joins the confirmation-event, transaction-browser and
 * confirmation-state components. A static block walks each source definition's component iterator
 * in turn and appends only non-composite components at consecutive positions. Only then is the
 * singleton constructed over the filled collection, and
 * ConfirmationStateEventTransactionBrowserDataObject binds to it.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmationStateEventTransactionBrowserDefinition extends
		AbstractDataDefinition {

	/**
	 * Passed the sum of all three component counts, composite ones included.
	 */
	private static OTCCollection CONFIRMATIONSTATE_EVENT_TRANSACTONBROWSER_COLLECTION =
			new OTCCollection(ConfirmationEventComponents.getCount()
					+ TransactionBrowserComponents.getCount()+ConfirmationStateComponents.getCount());

	static {
		// This counter is shared across all three loops and never reset, so positions continue
		// from one source to the next. With E non-composite event components and B browser ones,
		// the event components fill 0 to E-1, the browser components fill E to E+B-1, and the
		// first state component lands at E+B.
		int columnPositionCount = 0;
		ConfirmationEventComponents confirmEventComponent;
		TransactionBrowserComponents transactionBrowserComponent;
        ConfirmationStateComponents confirmStateComponent;

		Iterator componentIterator = ConfirmationEventDefinition.
		CONFIRMATION_EVENT_DEFINITION.getComponentIterator();

		while (componentIterator.hasNext()) {
			confirmEventComponent = (ConfirmationEventComponents)
									componentIterator.next();

			// Composite components are skipped without using up a position, so the layout has no
			// gaps.
			if (!confirmEventComponent.isComposite()) {
				CONFIRMATIONSTATE_EVENT_TRANSACTONBROWSER_COLLECTION.
						insertElementAt(
						confirmEventComponent, columnPositionCount++);

			}
		}

		componentIterator = TransactionBrowserDefinition.
		TRANSACTION_BROWSER_DEFINITION.getComponentIterator();

		while (componentIterator.hasNext()) {
			transactionBrowserComponent = (
					TransactionBrowserComponents)
					componentIterator.next();

			if (!transactionBrowserComponent.isComposite()) {
				CONFIRMATIONSTATE_EVENT_TRANSACTONBROWSER_COLLECTION.
						insertElementAt(
						transactionBrowserComponent, columnPositionCount++);

			}
		}

		componentIterator = ConfirmationStateDefinition.
		CONFIRMATION_STATE_DEFINITION.getComponentIterator();

		while (componentIterator.hasNext()) {
			confirmStateComponent = (
									ConfirmationStateComponents)
									componentIterator.next();

			if (!confirmStateComponent.isComposite()) {
				CONFIRMATIONSTATE_EVENT_TRANSACTONBROWSER_COLLECTION.
						insertElementAt(
						confirmStateComponent, columnPositionCount++);

			}
		}

	}

	/**
	 * Declared after the static block so the constructor receives the collection already filled.
	 */
	public static final ConfirmationStateEventTransactionBrowserDefinition
			CONFIRMATION_STATE_EVENT_TRANSACTIONBROWSER_DEFINITION = new
			ConfirmationStateEventTransactionBrowserDefinition();

	private ConfirmationStateEventTransactionBrowserDefinition() {
		super(CONFIRMATIONSTATE_EVENT_TRANSACTONBROWSER_COLLECTION);
	}

	public String getTableName() {
		return null;
	}

	/**
	 * Lists the three source tables in the order their columns were appended: event, browser, then
	 * state. Only the state table's name comes from a constant.
	 */
	public OTCCollection getAllTableNames() {
		OTCCollection allTables = new OTCCollection();
		allTables.add("ConfirmationEvent");
		allTables.add("TransactionBrowser");
		allTables.add(ConfirmationStateComponents.TABLENAME);
		return allTables;
	}

	/**
	 * Returns the same sum used to size the collection, which also counts any composite components
	 * the static block skipped.
	 */
	public int getCount() {
		return (ConfirmationEventComponents.getCount()
				+ TransactionBrowserComponents.getCount()+ ConfirmationStateComponents.getCount());
	}

	public String getClassName() {
		return "ConfirmationStateEventTransactionBrowserDefinition";
	}

	public AbstractDataObject getDataObject() {
		return new ConfirmationStateEventTransactionBrowserDataObject();
	}
}
