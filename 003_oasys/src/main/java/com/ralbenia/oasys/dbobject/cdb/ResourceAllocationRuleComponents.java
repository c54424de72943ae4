/*
 * Declares the columns of the ResourceAllocationRule table as a fixed set of singleton components.
 * Each constant is built once, during class initialization, and takes its id from a shared static
 * counter, so the order of the declarations fixes every id. getCount reports how many components
 * exist once initialization has finished. ResourceAllocationRuleDefinition uses that count and the
 * ids to size and fill its column collection. Only the four collection components are given a
 * related data definition, and getTableName defers to that definition for composite components.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * The class is final and its constructor is private, so the constants declared below are the only
 * instances. No subclass or outside caller can add a column or advance the counter.
 */
public final class ResourceAllocationRuleComponents extends AbstractComponent
{
	/**
	 * Running id counter that each constructor call reads and then increments. It must stay above
	 * the constants because static fields initialize in textual order. If it were moved below
	 * them, its "= 0" would run last and reset the count to 0.
	 */
	private static int COUNT = 0; 
	/**
	 * Table name answered by getTableName for non-composite components and by
	 * ResourceAllocationRuleDefinition.getTableName.
	 */
	public static final String TABLENAME = "ResourceAllocationRule";

	/**
	 * The caller supplies every base-constructor argument except the id. These are the column
	 * name, the key flag, the null flag, the dataType object (an Integer, a String or a related
	 * data object below), the description, the iterable flag and a related data definition. Plain
	 * columns pass null for the definition.
	 */
	private ResourceAllocationRuleComponents(String columnName, boolean isKey,  boolean allowNull,	Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefination )
	{
		// COUNT++ passes the current value and then increments it. RULE_ID gets 0, QUERY_ID gets 1
		// and SEQUENCE gets 2, and each later constant gets one more than the one before it.
		// Inserting or reordering a constant shifts the id of every constant after it.
		super(COUNT++, columnName, isKey, allowNull, dataType,description, isIterable, dataDefination) ; 
	}

	/**
	 * Java initializes this class before the static call runs. A caller from outside, such as the
	 * definition class, therefore sees the final total of 43 and not a partial count.
	 */
	public static int getCount()
	{
		return COUNT; 
	}

	/////////////////////////////////////////
	//define the columns of the table     //
	//which is mapped to the business logic//
	/////////////////////////////////////////

	public static final ResourceAllocationRuleComponents 	RULE_ID = new ResourceAllocationRuleComponents("RuleID", true, false, new Integer(0), "Rule ID", false, null);
	/**
	 * RULE_ID and QUERY_ID are the only columns flagged as keys. Both use an Integer as their
	 * dataType, as SEQUENCE does.
	 */
	public static final ResourceAllocationRuleComponents 	QUERY_ID = new ResourceAllocationRuleComponents("QueryID", true, false, new Integer(0), "Query ID", false, null);
	
	/**
	 * From here to the collections, every column is non-key and non-iterable and has no related
	 * definition. All of them except SEQUENCE use a String as their dataType.
	 */
	public static final ResourceAllocationRuleComponents	SEQUENCE = new ResourceAllocationRuleComponents("Sequence", false, false, new Integer(0), "Sequence", false, null);
    public static final ResourceAllocationRuleComponents	ENTRY_TYPE = new ResourceAllocationRuleComponents("EntryType",false, false, new String(), "Entry Type", false, null);
    public static final ResourceAllocationRuleComponents	CREDIT_DEBIT = new ResourceAllocationRuleComponents("CreditDebit", false, false, new String(), "Credit Debit", false, null);
    public static final ResourceAllocationRuleComponents 	CUSTOMER_TYPE = new ResourceAllocationRuleComponents("CustomerType", false,	false, new String(), "Customer Type", false, null);
    public static final ResourceAllocationRuleComponents 	FINANCIAL_CUSTOMER = new ResourceAllocationRuleComponents("FinancialCustomer", false, false, new String(), "Financial Customer", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_BRANCH = new ResourceAllocationRuleComponents("IncludingBranch",false, false, new String(), "Including Branch", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_BRANCH = new ResourceAllocationRuleComponents("ExcludingBranch",false, false, new String(), "Excluding Branch", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_CUSTOMER_NAMES = new ResourceAllocationRuleComponents("IncludingCustomerNames",false, false, new String(), "Including Customer Names", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_CUSTOMER_NAMES = new ResourceAllocationRuleComponents("ExcludingCustomerNames",false, false, new String(), "Excluding Customer Names", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_MNEMONICS = new ResourceAllocationRuleComponents("IncludingMnemonics",false, false, new String(), "Including Mnemonics", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_MNEMONICS = new ResourceAllocationRuleComponents("ExcludingMnemonics",false, false, new String(), "Excluding Mnemonics", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_PRODUCT_CLASSES = new ResourceAllocationRuleComponents("IncludingProductClasses",false, false, new String(), "Including Product Classes", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_PRODUCT_CLASSES = new ResourceAllocationRuleComponents("ExcludingProductClasses",false, false, new String(), "Excluding Product Classes", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_STRATEGIES = new ResourceAllocationRuleComponents("IncludingStrategies",false, false, new String(), "Including Strategies", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_STRATEGIES = new ResourceAllocationRuleComponents("ExcludingStrategies",false, false, new String(), "Excluding Strategies Names", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_PARTY_LEGAL_ENTITIES = new ResourceAllocationRuleComponents("IncludingPartyLegalEntities",false, false, new String(), "Including Party Legal Entities", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_PARTY_LEGAL_ENTITIES = new ResourceAllocationRuleComponents("ExcludingPartyLegalEntities",false, false, new String(), "Excluding Party Legal Entities", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_PARTY_MNEMONIC = new ResourceAllocationRuleComponents("IncludingPartyMnemonic", false, false, new String(), "Including Party Mnemonic", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_PARTY_MNEMONIC = new ResourceAllocationRuleComponents("ExcludingPartyMnemonic", false, false, new String(), "Excluding Party Mnemonic", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_OPS_FILES = new ResourceAllocationRuleComponents("IncludingOpsFiles", false, false, new String(), "Including Operations Files", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_OPS_FILES = new ResourceAllocationRuleComponents("ExcludingOpsFiles", false, false, new String(), "Excluding Operations Files", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_OPS_LOCATION = new ResourceAllocationRuleComponents("IncludingOpsLocation", false, false, new String(), "Including Operations Location", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_OPS_LOCATION = new ResourceAllocationRuleComponents("ExcludingOpsLocation", false, false, new String(), "Excluding Operations Location", false, null);
    public static final ResourceAllocationRuleComponents	INCLUDING_CURRENCY = new ResourceAllocationRuleComponents("IncludingCurrency", false, false, new String(), "Including Currency", false, null);
    public static final ResourceAllocationRuleComponents	EXCLUDING_CURRENCY = new ResourceAllocationRuleComponents("ExcludingCurrency", false, false, new String(), "Excluding Currency", false, null);
    public static final ResourceAllocationRuleComponents	AMOUNT_TYPE = new ResourceAllocationRuleComponents("AmountType", false, false, new String(), "Amount Type", false, null);
    /**
     * Amounts, ages and value dates each come as a greater-than and less-than pair, and both
     * columns of each pair are typed with a String.
     */
    public static final ResourceAllocationRuleComponents	GREATER_THAN_AMOUNT = new ResourceAllocationRuleComponents("GreaterThanAmount", false, false, new String(), "Greater Than Amount", false, null);
    public static final ResourceAllocationRuleComponents	LESS_THAN_AMOUNT = new ResourceAllocationRuleComponents("LessThanAmount", false, false, new String(), "Less Than Amount", false, null);
    public static final ResourceAllocationRuleComponents	GREATER_THAN_AGE = new ResourceAllocationRuleComponents("GreaterThanAge", false, false, new String(), "Greater Than Age", false, null);
    public static final ResourceAllocationRuleComponents	LESS_THAN_AGE = new ResourceAllocationRuleComponents("LessThanAge", false, false, new String(), "Less Than Age", false, null);
    public static final ResourceAllocationRuleComponents	GREATER_THAN_VALUE_DATE = new ResourceAllocationRuleComponents("GreaterThanValueDate", false, false, new String(), "Greater Than Value Date", false, null);
    public static final ResourceAllocationRuleComponents	LESS_THAN_VALUE_DATE = new ResourceAllocationRuleComponents("LessThanValueDate",false, false, new String(), "Less Than Value Date", false, null);
    public static final ResourceAllocationRuleComponents	ASSIGNED_TO = new ResourceAllocationRuleComponents("AssignedTo", false, false, new String(), "Assigned To", false, null);
    public static final ResourceAllocationRuleComponents	RE_ASSIGNED_TO = new ResourceAllocationRuleComponents("ReAssignedTo", false, false, new String(), "ReAssigned To", false, null);
    public static final ResourceAllocationRuleComponents	ASSIGNED_BY = new ResourceAllocationRuleComponents("AssignedBy", false, false, new String(), "Assigned By", false, null);
    /**
     * LAST_MODIFIED is the only column declared with allowNull true; every other column, the
     * collections included, passes false.
     */
    public static final ResourceAllocationRuleComponents	LAST_MODIFIED = new ResourceAllocationRuleComponents("LastModified", false, true, new String(), "Last Modified", false, null);
    /**
     * This is the last scalar column, so it receives id 38, after LAST_MODIFIED. Moving it would
     * renumber every column from its new place onward.
     */
    public static final ResourceAllocationRuleComponents    INCLUDING_INTER_COMPANY = new ResourceAllocationRuleComponents("IncludingInterCompany",false, false, new String(), "Including Inter Company", false, null);
  
	 //Related Entity: Collection of Resource Allocation Customers
	 private static Object aResAllocCustomerDataObject = new ResAllocCustomerDataObject();
	 /**
	  * The data object used as this component's dataType is created on the line above and must
	  * stay above it. A static initializer cannot read a later field by its simple name. This
	  * component is iterable, carries the customer definition and receives id 39.
	  */
	 public static final ResourceAllocationRuleComponents CUSTOMER_COLLECTION = new ResourceAllocationRuleComponents
                                 ( "CustomerCollection", false, false,
                                   aResAllocCustomerDataObject, "Collection of begins with values", 
                                   true, ResAllocCustomerDefinition.RESALLOCCUSTOMER_DEFINITION);

	 //Related Entity: Collection of Resource Allocation Payment Operabilities
	 private static Object aResAllocPymtOperabilityDataObject = new ResAllocPymtOperabilityDataObject();
	 /**
	  * Follows the same pattern for payment operabilities and receives id 40. Its dataType and
	  * definition both come from the payment-operability classes.
	  */
	 public static final ResourceAllocationRuleComponents PAYMENT_OP_COLLECTION = new ResourceAllocationRuleComponents
                                 ("PaymentOperabilityCollection", false, false,
                                     aResAllocPymtOperabilityDataObject,
                                     "Collection of payment operabilities", true,
                                     ResAllocPymtOperabilityDefinition.RESALLOCPYMTOPERABILITY_DEFINITION);
	 
	 //Related Entity: Collection of Resource Allocation Payment Types
	 private static Object aResAllocPaymentTypeDataObject = new ResAllocPaymentTypeDataObject();
	 /**
	  * Follows the same pattern for payment types and receives id 41.
	  */
	 public static final ResourceAllocationRuleComponents PAYMENT_TYPE_COLLECTION = new ResourceAllocationRuleComponents
                                 ("PaymentTypeCollection", false, false,
                                     aResAllocPaymentTypeDataObject,
                                     "Collection of payment types", true,
                                     ResAllocPaymentTypeDefinition.RESALLOCPAYMENTTYPE_DEFINITION);
	 
	 //Related Entity: Collection of Resource Allocation Desk Names
	 private static Object aResAllocDeskNameDataObject = new ResAllocDeskNameDataObject();
	 /**
	  * Desk names receive id 42, the last id handed out. COUNT therefore ends at 43, the size the
	  * definition class allocates for its collection.
	  */
	 public static final ResourceAllocationRuleComponents DESK_NAME_COLLECTION = new ResourceAllocationRuleComponents
                                 ("DeskNameCollection", false, false,
                                     aResAllocDeskNameDataObject,
                                     "Collection of Desk Names", true,
                                     ResAllocDeskNameDefinition.RESALLOCDESKNAME_DEFINITION);
	 
	  /**
	   * For a composite component the table comes from its own data definition, so a collection
	   * column names its related entity's table. Every other component returns this class's
	   * constant.
	   */
	  public String getTableName() 
	 {
	 if  (! this.isComposite() )
	  {
	   return TABLENAME;
	  }
	  else
	 	  return this.getDataDefinition().getTableName();
	 }

}
