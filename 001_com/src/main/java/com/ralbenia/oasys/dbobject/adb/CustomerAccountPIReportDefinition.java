/*
 * Builds the column layout for a report that joins customer accounts, payment instructions and
 * account/payment-line-code links, by copying the non-composite components of those three
 * definitions into one ordered collection. A static block fills the collection, then the private
 * constructor hands it to the base class, and one shared instance is published as a constant. Data
 * objects come from getDataObject, and getAllTableNames lists the three source tables.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public class CustomerAccountPIReportDefinition extends AbstractDataDefinition {
	private static OTCCollection CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION = null;

	static {
		// Built with the summed component counts of all three sources, which can exceed what is
		// inserted because composite components are skipped below.
		CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION = new OTCCollection(
				CustomerAccountComponents.getCount()
						+ PaymentInstructionComponents.getCount()
						+ AccountPaymentLineCodeLinkComponents.getCount());

		// One position counter runs across all three loops, so columns are numbered without gaps:
		// if customer account yields 10 simple components, payment-instruction columns start at
		// 10.
		int nColumnPosition = 0;
		AbstractDataDefinition caDef = CustomerAccountDefinition.CUSTOMER_ACCOUNT_DEFINITION;
		Iterator it = caDef.getComponentIterator();
		while (it.hasNext()) {
			CustomerAccountComponents ca = (CustomerAccountComponents) it
					.next();
			// Composite components are left out, so only leaf columns appear in the report.
			if (!ca.isComposite())
				CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION.insertElementAt(ca,
						nColumnPosition++);
		}

		AbstractDataDefinition piDef = PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION;
		it = piDef.getComponentIterator();
		while (it.hasNext()) {
			PaymentInstructionComponents pi = (PaymentInstructionComponents) it
					.next();
			if (!pi.isComposite())
				CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION.insertElementAt(pi,
						nColumnPosition++);
		}

		AbstractDataDefinition aplcldef = AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION;
		it = aplcldef.getComponentIterator();
		while (it.hasNext()) {
			AccountPaymentLineCodeLinkComponents aplcl = (AccountPaymentLineCodeLinkComponents) it
					.next();
			if (!aplcl.isComposite())
				CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION.insertElementAt(aplcl,
						nColumnPosition++);
		}
	}

	private CustomerAccountPIReportDefinition() {
		super(CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION);
	}

    @Override
	public String getTableName() {
		return "CustomerAccountPIReport";
	}

    @Override
	public OTCCollection getAllTableNames() {
		OTCCollection tableNames = new OTCCollection();
		tableNames.add("PaymentInstruction");
		tableNames.add("CustomerAccount");
		tableNames.add("AccountPaymentLineCodeLink");
		
		return tableNames;
	}

	@Override
	public int getCount() {
		// Counts what was actually inserted, not the value passed when the collection was created.
		return CUSTOMER_ACCOUNT_PI_REPORT_COLLECTION.size();
	}
	
	@Override
	public String getClassName() {
		return "CustomerAccountPIReport";
	}
	
	@Override
	public AbstractDataObject getDataObject() {
		return new CustomerAccountPIReportDataObject();
	}

	/**
	 * Declared after the static block, so the collection is already filled when this constructor
	 * runs; Java runs static initializers in textual order, and placed above the block the base
	 * class would receive null.
	 */
	public static final CustomerAccountPIReportDefinition CUSTOMER_ACCOUNT_PI_REPORT_DEFINITION = new CustomerAccountPIReportDefinition();
}
