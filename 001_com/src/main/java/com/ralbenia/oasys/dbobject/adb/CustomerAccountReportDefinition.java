/*
 * Builds the column layout for a wide customer-account report spanning accounts, payment
 * instructions, contacts, account/payment-line-code links, account/contact links, tax links and
 * taxes. A static block copies the non-composite components of each source definition into one
 * ordered collection, the private constructor hands it to the base class, and one shared instance
 * is published as a constant. No single table name is given; getAllTableNames lists the seven
 * source tables.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class CustomerAccountReportDefinition extends AbstractDataDefinition {
	private static OTCCollection CUSTOMER_ACCOUNT_REPORT_COLLECTION = null;

	static {
		// Built with the summed component counts of all seven sources; fewer columns may be
		// inserted since composites are skipped.
		CUSTOMER_ACCOUNT_REPORT_COLLECTION = new OTCCollection(
				CustomerAccountComponents.getCount()
						+ PaymentInstructionComponents.getCount() +
						ContactComponents.getCount() +
						AccountContactLinkComponents.getCount() +
						AccountPaymentLineCodeLinkComponents.getCount() +
						TaxLinkComponents.getCount() +
						TaxComponents.getCount());

		// Shared by all seven loops, so columns are numbered without gaps in loop order: customer
		// account, payment instruction, contact, account/payment-line-code link, account/contact
		// link, tax link, tax. This differs from the order of the counts above and of
		// getAllTableNames, so column positions follow the loops only.
		int nColumnPosition = 0;
		AbstractDataDefinition caDef = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION;
		Iterator it = caDef.getComponentIterator();
		while (it.hasNext()) {
			CustomerAccountComponents ca = (CustomerAccountComponents) it
					.next();
			// Only leaf components become columns; the same rule applies in each loop below.
			if (!ca.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(ca,
						nColumnPosition++);
		}

		AbstractDataDefinition piDef = PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION;
		it = piDef.getComponentIterator();
		while (it.hasNext()) {
			PaymentInstructionComponents pi = (PaymentInstructionComponents) it
					.next();
			if (!pi.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(pi,
						nColumnPosition++);
		}

		AbstractDataDefinition cdef = ContactDefinition.CONTACT_DEFINITION;
		it = cdef.getComponentIterator();
		while (it.hasNext()) {
			ContactComponents ca = (ContactComponents) it
					.next();
			if (!ca.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(ca,
						nColumnPosition++);
		}

		AbstractDataDefinition aplcldef = AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION;
		it = aplcldef.getComponentIterator();
		while (it.hasNext()) {
			AccountPaymentLineCodeLinkComponents aplcl = (AccountPaymentLineCodeLinkComponents) it
					.next();
			if (!aplcl.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(aplcl,
						nColumnPosition++);
		}

		AbstractDataDefinition acldef = AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION;
		it = acldef.getComponentIterator();
		while (it.hasNext()) {
			AccountContactLinkComponents acl = (AccountContactLinkComponents) it
					.next();
			if (!acl.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(acl,
						nColumnPosition++);
		}

		AbstractDataDefinition tldef = TaxLinkDefinition.TAX_LINK_DEFINITION;
		it = tldef.getComponentIterator();
		while (it.hasNext()) {
			TaxLinkComponents tl = (TaxLinkComponents) it
					.next();
			if (!tl.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(tl,
						nColumnPosition++);
		}

		AbstractDataDefinition tdef = TaxDefinition.TAX_DEFINITION;
		it = tdef.getComponentIterator();
		while (it.hasNext()) {
			TaxComponents t = (TaxComponents) it
					.next();
			if (!t.isComposite())
				CUSTOMER_ACCOUNT_REPORT_COLLECTION.insertElementAt(t,
						nColumnPosition++);
		}
	}

	private CustomerAccountReportDefinition() {
		super(CUSTOMER_ACCOUNT_REPORT_COLLECTION);
	}

	@Override
	public String getTableName() {
		// Returns null because the row spans several tables; the tables come from
		// getAllTableNames.
		return null;
	}

	@Override
	public OTCCollection getAllTableNames() {
		OTCCollection tableNames = new OTCCollection();
		tableNames.add("Contact");
		tableNames.add("PaymentInstruction");
		tableNames.add("CustomerAccount");
		tableNames.add("AccountPaymentLineCodeLink");
		tableNames.add("AccountContactLink");
		tableNames.add("TaxLink");
		tableNames.add("Tax");
		return tableNames;
	}

	@Override
	public int getCount() {
		// Counts inserted columns, not the summed value given when the collection was created.
		return CUSTOMER_ACCOUNT_REPORT_COLLECTION.size();
	}

	@Override
	public String getClassName() {
		return "CustomerAccountReport";
	}

	@Override
	public AbstractDataObject getDataObject() {
		return new CustomerAccountReportDataObject();
	}

	/**
	 * Must stay after the static block: static initializers run in textual order, and the
	 * constructor needs the collection already filled.
	 */
	public static final CustomerAccountReportDefinition CUSTOMER_ACCOUNT_REPORT_DEFINITION = new CustomerAccountReportDefinition();
}
