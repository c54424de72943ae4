/*
 * Defines the fixed set of column descriptors for the ResourceAllocationRule table as static
 * instances of a final AbstractComponent subclass. Each instance is built through one private
 * constructor that stamps it with the next value of a shared static counter. Forty plain columns
 * carry a prototype value, an Integer or an empty String, as their data type. Six collection
 * components carry a shared data-object instance plus a data definition from another class, and
 * are flagged composite. Static initialization runs top to bottom, so the counter and each
 * data-object field must appear before the constants that read them; getTableName then sends
 * composite components to their definition's table and all others to TABLENAME.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Because the class is final and its constructor private, the constants below are its only
 * instances, with indexes running in declaration order from 0 for RULE_ID to 45 for
 * DEPARTMENT_NAME_COLLECTION. RULE_ID and QUERY_ID are the only constants passing true as the key
 * flag, and LAST_MODIFIED is the only one passing true as the third, null-flag argument.
 */
public final class ResourceAllocationRuleComponents
		extends
			AbstractComponent {

	/**
	 * The table name
	 */
	public static final String TABLENAME = "ResourceAllocationRule";
	/**
	 * Shared counter that hands out component indexes. It sits above every constant because static
	 * initializers run in textual order. If it were declared below them, its initializer would run
	 * after the constants were numbered and reset it to 0, so getCount would report 0 instead of
	 * 46.
	 */
	private static int COUNT = 0;
	/**
	 * This is part of the Primary Key
	 */
	public static final ResourceAllocationRuleComponents RULE_ID = new ResourceAllocationRuleComponents(
			"RuleID", true, false, new Integer(0), "Rule ID", false, null);
	/**
	 * This is part of the Primary Key
	 */

	public static final ResourceAllocationRuleComponents QUERY_ID 
	= new ResourceAllocationRuleComponents(
			"QueryID", true, false, new Integer(0), "Query ID", false, null);

	/**
	 * Sequence
	 */

	public static final ResourceAllocationRuleComponents SEQUENCE = new ResourceAllocationRuleComponents(
			"Sequence", false, false, new Integer(0), "Sequence", false, null);

	/**
	 * Entry Type
	 */

	public static final ResourceAllocationRuleComponents ENTRY_TYPE = new ResourceAllocationRuleComponents(
			"EntryType", false, false, new String(), "Entry Type", false, null);

	/**
	 * Credit Debit
	 */

	public static final ResourceAllocationRuleComponents CREDIT_DEBIT = new ResourceAllocationRuleComponents(
			"CreditDebit", false, false, new String(), "Credit Debit", false,
			null);

	/**
	 * Customer Type
	 */

	public static final ResourceAllocationRuleComponents CUSTOMER_TYPE = new ResourceAllocationRuleComponents(
			"CustomerType", false, false, new String(), "Customer Type", false,
			null);
	/**
	 * Financial Customer
	 */

	public static final ResourceAllocationRuleComponents FINANCIAL_CUSTOMER = new ResourceAllocationRuleComponents(
			"FinancialCustomer", false, false, new String(),
			"Financial Customer", false, null);
	/**
	 * Including Branch
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_BRANCH = new ResourceAllocationRuleComponents(
			"IncludingBranch", false, false, new String(), "Including Branch",
			false, null);
	/**
	 * Excluding Branch
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_BRANCH = new ResourceAllocationRuleComponents(
			"ExcludingBranch", false, false, new String(), "Excluding Branch",
			false, null);
	/**
	 * Including Customer
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_CUSTOMER_NAMES = new ResourceAllocationRuleComponents(
			"IncludingCustomerNames", false, false, new String(),
			"Including Customer Names", false, null);
	/**
	 * Excluding Customer
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_CUSTOMER_NAMES = new ResourceAllocationRuleComponents(
			"ExcludingCustomerNames", false, false, new String(),
			"Excluding Customer Names", false, null);
	/**
	 * Including Mnemonics
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_MNEMONICS = new ResourceAllocationRuleComponents(
			"IncludingMnemonics", false, false, new String(),
			"Including Mnemonics", false, null);
	/**
	 * Excluding Mnemonics
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_MNEMONICS = new ResourceAllocationRuleComponents(
			"ExcludingMnemonics", false, false, new String(),
			"Excluding Mnemonics", false, null);
	/**
	 * Including Product Classes
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_PRODUCT_CLASSES = new ResourceAllocationRuleComponents(
			"IncludingProductClasses", false, false, new String(),
			"Including Product Classes", false, null);
	/**
	 * Excluding Product Classes
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_PRODUCT_CLASSES = new ResourceAllocationRuleComponents(
			"ExcludingProductClasses", false, false, new String(),
			"Excluding Product Classes", false, null);
	/**
	 * Including Strategies
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_STRATEGIES = new ResourceAllocationRuleComponents(
			"IncludingStrategies", false, false, new String(),
			"Including Strategies", false, null);
	/**
	 * Excluding Strategies
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_STRATEGIES = new ResourceAllocationRuleComponents(
			"ExcludingStrategies", false, false, new String(),
			"Excluding Strategies Names", false, null);
	/**
	 * Including Party Legal Entities
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_PARTY_LEGAL_ENTITIES = new ResourceAllocationRuleComponents(
			"IncludingPartyLegalEntities", false, false, new String(),
			"Including Party Legal Entities", false, null);
	/**
	 * Excluding Party Legal Entities
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_PARTY_LEGAL_ENTITIES = new ResourceAllocationRuleComponents(
			"ExcludingPartyLegalEntities", false, false, new String(),
			"Excluding Party Legal Entities", false, null);
	/**
	 * Including Party Mnemonic
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_PARTY_MNEMONIC = new ResourceAllocationRuleComponents(
			"IncludingPartyMnemonic", false, false, new String(),
			"Including Party Mnemonic", false, null);
	/**
	 * Excluding Party Mnemonic
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_PARTY_MNEMONIC = new ResourceAllocationRuleComponents(
			"ExcludingPartyMnemonic", false, false, new String(),
			"Excluding Party Mnemonic", false, null);
	/**
	 * Including Operations Files
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_OPS_FILES = new ResourceAllocationRuleComponents(
			"IncludingOpsFiles", false, false, new String(),
			"Including Operations Files", false, null);
	/**
	 * Excluding Operations Files
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_OPS_FILES = new ResourceAllocationRuleComponents(
			"ExcludingOpsFiles", false, false, new String(),
			"Excluding Operations Files", false, null);
	/**
	 * Including Operations Location
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_OPS_LOCATION = new ResourceAllocationRuleComponents(
			"IncludingOpsLocation", false, false, new String(),
			"Including Operations Location", false, null);
	/**
	 * Excluding Operations Location
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_OPS_LOCATION = new ResourceAllocationRuleComponents(
			"ExcludingOpsLocation", false, false, new String(),
			"Excluding Operations Location", false, null);
	/**
	 * Including Currency
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_CURRENCY = new ResourceAllocationRuleComponents(
			"IncludingCurrency", false, false, new String(),
			"Including Currency", false, null);
	/**
	 * Excluding Currency
	 */

	public static final ResourceAllocationRuleComponents EXCLUDING_CURRENCY = new ResourceAllocationRuleComponents(
			"ExcludingCurrency", false, false, new String(),
			"Excluding Currency", false, null);
	/**
	 * Amount Type
	 */

	public static final ResourceAllocationRuleComponents AMOUNT_TYPE = new ResourceAllocationRuleComponents(
			"AmountType", false, false, new String(), "Amount Type", false,
			null);
	/**
	 * Greater Than Amount
	 */

	public static final ResourceAllocationRuleComponents GREATER_THAN_AMOUNT = new ResourceAllocationRuleComponents(
			"GreaterThanAmount", false, false, new String(),
			"Greater Than Amount", false, null);
	/**
	 * Less Than Amount
	 */

	public static final ResourceAllocationRuleComponents LESS_THAN_AMOUNT = new ResourceAllocationRuleComponents(
			"LessThanAmount", false, false, new String(), "Less Than Amount",
			false, null);
	/**
	 * Greater Than Age
	 */

	public static final ResourceAllocationRuleComponents GREATER_THAN_AGE = new ResourceAllocationRuleComponents(
			"GreaterThanAge", false, false, new String(), "Greater Than Age",
			false, null);
	/**
	 * Less Than Age
	 */

	public static final ResourceAllocationRuleComponents LESS_THAN_AGE = new ResourceAllocationRuleComponents(
			"LessThanAge", false, false, new String(), "Less Than Age", false,
			null);
	/**
	 * Greater Than ValueDate
	 */

	public static final ResourceAllocationRuleComponents GREATER_THAN_VALUE_DATE 
	=new ResourceAllocationRuleComponents(
			"GreaterThanValueDate", false, false, new String(), "Greater Than Value Date", false,
			null);
	/**
	 * Less Than ValueDate
	 */

	public static final ResourceAllocationRuleComponents LESS_THAN_VALUE_DATE 
	=new ResourceAllocationRuleComponents(
			"LessThanValueDate", false, false, new String(), "Less Than Value Date", false,
			null);
	/**
	 * Assigned To
	 */

	public static final ResourceAllocationRuleComponents ASSIGNED_TO = new ResourceAllocationRuleComponents(
			"AssignedTo", false, false, new String(), "Assigned To", false,
			null);
	/**
	 * ReAssigned To
	 */

	public static final ResourceAllocationRuleComponents RE_ASSIGNED_TO = new ResourceAllocationRuleComponents(
			"ReAssignedTo", false, false, new String(), "ReAssigned To", false,
			null);
	/**
	 * Assigned By
	 */

	public static final ResourceAllocationRuleComponents ASSIGNED_BY = new ResourceAllocationRuleComponents(
			"AssignedBy", false, false, new String(), "Assigned By", false,
			null);
	/**
	 * Last Modified
	 */

	public static final ResourceAllocationRuleComponents LAST_MODIFIED = new ResourceAllocationRuleComponents(
			"LastModified", false, true, new String(), "Last Modified", false,
			null);
	/**
	 * Including InterCompany
	 */

	public static final ResourceAllocationRuleComponents INCLUDING_INTER_COMPANY 
	=new ResourceAllocationRuleComponents(
			"IncludingInterCompany", false, false, new String(), 
			"Including Inter Company", false, null);
	/**
	 * Hedge Fund Flag
	 */

	public static final ResourceAllocationRuleComponents HEDGE_FUND_FLAG 
	= new ResourceAllocationRuleComponents(
			"HedgeFundFlag",false, false, new String(), 
			"Hedg Fund Flag", false, null);


	/**
	 * This component is the Includes NUll Deals component
	 */
	private static Object aResAllocIncludeNullDealsDataObject = new ResAllocIncludeNullDealsDataObject();

	/**
	 * Index 40, the first composite component. Its data-type argument is the static field just
	 * above, which has to be initialized before this line runs; declared any later, it would still
	 * hold its default null here and the constructor would receive null. The six composite
	 * constants are the only ones given a non-null definition, and getTableName reads their table
	 * name from it.
	 */
	public static final ResourceAllocationRuleComponents INCLUDE_NULL_DEALS_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"IncludeNullDealsCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocIncludeNullDealsDataObject,
			"Collection of Include Null Deals values",
			true,
			ResAllocIncludeNullDealsDefinition.RESALLOCINCLUDENULLDEALS_DEFINITION);


	/**
	 * This component is the customer component
	 */
	private static Object aResAllocCustomerDataObject = new ResAllocCustomerDataObject();

	/**
	 * Index 41. Built the same way as INCLUDE_NULL_DEALS_COLLECTION, it pairs the shared
	 * ResAllocCustomerDataObject prototype with ResAllocCustomerDefinition, whose table name
	 * getTableName returns for this component.
	 */
	public static final ResourceAllocationRuleComponents CUSTOMER_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"CustomerCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocCustomerDataObject,
			"Collection of begins with values",
			true,
			ResAllocCustomerDefinition.RESALLOCCUSTOMER_DEFINITION);


	/**
	 * This component is the Payment Operability component
	 */
	private static Object aResAllocPymtOperabilityDataObject = new ResAllocPymtOperabilityDataObject();

	/**
	 * Index 42. It pairs the payment operability data object declared just above with its
	 * definition; the field and the constant must stay in this order.
	 */
	public static final ResourceAllocationRuleComponents PAYMENT_OP_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"PaymentOperabilityCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocPymtOperabilityDataObject,
			"Collection of payment operabilities",
			true,
			ResAllocPymtOperabilityDefinition.RESALLOCPYMTOPERABILITY_DEFINITION);

	/**
	 * This component is the Payment Type component
	 */
	private static Object aResAllocPaymentTypeDataObject = new ResAllocPaymentTypeDataObject();

	/**
	 * Index 43. The payment type prototype and definition follow the same declare-then-use
	 * ordering rule as the other collections.
	 */
	public static final ResourceAllocationRuleComponents PAYMENT_TYPE_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"PaymentTypeCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocPaymentTypeDataObject,
			"Collection of payment types",
			true,
			ResAllocPaymentTypeDefinition.RESALLOCPAYMENTTYPE_DEFINITION);


	/**
	 * This component is the Desk Name component
	 */
	private static Object aResAllocDeskNameDataObject = new ResAllocDeskNameDataObject();

	/**
	 * Index 44. The desk name data object and definition follow the same declare-then-use ordering
	 * rule.
	 */
	public static final ResourceAllocationRuleComponents DESK_NAME_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"DeskNameCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocDeskNameDataObject,
			"Collection of Desk Names",
			true,
			ResAllocDeskNameDefinition.RESALLOCDESKNAME_DEFINITION);

	/**
	 * This component is the Department Name component
	 */
	private static Object aResAllocDepartmentNameDataObject = 
		new ResAllocDepartmentNameDataObject();

	/**
	 * Index 45 and the last constant, so COUNT holds 46 once static initialization of this class
	 * finishes.
	 */
	public static final ResourceAllocationRuleComponents DEPARTMENT_NAME_COLLECTION 
	= new ResourceAllocationRuleComponents
		(
			"DepartmentNameCollection",
			false,
			false,
			ResourceAllocationRuleComponents.
			aResAllocDepartmentNameDataObject,
			"Collection of Department Names",
			true,
			ResAllocDepartmentNameDefinition.RESALLOCDEPARTMENTNAME_DEFINITION);


	/**
	 * Each new component takes the next index from COUNT
	 */

	private ResourceAllocationRuleComponents(String aName, boolean aKey,
			boolean aNullFlag, Object aDataType, String aVisibleName,
			boolean aCompositeFlag,
			AbstractDataDefinition aDataObjectDefination)

	{
		// COUNT++ passes the current value and only then increments, so RULE_ID, created first,
		// receives 0 and QUERY_ID receives 1. Inserting, removing or reordering a declaration
		// renumbers every component after it.
		super(COUNT++, aName, aKey, aNullFlag, aDataType, aVisibleName,
				aCompositeFlag, aDataObjectDefination);
	}

	/**
	 * Returns how many components have been created. From outside the class the answer is 46,
	 * because invoking a static method first completes class initialization, and that creates all
	 * the constants.
	 */
	public static int getCount() {

		// Reads the live counter rather than a stored total, so it reflects every constructor call
		// made up to this point.
		return COUNT;
	}

	/**
	 * Resolves the table a component belongs to. Composite components report the table of their
	 * own data definition, so each collection can map to a separate table, while plain columns
	 * report this class's table.
	 */
	public String getTableName() {
		// The null start value never reaches the caller, since both branches below assign a value.
		String toReturn = null;

		// The simple constants were all constructed with a false composite flag and a null
		// definition, which is why only the composite branch reads a table name from the
		// definition.
		if (isComposite()) {
			// For example, DESK_NAME_COLLECTION returns the table name held by
			// ResAllocDeskNameDefinition.RESALLOCDESKNAME_DEFINITION rather than
			// ResourceAllocationRule.
			toReturn = getDataDefinition().getTableName();
		} else {
			// For example, RULE_ID and LAST_MODIFIED, both built with a false composite flag,
			// yield "ResourceAllocationRule" here.
			toReturn = TABLENAME;
		}

		// Single exit point returning whichever table name the branch above chose.
		return toReturn;
	}

}
