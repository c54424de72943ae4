/*
 * Declares the ten columns of the StmtThreshold table as component constants, numbered 0 to 9 by a
 * counter in declaration order. StmtThresholdDefinition sizes its collection by getCount() and
 * inserts each constant at its id. Nine columns hold plain values, and STMT_THRESHOLD_SCHEDULE
 * links to the StmtThresholdSchedule definition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

/**
 * This class reflects the components of the abstract data type StmtThreshold.
 * It is immutable.
 * 
 */

public final class StmtThresholdComponents extends AbstractComponent {

	/**
	 * Declared before the constants so its zero initializer runs first; placed after them, it
	 * would reset the count they produced.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "StmtThreshold";

	private StmtThresholdComponents(String columnName, boolean isKey, boolean isNullAllowed, Object dataType,
			String description, boolean isIterable, AbstractDataDefinition dataDefinition) {

		// Each construction takes the next id, so TYPE gets 3 and STMT_THRESHOLD_SCHEDULE gets 9.
		super(COUNT++, columnName, isKey, isNullAllowed, dataType, description, isIterable, dataDefinition);

	}

	/**
	 * SHELF, MNEMONIC, EXTENSION and TYPE form the key: each is marked as a key and is not
	 * nullable.
	 */
	public static final StmtThresholdComponents SHELF = new StmtThresholdComponents("Shelf", true, false,
			new String(), "Shelf", false, null);

	public static final StmtThresholdComponents MNEMONIC = new StmtThresholdComponents("Mnemonic", true, false,
			new String(), "Mnemonic", false, null);

	public static final StmtThresholdComponents EXTENSION = new StmtThresholdComponents("Extension", true, false,
			new String(), "Extension", false, null);

	public static final StmtThresholdComponents TYPE = new StmtThresholdComponents(
			"Type", true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
			"Type", false, null);

	/**
	 * From here on, every column is a nullable non-key column.
	 */
	public static final StmtThresholdComponents MASTER_ROLE = new StmtThresholdComponents("MasterRole", false,
			true, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);

	public static final StmtThresholdComponents TYPE_OF_THRESHOLD = new StmtThresholdComponents("TypeOfThreshold",
			false, true, new ThresholdEnumeration(ThresholdEnumeration.UNDEFINED), "TypeOfThreshold", false, null);

	public static final StmtThresholdComponents BASIS = new StmtThresholdComponents(
			"Basis", false, true,
			new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED), 
			"Basis", false, null);

	/**
	 * The prototype for the amount is an OTCMoney of 0.0; the currency is held in the separate
	 * CURRENCY column.
	 */
	public static final StmtThresholdComponents AMOUNT = new StmtThresholdComponents("Amount", false, true,
			new OTCMoney(0.0), "Amount", false, null);

	public static final StmtThresholdComponents CURRENCY = new StmtThresholdComponents(
			"Currency", false, true,
			new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), 
			"Currency", false, null);

	/**
	 * The only constant marked iterable and given a data definition. Its prototype is a new
	 * StmtThresholdScheduleDataObject, whose constructor reads
	 * StmtThresholdScheduleDefinition.STMT_THRESHOLD_SCHEDULE_DEFINITION and so initializes that
	 * class while this one is still initializing.
	 */
	public static final StmtThresholdComponents STMT_THRESHOLD_SCHEDULE = new StmtThresholdComponents(
			"StmtThresholdSchedule", false, true, new StmtThresholdScheduleDataObject(), "StmtThresholdSchedule",
			true, StmtThresholdScheduleDefinition.STMT_THRESHOLD_SCHEDULE_DEFINITION);

	/**
	 * Returns the count of components in this abstract type.
	 * 
	 * @return the component count.
	 */
	public static int getCount() {

		return COUNT;

	}

	/**
	 * Returns the name of the underlying table.
	 * 
	 * @return a table name.
	 */
	public String getTableName() {

		// Only STMT_THRESHOLD_SCHEDULE carries a definition for the second branch to read; the
		// other constants pass null.
		if (!isComposite())
			return StmtThresholdComponents.TABLENAME;
		return getDataDefinition().getTableName();

	}

}
