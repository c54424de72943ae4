/*
 * Describes the account-contact report as one flat column list. The list is built from the
 * non-composite components of the CustomerAccount, Contact and AccountContactLink definitions, in
 * that order. A static collection is filled by initialize() during class initialization, and the
 * single instance is then built around it, so the instance exists only after all three source
 * definitions have been iterated.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class CustomerAccountContactReportDefinition extends AbstractDataDefinition {

	/**
	 * Must be declared before the definition constant. Static fields initialize top to bottom, and
	 * initialize() writes into this collection, which would still be null if the order were
	 * swapped. The three getCount calls each force their component class to initialize first.
	 */
	private static OTCCollection CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION =
			new OTCCollection(CustomerAccountComponents.getCount()
							  + ContactComponents.getCount()
							  + AccountContactLinkComponents.getCount());

	public static final CustomerAccountContactReportDefinition CUSTOMER_ACCOUNT_CONTACT_REPORT_DEFINITION = initialize();

	private CustomerAccountContactReportDefinition() {
		super(CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION);
	}

	public String getTableName() {
		return "CustomerAccountContactReport";
	}

	/**
	 * Builds a fresh collection on each call, naming the three source tables in the same order
	 * their columns are inserted.
	 */
	public OTCCollection getAllTableNames() {

		OTCCollection tables = new OTCCollection();

		tables.add("CustomerAccount");
		tables.add("Contact");
		tables.add("AccountContactLink");

		return tables;
	}

	public int getCount() {

		return CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION.size();
	}

	public String getClassName() {

		return "CustomerAccountContactReport";
	}

	public AbstractDataObject getDataObject() {

		return new CustomerAccountContactReportDataObject();
	}

	/**
	 * columnPosition advances only on insertion, so positions stay contiguous across tables. For
	 * example, if three account components pass the filter they take positions 0 to 2, and the
	 * first contact component goes to 3.
	 */
	private static CustomerAccountContactReportDefinition initialize() {

		int columnPosition = 0;

		Iterator CustomerAccountComponentIterator = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION.getComponentIterator();

		while (CustomerAccountComponentIterator.hasNext()) {

			CustomerAccountComponents component = (CustomerAccountComponents) CustomerAccountComponentIterator.next();

			// Components reporting isComposite are left out, so the report holds only flat
			// columns.
			if (!component.isComposite()) {

				CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
			}
		}

		Iterator contactComponentIterator = ContactDefinition.CONTACT_DEFINITION.getComponentIterator();

		while (contactComponentIterator.hasNext()) {

			ContactComponents component = (ContactComponents) contactComponentIterator.next();

			if (!component.isComposite()) {

				CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
			}

		}
		// setup the bridge
		Iterator accountContactLinkIterator = AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION.getComponentIterator();

		// The link table's columns come last, after every contact column, with the same composite
		// filter.
		while (accountContactLinkIterator.hasNext()) {

			AccountContactLinkComponents component = (AccountContactLinkComponents) accountContactLinkIterator.next();

			if (!component.isComposite()) {

				CUSTOMER_ACCOUNT_CONTACT_REPORT_COLLECTION.insertElementAt(component, columnPosition++);
			}
		}

		return new CustomerAccountContactReportDefinition();
	}
}
