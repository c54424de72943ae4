/*
 * Builds the one shared description of the CustomerAccount table: a collection of its column
 * components, each inserted under its own column id, which is handed to the AbstractDataDefinition
 * superclass. Static setup runs in declaration order. The collection is sized from
 * CustomerAccountComponents.getCount() and then filled in the static block. Only after that is the
 * one instance constructed around it. Callers reach that instance through
 * CUSTOMER_ACCOUNT_DEFINITION, which reports the table name and component count and creates new
 * CustomerAccountDataObject instances.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final with a private constructor, so CUSTOMER_ACCOUNT_DEFINITION is the only instance;
 * CustomerAccountQuery passes that instance to its superclass rather than making its own.
 */
public final class CustomerAccountDefinition extends AbstractDataDefinition {

	/**
	 * Calling getCount here forces CustomerAccountComponents to initialize first, so the size
	 * passed in is that class's count once its own static setup has finished. This field is
	 * declared above the static block, so it is already set when the block starts inserting.
	 */
	private static OTCCollection CUSTOMER_ACCOUNT_COLLECTION = new OTCCollection(
			CustomerAccountComponents.getCount());

	/**
	 * A blank final, so the compiler requires it to be assigned exactly once in the static block
	 * below; any code that reads it during class initialization before that assignment sees null.
	 */
	public static final CustomerAccountDefinition CUSTOMER_ACCOUNT_DEFINITION;

	static {
		// Populate the collection with customer account components.
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.ACT_I,
						CustomerAccountComponents.ACT_I.getColumnId());
		// Every insertion follows the same pattern: the component object plus the column id read
		// from that same component, so each element is stored under its own id; pairing one
		// component with another's id would file it under the wrong column.
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.ACCOUNT_NUMBER,
						CustomerAccountComponents.ACCOUNT_NUMBER.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.MNEMONIC,
						CustomerAccountComponents.MNEMONIC.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.OLD_MNEMONIC,
						CustomerAccountComponents.OLD_MNEMONIC.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.RESTRICTED,
						CustomerAccountComponents.RESTRICTED.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(CustomerAccountComponents.LONG_NAME,
						CustomerAccountComponents.LONG_NAME.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LEGAL_ENTITY_CODE,
				CustomerAccountComponents.LEGAL_ENTITY_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR,
						CustomerAccountComponents.FINANCIAL_CUSTOMER_INDICATOR
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CREDIT_REPORT_GROUP_NUMBER,
				CustomerAccountComponents.CREDIT_REPORT_GROUP_NUMBER
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.CREDIT_REPORT_GROUP_COUNTRY_CODE,
						CustomerAccountComponents.CREDIT_REPORT_GROUP_COUNTRY_CODE
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CREDIT_LIMIT_GROUP_NUMBER,
				CustomerAccountComponents.CREDIT_LIMIT_GROUP_NUMBER
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.S_P_COM_PAPER_CREDIT_RATING,
				CustomerAccountComponents.S_P_COM_PAPER_CREDIT_RATING
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.S_P_BOND_CREDIT_RATING,
				CustomerAccountComponents.S_P_BOND_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.MOODY_COM_PAPER_CREDIT_RATING,
						CustomerAccountComponents.MOODY_COM_PAPER_CREDIT_RATING
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MOODY_BOND_CREDIT_RATING,
				CustomerAccountComponents.MOODY_BOND_CREDIT_RATING
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.FIRM_CREDIT_RATING,
				CustomerAccountComponents.FIRM_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.FITCH_LONG_CREDIT_RATING,
				CustomerAccountComponents.FITCH_LONG_CREDIT_RATING
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SHADOW_CREDIT_RATING,
				CustomerAccountComponents.SHADOW_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.SHADOW_CREDIT_RATING_SOURCE,
						CustomerAccountComponents.SHADOW_CREDIT_RATING_SOURCE
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.RESIDENCE,
				CustomerAccountComponents.RESIDENCE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.COUNTRYOF_INCORPORATION,
						CustomerAccountComponents.COUNTRYOF_INCORPORATION
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED,
				CustomerAccountComponents.LAST_MODIFIED.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE,
						CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.C_R_C,
				CustomerAccountComponents.C_R_C.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CREDIT_REPORT_GROUP,
				CustomerAccountComponents.CREDIT_REPORT_GROUP.getColumnId());
		// The differing indentation on this and the later insertions has no effect; they run in
		// the same static block in source order.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.CREDIT_LIMIT_GROUP,
                CustomerAccountComponents.CREDIT_LIMIT_GROUP.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CONTACTS,
				CustomerAccountComponents.CONTACTS.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.PAYMENT_LINE_CODES,
				CustomerAccountComponents.PAYMENT_LINE_CODES.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.INTRODUCING_BROKER,
				CustomerAccountComponents.INTRODUCING_BROKER.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MANAGER_GROUP_I_D,
				CustomerAccountComponents.MANAGER_GROUP_I_D.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MANAGER_GROUP_NAME,
				CustomerAccountComponents.MANAGER_GROUP_NAME.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SOC_CODE,
				CustomerAccountComponents.SOC_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SALES_PERSON_NAME,
				CustomerAccountComponents.SALES_PERSON_NAME.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SALES_PERSON_NUMBER,
				CustomerAccountComponents.SALES_PERSON_NUMBER.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.FIRM_LEGAL_ENTITY,
				CustomerAccountComponents.FIRM_LEGAL_ENTITY.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.B_I_C_FIRM_ROOT_CODE,
				CustomerAccountComponents.B_I_C_FIRM_ROOT_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.B_I_C_FIRM_ROOT_INDICATOR,
						CustomerAccountComponents.B_I_C_FIRM_ROOT_INDICATOR
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CUSTOMER_TYPE,
				CustomerAccountComponents.CUSTOMER_TYPE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION,
				CustomerAccountComponents.CUSTOMER_TYPE_DESCRIPTION
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.G_F_C_I_D,
				CustomerAccountComponents.G_F_C_I_D.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.G_F_P_I_D,
				CustomerAccountComponents.G_F_P_I_D.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACCOUNT_STATUS,
				CustomerAccountComponents.ACCOUNT_STATUS.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION
				.insertElementAt(
						CustomerAccountComponents.F_A_S_B_HEDGE_INDICATOR,
						CustomerAccountComponents.F_A_S_B_HEDGE_INDICATOR
								.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.BASE_NUMBER,
				CustomerAccountComponents.BASE_NUMBER.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.ORIGINATION_SYSTEM,
                CustomerAccountComponents.ORIGINATION_SYSTEM.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.CUSTOMER_BRANCH,
                CustomerAccountComponents.CUSTOMER_BRANCH.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.BANK_INDICATOR,
                CustomerAccountComponents.BANK_INDICATOR.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.G_C_N_CODE,
                CustomerAccountComponents.G_C_N_CODE.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.RATE_FIX_ADVICE_METHOD,
                CustomerAccountComponents.RATE_FIX_ADVICE_METHOD.getColumnId());
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.LAST_MODIFIED_BY,
                CustomerAccountComponents.LAST_MODIFIED_BY.getColumnId());
        // Last insertion. getCount below returns CustomerAccountComponents.getCount() rather than
        // counting what was inserted here, so a component added to that class without a matching
        // insertion here leaves the two numbers different.
        CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
                CustomerAccountComponents.LAST_REVIEWED_BY,
                CustomerAccountComponents.LAST_REVIEWED_BY.getColumnId());

		// Constructed only after every insertion, because the constructor hands the collection to
		// the superclass; moving this line up would pass a collection that later statements are
		// still filling.
		CUSTOMER_ACCOUNT_DEFINITION = new CustomerAccountDefinition();
	}

	private CustomerAccountDefinition() {
		// Passes the shared static collection; the only call to this private constructor is the
		// one in the static block, so the superclass receives it once.
		super(CUSTOMER_ACCOUNT_COLLECTION);
	}

	/**
	 * Fixed string. For a composite component whose data definition is this one, the component
	 * classes' getTableName delegates to getDataDefinition().getTableName(), so such a component
	 * reports this name.
	 */
	public String getTableName() {
		return "CustomerAccount";
	}

	public int getCount() {
		// Taken from the component class, not from the collection's size; the two agree only while
		// every component is inserted above.
		return CustomerAccountComponents.getCount();
	}

	/**
	 * Returns a data object associated with this data definition.
	 */
	public AbstractDataObject getDataObject() {
		// A new object on each call, so two calls never hand back the same data object.
		return new CustomerAccountDataObject();
	}

	/**
	 * Returns a string representing the name of the class.
	 */
	public java.lang.String getClassName() {
		// Hard-coded rather than taken from getClass(), so renaming the class leaves this string
		// unchanged.
		return "CustomerAccountDefinition";
	}
}
