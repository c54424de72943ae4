/*
 * Builds one shared index of the BFDB table definitions. A static block fills a Hashtable that
 * maps each table name to that table's definition singleton. It then creates the single
 * BFDBDefinitionIndex instance and hands the filled map to the AbstractDefinitionIndex
 * constructor. The map must be filled first, because the instance is built from it at the end of
 * the same block. Referencing each definition constant here makes that definition class load
 * before the index exists.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/****************************************************************************************************************/
/* This class indexes the Data Definition Objects of the Tables in the Database referenced by the DBObjects		*/
/* in the same package. These are concrete Singleton objects 													*/
/****************************************************************************************************************/

public class BFDBDefinitionIndex extends AbstractDefinitionIndex {

	//********************************** Members **************************************//

	private static Hashtable BFDB_DEFINITION_COLLECTION = new Hashtable();

	//********************************** Static members **************************************//

	public static String DBNAME = new String("BFDB");
	

	/**
	 * Provides a default BFDB configuration for the system
	 */
	public static BFDBDefinitionIndex BFDB_DEFINITION_INDEX;
	
	static
	{
		// Register the definitions
		BFDB_DEFINITION_COLLECTION.put("ClearingFeeStructure", ClearingFeeStructureDefinition.CLEARING_FEE_STRUCTURE_DEFINITION);
		// Keys are table names. Hashtable.put replaces the value of a repeated key and throws
		// NullPointerException on a null value, so every definition constant must already be set
		// when this block runs.
		BFDB_DEFINITION_COLLECTION.put("ClearingClient", ClearingClientDefinition.CLEARING_CLIENT_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("ClearingBilling", ClearingBillingDefinition.CLEARING_BILLING_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("ClearingTrnsctnDetails", ClearingTrnsctnDetailsDefinition.CLEARING_TRANSACTION_DETAILS_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("FixedIncomeCorpus", FixedIncomeCorpusDefinition.FIXED_INCOME_CORPUS_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("TransactionDetail", TransactionDetailDefinition.TRANSACTION_DETAIL_DEFINITION);
		// The Calc_Fee_Matrix_USD key maps to the constant named CLEARING_BILLING_DEFINITION
		// inside Calc_Fee_Matrix_USDDefinition, not to ClearingBillingDefinition.
		BFDB_DEFINITION_COLLECTION.put("Calc_Fee_Matrix_USD", Calc_Fee_Matrix_USDDefinition.CLEARING_BILLING_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("ClearingBillingSearchView", ClearingBillingSearchViewDefinition.CLEARING_BILLING_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("ClearingHouseFeeStore", ClearingHouseFeeStoreDefinition.CLEARING_HOUSE_FEE_STORE_DEFINITION);
		BFDB_DEFINITION_COLLECTION.put("FileStore", FileStoreDefinition.FILE_STORE_DEFINITION);
		
		BFDB_DEFINITION_INDEX = new BFDBDefinitionIndex();
	}

	//********************************** Functon definitions **************************************//

	private BFDBDefinitionIndex() {
		super(BFDB_DEFINITION_COLLECTION);
	}

	/**
	 * Returns a fresh String holding the class name on each call.
	 */
	public String getClassName() {
		return new String("BFDBDefinitionIndex");
	}
}
