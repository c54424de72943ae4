/*
 * Describes the FirmAccount table to the generic data-object framework and exposes the single
 * shared instance FIRM_ACCOUNT_DEFINITION. It gathers every FirmAccountComponents constant into a
 * component collection and hands that collection to AbstractDataDefinition. The static block fills
 * the collection and only then constructs the instance, so the superclass receives a complete
 * list. The remaining methods report the table name, the column count and the last-modified
 * column, and create new FirmAccountDataObject instances, which are themselves built on this
 * definition.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This FirmAccountDefinition class represents AbstractDataDefinition of
 * Account
 */
public final class FirmAccountDefinition extends AbstractDataDefinition {
	/**
	 * Built with the component count, 30; reading it forces FirmAccountComponents to initialize
	 * first, so every column id is assigned before the inserts below run.
	 */
	private static OTCCollection FIRM_ACCOUNT_COLLECTION = new OTCCollection(FirmAccountComponents.getCount());

	static {

		// Each component is placed at the index equal to its own column id, in ascending order
		// from 0 to 29, so the collection's positions line up with the ids. A constant added to
		// FirmAccountComponents needs a matching insert here.
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.ACT_I, FirmAccountComponents.ACT_I.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.ACCOUNT_NUMBER, FirmAccountComponents.ACCOUNT_NUMBER
				.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.MNEMONIC, FirmAccountComponents.MNEMONIC.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.FIRM, FirmAccountComponents.FIRM.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.DESK, FirmAccountComponents.DESK.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LOCATION, FirmAccountComponents.LOCATION.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.COLLECTOR, FirmAccountComponents.COLLECTOR.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.STRATEGY, FirmAccountComponents.STRATEGY.getColumnId());
		FIRM_ACCOUNT_COLLECTION
				.insertElementAt(FirmAccountComponents.SUBSTRATEGY, FirmAccountComponents.SUBSTRATEGY.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED, FirmAccountComponents.LAST_MODIFIED
				.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_TIME_ZONE,
				FirmAccountComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.C_R_C, FirmAccountComponents.C_R_C.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.CONTACTS, FirmAccountComponents.CONTACTS.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.PAYMENT_LINE_CODES,
				FirmAccountComponents.PAYMENT_LINE_CODES.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.STRATEGY_CODE, FirmAccountComponents.STRATEGY_CODE.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.SUBSTRATEGY_CODE, FirmAccountComponents.SUBSTRATEGY_CODE
				.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.RESTRICTED, FirmAccountComponents.RESTRICTED.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.G_F_C_I_D, FirmAccountComponents.G_F_C_I_D.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.G_F_P_I_D, FirmAccountComponents.G_F_P_I_D.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.DIVISION_NUMBER, FirmAccountComponents.DIVISION_NUMBER
				.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.EXPENSE_CODE, FirmAccountComponents.EXPENSE_CODE.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.HEDGE_TRADE, FirmAccountComponents.HEDGE_TRADE.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_BY, FirmAccountComponents.LAST_MODIFIED_BY
				.getColumnId());
		FIRM_ACCOUNT_COLLECTION
				.insertElementAt(FirmAccountComponents.LAST_REVIEWED_BY, FirmAccountComponents.LAST_REVIEWED_BY.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.BASE_NUMBER, FirmAccountComponents.BASE_NUMBER.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.PRODUCT_MIS, FirmAccountComponents.PRODUCT_MIS.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_FOR_RECONCILE,
				FirmAccountComponents.LAST_MODIFIED_FOR_RECONCILE.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z,
				FirmAccountComponents.LAST_MODIFIED_FOR_RECONCILE_T_Z.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.CONDI, FirmAccountComponents.CONDI.getColumnId());
		FIRM_ACCOUNT_COLLECTION.insertElementAt(FirmAccountComponents.ACCOUNT_CONTACT_LINKS,
				FirmAccountComponents.ACCOUNT_CONTACT_LINKS.getColumnId());

		// Created only after every insert, because the constructor hands the collection to the
		// superclass. The blank final field declared further down is assigned here, once, during
		// class initialization.
		FIRM_ACCOUNT_DEFINITION = new FirmAccountDefinition();

	}

	/**
	 * Private, so FIRM_ACCOUNT_DEFINITION is the only instance; it also sets the inherited
	 * earlyBirdConcurrencyEnabled flag to true.
	 */
	private FirmAccountDefinition() {
		super(FIRM_ACCOUNT_COLLECTION);
		earlyBirdConcurrencyEnabled = true;

	}

	/**
	 * This method gets tableName.
	 * 
	 * @return String table Name : FirmAccount
	 */
	public String getTableName() {
		return FirmAccountComponents.TABLENAME;
	}

	/**
	 * Delegates to the component counter, so it always matches the number of FirmAccountComponents
	 * constants, 30.
	 */
	public int getCount() {
		return FirmAccountComponents.getCount();
	}

	/**
	 * This method gets className
	 * 
	 * @return String: FirmAccountDefinition.
	 */
	public String getClassName() {
		return "FirmAccountDefinition";
	};

	public static final FirmAccountDefinition FIRM_ACCOUNT_DEFINITION;

	/**
	 * This and getDBLastModifiedComponent both return LAST_MODIFIED, so both lookups resolve to
	 * the same column rather than to LastModifiedForReconcile.
	 */
	public AbstractComponent getLastModifiedComponent() {
		return FirmAccountComponents.LAST_MODIFIED;
	}

	public AbstractComponent getDBLastModifiedComponent() {
		return FirmAccountComponents.LAST_MODIFIED;
	}

	/**
	 * Returns a new FirmAccountDataObject on each call; its constructor links it back to
	 * FIRM_ACCOUNT_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new FirmAccountDataObject();
	}

}
