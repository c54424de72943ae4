/*
 * Builds the column layout of the CreditDefault table for CreditDefaultDataObject by registering
 * the CreditDefaultComponents column constants in one shared static collection. The static block
 * fills that collection, passing each constant together with its own column id. Only after that is
 * the single CREDIT_DEFAULT_DEFINITION instance built, and it hands the filled collection to the
 * AbstractDataDefinition constructor. Callers then use that one instance for the table name, the
 * column count, the class name and fresh CreditDefaultDataObject instances. The private
 * constructor means no other instance can be made from outside this class.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
    The <code>CreditDefaultDefinition</code> Class gives a definition similar to 
    table definition(in a database) to the Class <code>CreditDefaultDataObject</code>
      
*/

public final class CreditDefaultDefinition extends AbstractDataDefinition
{

	/**
	 * Shared column collection, created with CreditDefaultComponents.getCount() as its size
	 * argument so its capacity follows the components class and not the number of inserts below.
	 * It is filled once by the static block and then passed by reference to the single definition
	 * instance, so any later change to it would be seen by that instance too.
	 */
	private static OTCCollection CREDIT_DEFAULT_COLLECTION =
		new OTCCollection(CreditDefaultComponents.getCount());

	//Add column attributes to the CREDIT_DEFAULT_COLLECTION
	static
	{

		// Each call passes a component constant and, as the position argument, that same
		// constant's getColumnId(), so where a column lands is decided by the component's id
		// rather than by anything in this class. The two arguments of every call must name the
		// same constant; otherwise a column would be stored under another column's id.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DEAL,
			CreditDefaultComponents.DEAL.getColumnId());
		// The calls follow one fixed pattern, from DEAL through CREDIT_DEFAULT_DOCUMENTATION, with
		// 74 in all. A new column needs both a constant in CreditDefaultComponents and a matching
		// call here, or the definition will not carry it.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.TRANSACTION_I_D,
			CreditDefaultComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CALCULATION_AGENT_CITY,
			CreditDefaultComponents.CALCULATION_AGENT_CITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REFERENCE_OBLIGATION,
			CreditDefaultComponents.REFERENCE_OBLIGATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REFERENCE_ENTITY,
			CreditDefaultComponents.REFERENCE_ENTITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REFERENCE_PRICE_PERCENTAGE,
			CreditDefaultComponents.REFERENCE_PRICE_PERCENTAGE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.GRACE_PERIOD_EXT_APPLICABILITY,
			CreditDefaultComponents.GRACE_PERIOD_EXT_APPLICABILITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.GRACE_PERIOD_EXT_DAYS,
			CreditDefaultComponents.GRACE_PERIOD_EXT_DAYS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PAYMENT_REQ_AMOUNT,
			CreditDefaultComponents.PAYMENT_REQ_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PAYMENT_REQ_CURRENCY,
			CreditDefaultComponents.PAYMENT_REQ_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DEFAULT_PAYMENT_REQ_AMOUNT,
			CreditDefaultComponents.DEFAULT_PAYMENT_REQ_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DEFAULT_PAYMENT_REQ_CURRENCY,
			CreditDefaultComponents.DEFAULT_PAYMENT_REQ_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SETTLEMENT_METHOD,
			CreditDefaultComponents.SETTLEMENT_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PHYSICAL_SETTLEMENT_PERIOD,
			CreditDefaultComponents.PHYSICAL_SETTLEMENT_PERIOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CASH_SETTLEMENT_PERIOD,
			CreditDefaultComponents.CASH_SETTLEMENT_PERIOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SETTLEMENT_PORTFOLIO,
			CreditDefaultComponents.SETTLEMENT_PORTFOLIO.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SETTLEMENT_AMOUNT,
			CreditDefaultComponents.SETTLEMENT_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SETTLEMENT_CURRENCY,
			CreditDefaultComponents.SETTLEMENT_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CASH_SETTLEMENT_CURRENCY,
			CreditDefaultComponents.CASH_SETTLEMENT_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.VALUATION_METHOD,
			CreditDefaultComponents.VALUATION_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.VALUATION_DATE_SELECTION,
			CreditDefaultComponents.VALUATION_DATE_SELECTION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.VALUATION_DAYS,
			CreditDefaultComponents.VALUATION_DAYS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.VALUATION_TIME,
			CreditDefaultComponents.VALUATION_TIME.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.VALUATION_TIME_T_Z,
			CreditDefaultComponents.VALUATION_TIME_T_Z.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.QUOTATION_METHOD,
			CreditDefaultComponents.QUOTATION_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.QUOTATION_AMOUNT,
			CreditDefaultComponents.QUOTATION_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.QUOTATION_CURRENCY,
			CreditDefaultComponents.QUOTATION_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.MINIMUM_QUOTATION_AMOUNT,
			CreditDefaultComponents.MINIMUM_QUOTATION_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.MINIMUM_QUOTATION_CURRENCY,
			CreditDefaultComponents.MINIMUM_QUOTATION_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.QUOTATIONS,
			CreditDefaultComponents.QUOTATIONS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SELLER_INFORMATION,
			CreditDefaultComponents.SELLER_INFORMATION.getColumnId());
		// The constant name is used exactly as CreditDefaultComponents declares it, because the
		// insert must refer to the existing field.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.MAXIMUM_MATYRITY_YEARS,
			CreditDefaultComponents.MAXIMUM_MATYRITY_YEARS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PART_CASH_STLMNT_OF_LOANS,
			CreditDefaultComponents.PART_CASH_STLMNT_OF_LOANS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PART_CASH_STLMNT_OF_ASSIGN_LOANS,
			CreditDefaultComponents.PART_CASH_STLMNT_OF_ASSIGN_LOANS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.PART_CASH_STLMNT_OF_PARTICIPATION,
			CreditDefaultComponents.PART_CASH_STLMNT_OF_PARTICIPATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ESCROW,
			CreditDefaultComponents.ESCROW.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DISPUTE_RESOLUTION,
			CreditDefaultComponents.DISPUTE_RESOLUTION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.TERM_SHEET_PREPARATION,
			CreditDefaultComponents.TERM_SHEET_PREPARATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ALL_GUARANTEES,
			CreditDefaultComponents.ALL_GUARANTEES.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ISSUER_R_E_D_ID,
			CreditDefaultComponents.ISSUER_R_E_D_ID.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.OBLIGOR_R_E_D_ID,
			CreditDefaultComponents.OBLIGOR_R_E_D_ID.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.MULTIPLE_HOLDER_OBLIGATION,
			CreditDefaultComponents.MULTIPLE_HOLDER_OBLIGATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DAY60_CAP,
			CreditDefaultComponents.DAY60_CAP.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ANNEX_DATE,
			CreditDefaultComponents.ANNEX_DATE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ATTACHMENT_POINT_PERCENTAGE,
			CreditDefaultComponents.ATTACHMENT_POINT_PERCENTAGE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.EXHAUSTION_POINT_PERCENTAGE,
			CreditDefaultComponents.EXHAUSTION_POINT_PERCENTAGE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.MODIFIED_EQUITY_DELIVERY,
			CreditDefaultComponents.MODIFIED_EQUITY_DELIVERY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ISSUER_TICKER,
			CreditDefaultComponents.ISSUER_TICKER.getColumnId());
		// External identifier columns such as this one are registered the same way as every other
		// column; this class gives them no special handling.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.BLOOMBERG_ID,
			CreditDefaultComponents.BLOOMBERG_ID.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REFERENCE_POLICY,
			CreditDefaultComponents.REFERENCE_POLICY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.SHORTFALL_CAP_BASIS,
			CreditDefaultComponents.SHORTFALL_CAP_BASIS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.WEIGHTED_AVG_CPN_CAP_RULE,
			CreditDefaultComponents.WEIGHTED_AVG_CPN_CAP_RULE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.TRADE_DATE_FACTOR,
			CreditDefaultComponents.TRADE_DATE_FACTOR.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REIMBURSEMENT_INDEX,
			CreditDefaultComponents.REIMBURSEMENT_INDEX.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REIMBURSEMENT_BASIS,
			CreditDefaultComponents.REIMBURSEMENT_BASIS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.DESIGNATED_PRIORITY,
			CreditDefaultComponents.DESIGNATED_PRIORITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REF_OB_SECURED_LIST,
			CreditDefaultComponents.REF_OB_SECURED_LIST.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.REF_OB_PAYMENT_DELAY,
			CreditDefaultComponents.REF_OB_PAYMENT_DELAY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.IMPLIED_WRITE_DOWN,
			CreditDefaultComponents.IMPLIED_WRITE_DOWN.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.INTEREST_SHORTFALL_COMPOUNDING,
			CreditDefaultComponents.INTEREST_SHORTFALL_COMPOUNDING.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.STEP_UP_PROVISION,
			CreditDefaultComponents.STEP_UP_PROVISION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.OPTIONAL_EARLY_TERMINATION,
			CreditDefaultComponents.OPTIONAL_EARLY_TERMINATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.ORIG_CREDIT_AGREEMENT_DATE,
			CreditDefaultComponents.ORIG_CREDIT_AGREEMENT_DATE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.BORROWER_NAME,
			CreditDefaultComponents.BORROWER_NAME.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.BLOOMBERG_TRANCHE_NUMBER,
			CreditDefaultComponents.BLOOMBERG_TRANCHE_NUMBER.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.LOAN_CUSIP,
			CreditDefaultComponents.LOAN_CUSIP.getColumnId());

		// The calls after this blank line add the facility, early termination and credit default
		// event columns. They follow the same rule of inserting each constant at its own column
		// id.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.FACILITY_TYPE,
			CreditDefaultComponents.FACILITY_TYPE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.EARLY_TERMINATION_INDICATOR,
			CreditDefaultComponents.EARLY_TERMINATION_INDICATOR.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.EARLY_TERMINATION,
			CreditDefaultComponents.EARLY_TERMINATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CREDIT_DEFAULT_EVENT,
			CreditDefaultComponents.CREDIT_DEFAULT_EVENT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CREDIT_DEFAULT_CATEGORY,
			CreditDefaultComponents.CREDIT_DEFAULT_CATEGORY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CREDIT_DEFAULT_OBLIGATION,
			CreditDefaultComponents.CREDIT_DEFAULT_OBLIGATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CREDIT_DEFAULT_CURRENCY,
			CreditDefaultComponents.CREDIT_DEFAULT_CURRENCY.getColumnId());
		// This is the last insert, and it has to run before CREDIT_DEFAULT_DEFINITION is built.
		// Java runs static initializers in textual order, so the block must stay above the
		// singleton field. If the field were declared earlier, the constructor would receive the
		// collection before these inserts, or null if the field came even before the collection
		// itself.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(
			CreditDefaultComponents.CREDIT_DEFAULT_DOCUMENTATION,
			CreditDefaultComponents.CREDIT_DEFAULT_DOCUMENTATION.getColumnId());
	}

	// CREDIT_DEFAULT_DEFINITION is the definition object which is unique
	// for all the instances of the class.
	public static final CreditDefaultDefinition CREDIT_DEFAULT_DEFINITION =
		new CreditDefaultDefinition();

	//Private constructor to prevent object creation
	private CreditDefaultDefinition()
	{
		// Gives the already-filled static collection to the AbstractDataDefinition constructor.
		// Because of the declaration order, this collection holds all the inserts above by the
		// time CREDIT_DEFAULT_DEFINITION is created.
		super(CREDIT_DEFAULT_COLLECTION);
	}

	/**
	    Returns "CreditDefault"
	     
	    @return String
	*/
	public String getTableName()
	{
		// Returns a fixed table name, so every caller of the singleton gets the same value and no
		// state is read.
		return "CreditDefault";
	}

	/**
	    Returns the number of columns in the given definition 
	     
	    @return int
	*/
	public int getCount()
	{
		// Delegates to CreditDefaultComponents.getCount(), which is also the value used to size
		// the shared collection. Both numbers come from the components class, so they agree with
		// each other whatever the number of insert calls in the static block.
		return CreditDefaultComponents.getCount();
	}

	/**
	    Returns "CreditDefaultDefinition"
	     
	    @return String
	*/
	public String getClassName()
	{
		// Returns a fixed literal rather than a name read from the class at runtime, so renaming
		// the class would need this string changed to keep the two matching.
		return "CreditDefaultDefinition";
	}

	/**
	    Returns the instance of class CreditDefaultDataObject
	     
	    @return AbstractDataObject
	*/
	public AbstractDataObject getDataObject()
	{
		// Creates a new CreditDefaultDataObject on every call, so each caller gets its own object
		// while all of them share this one definition.
		return new CreditDefaultDataObject();
	}
}
