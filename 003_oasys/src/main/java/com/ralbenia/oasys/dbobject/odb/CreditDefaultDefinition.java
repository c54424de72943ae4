/*
 * Sets up the single CreditDefault table definition at class load time. A collection sized by
 * CreditDefaultComponents.getCount() receives 47 components, each at the index of its own column
 * id, and the private constructor passes it to AbstractDataDefinition. CreditDefaultDataObject
 * reads CREDIT_DEFAULT_DEFINITION in its constructor, and getDataObject returns such an object, so
 * both directions go through this one shared definition. The first two entries, Deal and
 * TransactionID, are also the leading key columns declared by the Dealer and Documentation tables.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditDefaultDefinition extends AbstractDataDefinition {

	/**
	 * Its initializer precedes the static block in the text, so the block fills an existing
	 * collection; calling getCount also loads CreditDefaultComponents, so its constants are built
	 * first.
	 */
	private static OTCCollection CREDIT_DEFAULT_COLLECTION = new OTCCollection(CreditDefaultComponents.getCount());
	
	/**
	 * Declared final but assigned inside the static block, which Java allows exactly once; any
	 * code that reads it while this class is still initializing sees null.
	 */
	public static final CreditDefaultDefinition CREDIT_DEFAULT_DEFINITION;

	static {
		// Only components inserted here reach the superclass, so a column added to
		// CreditDefaultComponents also needs its own line in this block.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.DEAL, CreditDefaultComponents.DEAL.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.TRANSACTION_I_D, CreditDefaultComponents.TRANSACTION_I_D.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CALCULATION_AGENT_CITY, CreditDefaultComponents.CALCULATION_AGENT_CITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.REFERENCE_OBLIGATION, CreditDefaultComponents.REFERENCE_OBLIGATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.REFERENCE_ENTITY, CreditDefaultComponents.REFERENCE_ENTITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.REFERENCE_PRICE_PERCENTAGE, CreditDefaultComponents.REFERENCE_PRICE_PERCENTAGE.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.GRACE_PERIOD_EXT_APPLICABILITY, CreditDefaultComponents.GRACE_PERIOD_EXT_APPLICABILITY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.GRACE_PERIOD_EXT_DAYS, CreditDefaultComponents.GRACE_PERIOD_EXT_DAYS.getColumnId());
		// The index argument always comes from the component's own getColumnId rather than a
		// literal, so renumbering in CreditDefaultComponents changes the slot used here without
		// edits to this block.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PAYMENT_REQ_AMOUNT, CreditDefaultComponents.PAYMENT_REQ_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PAYMENT_REQ_CURRENCY, CreditDefaultComponents.PAYMENT_REQ_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.DEFAULT_PAYMENT_REQ_AMOUNT, CreditDefaultComponents.DEFAULT_PAYMENT_REQ_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.DEFAULT_PAYMENT_REQ_CURRENCY, CreditDefaultComponents.DEFAULT_PAYMENT_REQ_CURRENCY.getColumnId());
		// The settlement, valuation and quotation groups that follow are stored flat, one slot per
		// component; this block adds no grouping beyond placing each one by its column id.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.SETTLEMENT_METHOD, CreditDefaultComponents.SETTLEMENT_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PHYSICAL_SETTLEMENT_PERIOD, CreditDefaultComponents.PHYSICAL_SETTLEMENT_PERIOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CASH_SETTLEMENT_PERIOD, CreditDefaultComponents.CASH_SETTLEMENT_PERIOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.SETTLEMENT_PORTFOLIO, CreditDefaultComponents.SETTLEMENT_PORTFOLIO.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.SETTLEMENT_AMOUNT, CreditDefaultComponents.SETTLEMENT_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.SETTLEMENT_CURRENCY, CreditDefaultComponents.SETTLEMENT_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CASH_SETTLEMENT_CURRENCY, CreditDefaultComponents.CASH_SETTLEMENT_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.VALUATION_METHOD, CreditDefaultComponents.VALUATION_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.VALUATION_DATE_SELECTION, CreditDefaultComponents.VALUATION_DATE_SELECTION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.VALUATION_DAYS, CreditDefaultComponents.VALUATION_DAYS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.VALUATION_TIME, CreditDefaultComponents.VALUATION_TIME.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.VALUATION_TIME_T_Z, CreditDefaultComponents.VALUATION_TIME_T_Z.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.QUOTATION_METHOD, CreditDefaultComponents.QUOTATION_METHOD.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.QUOTATION_AMOUNT, CreditDefaultComponents.QUOTATION_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.QUOTATION_CURRENCY, CreditDefaultComponents.QUOTATION_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.MINIMUM_QUOTATION_AMOUNT, CreditDefaultComponents.MINIMUM_QUOTATION_AMOUNT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.MINIMUM_QUOTATION_CURRENCY, CreditDefaultComponents.MINIMUM_QUOTATION_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.QUOTATIONS, CreditDefaultComponents.QUOTATIONS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.SELLER_INFORMATION, CreditDefaultComponents.SELLER_INFORMATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.MAXIMUM_MATYRITY_YEARS, CreditDefaultComponents.MAXIMUM_MATYRITY_YEARS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PART_CASH_STLMNT_OF_LOANS, CreditDefaultComponents.PART_CASH_STLMNT_OF_LOANS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PART_CASH_STLMNT_OF_ASSIGN_LOANS, CreditDefaultComponents.PART_CASH_STLMNT_OF_ASSIGN_LOANS.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.PART_CASH_STLMNT_OF_PARTICIPATION, CreditDefaultComponents.PART_CASH_STLMNT_OF_PARTICIPATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.ESCROW, CreditDefaultComponents.ESCROW.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.DISPUTE_RESOLUTION, CreditDefaultComponents.DISPUTE_RESOLUTION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.TERM_SHEET_PREPARATION, CreditDefaultComponents.TERM_SHEET_PREPARATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.ALL_GUARANTEES, CreditDefaultComponents.ALL_GUARANTEES.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.ISSUER_R_E_D_ID, CreditDefaultComponents.ISSUER_R_E_D_ID.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.OBLIGOR_R_E_D_ID, CreditDefaultComponents.OBLIGOR_R_E_D_ID.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.MULTIPLE_HOLDER_OBLIGATION, CreditDefaultComponents.MULTIPLE_HOLDER_OBLIGATION.getColumnId());
		// The CREDIT_DEFAULT_ entries that close the block share their prefix with tables such as
		// CreditDefaultCurrency and CreditDefaultDocumentation, whose definitions also begin with
		// DEAL and TRANSACTION_I_D. Whether an entry links to one of them depends on how
		// CreditDefaultComponents builds it.
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CREDIT_DEFAULT_EVENT, CreditDefaultComponents.CREDIT_DEFAULT_EVENT.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CREDIT_DEFAULT_CATEGORY, CreditDefaultComponents.CREDIT_DEFAULT_CATEGORY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CREDIT_DEFAULT_OBLIGATION, CreditDefaultComponents.CREDIT_DEFAULT_OBLIGATION.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CREDIT_DEFAULT_CURRENCY, CreditDefaultComponents.CREDIT_DEFAULT_CURRENCY.getColumnId());
		CREDIT_DEFAULT_COLLECTION.insertElementAt(CreditDefaultComponents.CREDIT_DEFAULT_DOCUMENTATION, CreditDefaultComponents.CREDIT_DEFAULT_DOCUMENTATION.getColumnId());

		// Created only after all 47 inserts so that the superclass constructor sees the complete
		// collection; moving this line up would hand it a partial one.
		CREDIT_DEFAULT_DEFINITION = new CreditDefaultDefinition();
	}

	/**
	 * Private, so CREDIT_DEFAULT_DEFINITION is the only instance.
	 */
	private CreditDefaultDefinition() {
		super(CREDIT_DEFAULT_COLLECTION);
	}

	/**
	 * Returns a fixed literal, which is also the prefix of the Currency, Dealer and Documentation
	 * table names in this package.
	 */
	public String getTableName() {
		return "CreditDefault";
	}

	/**
	 * Delegates to the component class, so the count covers every constant CreditDefaultComponents
	 * declares, whether or not this block inserted it.
	 */
	public int getCount() {
		return CreditDefaultComponents.getCount();
	}

	public String getClassName() {
		return "CreditDefaultDefinition";
	}

	/**
	 * Each call returns a new row object bound back to CREDIT_DEFAULT_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new CreditDefaultDataObject();
	}
}
