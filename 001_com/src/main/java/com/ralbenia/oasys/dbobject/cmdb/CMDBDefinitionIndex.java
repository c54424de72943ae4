/*
 * Registers the CMDB database's table definitions in a static map from table name to definition
 * singleton, and wraps that map in one CMDBDefinitionIndex instance. Reading each definition's
 * static field loads that definition class, which builds its column collection, so every listed
 * definition is ready once this class has initialized.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class CMDBDefinitionIndex extends AbstractDefinitionIndex
{
	/**
	 * Keys are table names as strings and values are definition singletons; only the CashPosition
	 * key comes from a constant, the rest are literals.
	 */
	private static Hashtable CMDB_DEFINITION_COLLECTION = new Hashtable();
	public static String DBNAME = new String("CMDB");
	/**
	 * Assigned at the end of the static block, so it stays null until that block finishes.
	 */
	public static CMDBDefinitionIndex CMDB_DEFINITION_INDEX;		

	static
	{
		// Each put reads a definition's static field, which initializes that definition class, and
		// through it its components class, if not yet loaded.
		CMDB_DEFINITION_COLLECTION.put(CashPositionComponents.TABLENAME, CashPositionDefinition.CASH_POSITION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralContact", CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralCommunication", CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralPortfolio", CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CPNote", CPNoteDefinition.C_P_NOTE_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("StatementConfiguration", StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("Interest", InterestDefinition.INTEREST_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("MarginCallDetail", MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("PortfolioIndAmount", PortfolioIndAmountDefinition.PORTFOLIO_IND_AMOUNT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("PortfolioTransactionBrowser", PortfolioTransactionBrowserDefinition.PORTFOLIO_TRANSACTION_BROWSER_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("SecurityPosition", SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("LetterOfCredit", LetterOfCreditDefinition.LETTER_OF_CREDIT_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("StatementConfiguration", StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("StatementCustomization", StatementCustomizationDefinition.STATEMENT_CUSTOMIZATION_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("TransactionIndAmt", TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);		
		CMDB_DEFINITION_COLLECTION.put("TransactionMark", TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("TransactionMarkHistory", TransactionMarkHistoryDefinition.TRANSACTION_MARK_HISTORY_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CreditExposureReportElement", CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("StmtTxnMark", StmtTxnMarkDefinition.STMT_TXN_MARK_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollCommHistory", CollCommHistoryDefinition.COLL_COMM_HISTORY_DEFINITION);

		// Created after every put so that the map passed to the base class already holds all
		// entries.
		CMDB_DEFINITION_INDEX = new CMDBDefinitionIndex();				
	}

	private CMDBDefinitionIndex()
	{
		super(CMDB_DEFINITION_COLLECTION);
	}
	
	/**
	 * Builds a new String on each call, so compare the result with equals rather than ==.
	 */
	public String getClassName()
	{
		return new String("CMDBDefinitionIndex");
	}
}
