package com.ralbenia.oasys.dbobject.pdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * This class is used to retrieve the data definitions for all the tables in PDB.
 * 
 */
public class PDBDefinitionIndex extends AbstractDefinitionIndex {
	/**
	 * The PDB_DEFINITION_COLLECTION maps each table name to its definition.
	 */
	private static Hashtable PDB_DEFINITION_COLLECTION = new Hashtable();
	static {
		// Keys are table names matching each definition's table. A repeated key replaces the
		// earlier entry, and Hashtable throws NullPointerException if a definition is still null.
		PDB_DEFINITION_COLLECTION.put("FixedIncomePayment",
				FixedIncomePaymentDefinition.FIXED_INCOME_PAYMENT_DEFINITION);
		PDB_DEFINITION_COLLECTION.put("OptionPayment",
				OptionPaymentDefinition.OPTION_PAYMENT_DEFINITION);
		PDB_DEFINITION_COLLECTION.put("FixedIncomeAccrualRate",
				FixedIncomeAccrualRateDefinition.FIXED_INCOME_ACCRUAL_RATE_DEFINITION);
		PDB_DEFINITION_COLLECTION.put("PaymentIndexObservation",
				PaymentIndexObservationDefinition.PAYMENT_INDEX_OBSERVATION_DEFINITION);
		PDB_DEFINITION_COLLECTION.put("PaymentDividendObservation",
				PaymentDividendObservationDefinition.PAYMENT_DIVIDEND_OBSERVATION_DEFINITION);
		// This table is served by FixedIncomePaymentsDefinition, not by the
		// FixedIncomePaymentDefinition registered above.
		PDB_DEFINITION_COLLECTION.put("ProductCorpusPaymentControl",
				FixedIncomePaymentsDefinition.FIXED_INCOME_PAYMENTS_DEFINITION);
	}

	/**
	 * The PDB_DEFINITION_INDEX stores a single instance of this class.
	 */
	public static PDBDefinitionIndex PDB_DEFINITION_INDEX = new PDBDefinitionIndex();

	/**
	 * Constructor.
	 */
	private PDBDefinitionIndex() {
		// The static block above runs first, so the map is full when it is passed on.
		super(PDB_DEFINITION_COLLECTION);
	}

	/**
	 * The name of the database.
	 */
	public static String DBNAME = new String("PDB");

	/**
	 * getClassName
	 */
	public String getClassName() {
		// Returns a new String on every call, so compare it with equals, not ==.
		return new String("PDBDefinitionIndex");
	}
}
