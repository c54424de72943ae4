/*
 * Maps CMDB table names to their definition singletons and passes the filled Hashtable to
 * AbstractDefinitionIndex through one shared instance. The static block runs before
 * CMDB_DEFINITION_INDEX is created, so its constructor sees every entry. Reading each definition
 * constant initializes that definition class first. Hashtable throws NullPointerException on a
 * null value, so any constant still null at that moment would stop this class from loading.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class CMDBDefinitionIndex extends AbstractDefinitionIndex {

	/**
	 * This is a raw, synchronized Hashtable keyed by table name.
	 */
	private static Hashtable CMDB_DEFINITION_COLLECTION = new Hashtable();
	/**
	 * It is public and not final, so any code can reassign it.
	 */
	public static String DBNAME = new String("CMDB");
	
	static {
		CMDB_DEFINITION_COLLECTION.put("CashPosition", CashPositionDefinition.CASH_POSITION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralContact", CollateralContactDefinition.COLLATERAL_CONTACT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralCommunication", CollateralCommunicationDefinition.COLLATERAL_COMMUNICATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CollateralPortfolio", CollateralPortfolioDefinition.COLLATERAL_PORTFOLIO_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CPNote", CPNoteDefinition.C_P_NOTE_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("StatementConfiguration", StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("Interest", InterestDefinition.INTEREST_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("MarginCallDetail", MarginCallDetailDefinition.MARGIN_CALL_DETAIL_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("PortfolioIndAmount", PortfolioIndAmountDefinition.PORTFOLIO_IND_AMOUNT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("PortfolioTransactionBrowser", PortfolioTransactionBrowserDefinition.PORTFOLIO_TRANSACTION_BROWSER_DEFINITION);
		// The key SecurityPosition maps to SecurityPositionJDefinition, whose name does not match
		// the key.
		CMDB_DEFINITION_COLLECTION.put("SecurityPosition", SecurityPositionJDefinition.SECURITY_POSITION_J_DEFINITION);
		// This repeats the StatementConfiguration key with the same value. The put replaces the
		// earlier entry, so the seventeen puts leave sixteen keys.
		CMDB_DEFINITION_COLLECTION.put("StatementConfiguration", StatementConfigurationDefinition.STATEMENT_CONFIGURATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("StatementCustomization", StatementCustomizationDefinition.STATEMENT_CUSTOMIZATION_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("TransactionIndAmt", TransactionIndAmtDefinition.TRANSACTION_IND_AMT_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("TransactionMark", TransactionMarkDefinition.TRANSACTION_MARK_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("TransactionMarkHistory", TransactionMarkHistoryDefinition.TRANSACTION_MARK_HISTORY_DEFINITION);
		CMDB_DEFINITION_COLLECTION.put("CreditExposureReportElement", CreditExposureReportElementDefinition.CREDIT_EXPOSURE_REPORT_ELEMENT_DEFINITION);
	}
	
	/**
	 * It is public and not final. It is declared after the static block so the constructor gets
	 * the complete table.
	 */
	public static CMDBDefinitionIndex CMDB_DEFINITION_INDEX = new CMDBDefinitionIndex();
	
	private CMDBDefinitionIndex() {
		
		super(CMDB_DEFINITION_COLLECTION);
	}

	public String getClassName() {
		// Builds a new String on each call, so compare the result with equals, not ==.
		return new String("CMDBDefinitionIndex");
	}

}
