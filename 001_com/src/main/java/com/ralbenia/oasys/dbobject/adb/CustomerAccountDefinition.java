/*
 * Builds the single shared definition for customer account records. A static block fills a private
 * OTCCollection with the CustomerAccountComponents constants listed in it, passing each with its
 * getColumnId value as the insert position. Only after that does it construct the one
 * CustomerAccountDefinition instance from the collection. CustomerAccountDataObject passes
 * CUSTOMER_ACCOUNT_DEFINITION to its superclass, and getDataObject here creates new
 * CustomerAccountDataObject instances, so the two classes refer to each other through this
 * constant. The remaining methods report fixed metadata: table name, class name, component count,
 * and the component used for last-modified tracking, which is LAST_MODIFIED for both getters.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CustomerAccountDefinition extends AbstractDataDefinition {

	/**
	 * Created with CustomerAccountComponents.getCount() as its argument, which is the same value
	 * getCount returns, so the size handed to the collection and the count the definition reports
	 * come from one source. It must stay declared above the static block, which fills it.
	 */
	private static OTCCollection CUSTOMER_ACCOUNT_COLLECTION = new OTCCollection(
			CustomerAccountComponents.getCount());

	/**
	 * Declared final without an initializer, so the static block must assign it exactly once. It
	 * is the only instance of this class, because the constructor is private and only the static
	 * block calls it.
	 */
	public static final CustomerAccountDefinition CUSTOMER_ACCOUNT_DEFINITION;

	static {
		// Sets the pattern for every entry below: the component is the element, and its own
		// getColumnId value is the position argument. To add a column, add one statement of this
		// shape before the constructor call at the end of the block, so the definition is built
		// after it. The position comes from the component's column id, not from where the
		// statement sits in this block.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACT_I,
				CustomerAccountComponents.ACT_I.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACCOUNT_NUMBER,
				CustomerAccountComponents.ACCOUNT_NUMBER.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MNEMONIC,
				CustomerAccountComponents.MNEMONIC.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.OLD_MNEMONIC,
				CustomerAccountComponents.OLD_MNEMONIC.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.RESTRICTED,
				CustomerAccountComponents.RESTRICTED.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LONG_NAME,
				CustomerAccountComponents.LONG_NAME.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LEGAL_ENTITY_CODE,
				CustomerAccountComponents.LEGAL_ENTITY_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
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
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MOODY_COM_PAPER_CREDIT_RATING,
				CustomerAccountComponents.MOODY_COM_PAPER_CREDIT_RATING
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MOODY_BOND_CREDIT_RATING,
				CustomerAccountComponents.MOODY_BOND_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.FIRM_CREDIT_RATING,
				CustomerAccountComponents.FIRM_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.FITCH_LONG_CREDIT_RATING,
				CustomerAccountComponents.FITCH_LONG_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SHADOW_CREDIT_RATING,
				CustomerAccountComponents.SHADOW_CREDIT_RATING.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SHADOW_CREDIT_RATING_SOURCE,
				CustomerAccountComponents.SHADOW_CREDIT_RATING_SOURCE
						.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.RESIDENCE,
				CustomerAccountComponents.RESIDENCE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.COUNTRYOF_INCORPORATION,
				CustomerAccountComponents.COUNTRYOF_INCORPORATION.getColumnId());
		// LAST_MODIFIED is the component that both getLastModifiedComponent and
		// getDBLastModifiedComponent return. Renaming or dropping this entry means updating those
		// two methods as well.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED,
				CustomerAccountComponents.LAST_MODIFIED.getColumnId());
		// Registered as a component separate from LAST_MODIFIED, and neither last-modified getter
		// returns it.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE,
				CustomerAccountComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.C_R_C,
				CustomerAccountComponents.C_R_C.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CREDIT_REPORT_GROUP,
				CustomerAccountComponents.CREDIT_REPORT_GROUP.getColumnId());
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
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.F_A_S_B_HEDGE_INDICATOR,
				CustomerAccountComponents.F_A_S_B_HEDGE_INDICATOR.getColumnId());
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
		// LAST_MODIFIED_BY is an ordinary column here; nothing in this class reads it or treats it
		// differently from the entries around it.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED_BY,
				CustomerAccountComponents.LAST_MODIFIED_BY.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_REVIEWED_BY,
				CustomerAccountComponents.LAST_REVIEWED_BY.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.C_E_T_I_P_ROOT_CODE,
				CustomerAccountComponents.C_E_T_I_P_ROOT_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.C_E_T_I_P_NATURE_CODE,
				CustomerAccountComponents.C_E_T_I_P_NATURE_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CUSTOMER_LOCAL_I_D,
				CustomerAccountComponents.CUSTOMER_LOCAL_I_D.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CUSTOMER_LEGAL_I_D,
				CustomerAccountComponents.CUSTOMER_LEGAL_I_D.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.DOMICILE,
				CustomerAccountComponents.DOMICILE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CONFIRMATION_REQUIRED,
				CustomerAccountComponents.CONFIRMATION_REQUIRED.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.EMAIL_CONFIRMATION_FLAG,
				CustomerAccountComponents.EMAIL_CONFIRMATION_FLAG.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.TAXES,
				CustomerAccountComponents.TAXES.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.I_F_S_P_B_CODE,
				CustomerAccountComponents.I_F_S_P_B_CODE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.C_A_N_LIST_FLAG,
				CustomerAccountComponents.C_A_N_LIST_FLAG.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MULTI_BRANCH_CUSTOMER,
				CustomerAccountComponents.MULTI_BRANCH_CUSTOMER.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MASTER_AGREEMENT_INDICATOR,
				CustomerAccountComponents.MASTER_AGREEMENT_INDICATOR.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.AGREEMENT_EFFECTIVE_DATE,
				CustomerAccountComponents.AGREEMENT_EFFECTIVE_DATE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.AGREEMENT_EXPIRATION_DATE,
				CustomerAccountComponents.AGREEMENT_EXPIRATION_DATE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MASTER_AGREEMENT_STATUS,
				CustomerAccountComponents.MASTER_AGREEMENT_STATUS.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.MASTER_AGREEMENT_TYPE,
				CustomerAccountComponents.MASTER_AGREEMENT_TYPE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.M_A_COLLATERAL_FLAG,
				CustomerAccountComponents.M_A_COLLATERAL_FLAG.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.M_A_COLLATERAL_TYPE,
				CustomerAccountComponents.M_A_COLLATERAL_TYPE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SPECIAL_CLAUSE_REQUIRED,
				CustomerAccountComponents.SPECIAL_CLAUSE_REQUIRED.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACCOUNT_SUB_TYPE,
				CustomerAccountComponents.ACCOUNT_SUB_TYPE.getColumnId());
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.SUPPRESS_SETLEMENT_RISK,
				CustomerAccountComponents.SUPPRESS_SETLEMENT_RISK.getColumnId());
		
		// The reconciliation timestamp and its time-zone companion on the next statement are
		// registered like any other column. The last-modified getters below still return
		// LAST_MODIFIED, not these.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED_FOR_RECONCILE,
				CustomerAccountComponents.LAST_MODIFIED_FOR_RECONCILE.getColumnId());
		
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z,
				CustomerAccountComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z.getColumnId());

		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.GRAND_PARENT_NUMBER,
				CustomerAccountComponents.GRAND_PARENT_NUMBER
						.getColumnId());

		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.GRAND_PARENT_NAME,
				CustomerAccountComponents.GRAND_PARENT_NAME
						.getColumnId());
		
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.INTERNAL_CUSTOMER,
				CustomerAccountComponents.INTERNAL_CUSTOMER.getColumnId());
		
		// The four link components from here to the end of the block are inserted through the same
		// insertElementAt call with their own column ids, so this block registers them no
		// differently from scalar fields.
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS, 
				CustomerAccountComponents.ACCOUNT_PAYMENT_LINE_CODE_LINKS.getColumnId());
		
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.ACCOUNT_CONTACT_LINKS, 
				CustomerAccountComponents.ACCOUNT_CONTACT_LINKS.getColumnId());
		
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES, 
				CustomerAccountComponents.CUSTOMER_LEGAL_VEHICLES.getColumnId());
		
		CUSTOMER_ACCOUNT_COLLECTION.insertElementAt(
				CustomerAccountComponents.TAX_LINKS, 
				CustomerAccountComponents.TAX_LINKS.getColumnId());

		// Runs last in the block, after every insertElementAt above, so the private constructor
		// receives the collection with all components already present. Moving this line higher
		// would build the definition before the later components are added.
		CUSTOMER_ACCOUNT_DEFINITION = new CustomerAccountDefinition();
	}

	/**
	 * Constructor for the CustomerAccountDefinition object
	 * 
	 */
	private CustomerAccountDefinition() {
		// Hands the shared static collection to AbstractDataDefinition. This constructor runs only
		// from the static block's last statement, so the collection is fully populated by then.
		super(CUSTOMER_ACCOUNT_COLLECTION);
		// Sets the inherited flag on the single shared definition, so every
		// CustomerAccountDataObject built from CUSTOMER_ACCOUNT_DEFINITION sees the same setting.
		earlyBirdConcurrencyEnabled = true;
	}

	/**
	 * Returns the TableName attribute of the CustomerAccountDefinition object
	 * 
	 * @return The TableName value
	 */
	public String getTableName() {
		// Returns the fixed text "CustomerAccount", the same text
		// CustomerAccountDataObject.getObjectName returns.
		return "CustomerAccount";
	}

	/**
	 * Returns the Count attribute of the CustomerAccountDefinition object
	 * 
	 * @return The Count value
	 */
	public int getCount() {
		// Delegates to CustomerAccountComponents.getCount(), the same call used to size
		// CUSTOMER_ACCOUNT_COLLECTION, so the reported count and the collection size agree unless
		// one of these two call sites is changed.
		return CustomerAccountComponents.getCount();
	}

	public String getClassName() {
		return "CustomerAccountDefinition";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getLastModifiedComponent()
	 */
	public AbstractComponent getLastModifiedComponent() {
		// Returns LAST_MODIFIED rather than LAST_MODIFIED_FOR_RECONCILE.
		// getDBLastModifiedComponent returns the same constant, so both lookups name one column.
		return CustomerAccountComponents.LAST_MODIFIED;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDBLastModifiedComponent()
	 */
	public AbstractComponent getDBLastModifiedComponent() {
		// Identical to getLastModifiedComponent, so changing one without the other would make the
		// two lookups name different columns.
		return CustomerAccountComponents.LAST_MODIFIED;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject() {
		// Each call creates a new CustomerAccountDataObject, whose constructor passes
		// CUSTOMER_ACCOUNT_DEFINITION back to AbstractDataObject, so every object made here is
		// tied to this single definition.
		return new CustomerAccountDataObject();
	}

}
