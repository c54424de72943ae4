/*
 * Builds one shared index of the ODB table definitions, keyed by short entity names such as "Fee"
 * or "Deal". The static block fills a private Hashtable with the static constant of each matching
 * definition class. The singleton ODB_DEFINITION_INDEX is then created and hands that table to the
 * AbstractDefinitionIndex constructor. Java runs static initializers in textual order, so the
 * table is complete before the constructor runs.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class ODBDefinitionIndex extends AbstractDefinitionIndex {
    
	/**
	 * Raw Hashtable from entity name to definition constant. Hashtable rejects null values, so a
	 * definition constant that is still null when read here throws a NullPointerException during
	 * class initialization.
	 */
	private static Hashtable ODB_DEFINITION_COLLECTION = new Hashtable();
    /**
     * Public and not final. new String makes a distinct instance, so compare it with equals, not
     * ==.
     */
    public static String DBNAME = new String("ODB");
    static {
        // Each key appears once. A repeated key would silently replace the earlier definition.
        ODB_DEFINITION_COLLECTION.put("Fee", FeeDefinition.FEE_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("FeeDetail", FeeDetailDefinition.FEE_DETAIL_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("InvestmentBanker", InvestmentBankerDefinition.INVESTMENT_BANKER_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("TransactionContactLink", TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("PrincipalModel", PrincipalModelDefinition.PRINCIPAL_MODEL_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CashFlowCorpus", CashFlowCorpusDefinition.CASH_FLOW_CORPUS_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("TransactionTable", TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("Deal", DealDefinition.DEAL_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("Documentation", DocumentationDefinition.DOCUMENTATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("ExternalTransactionCorrelation", ExternalTransactionCorrelationDefinition.EXTERNAL_TRANSACTION_CORRELATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditSupport", CreditSupportDefinition.CREDIT_SUPPORT_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultObligation", CreditDefaultObligationDefinition.CREDIT_DEFAULT_OBLIGATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultDealer", CreditDefaultDealerDefinition.CREDIT_DEFAULT_DEALER_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultCurrency", CreditDefaultCurrencyDefinition.CREDIT_DEFAULT_CURRENCY_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefault", CreditDefaultDefinition.CREDIT_DEFAULT_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultEvent", CreditDefaultEventDefinition.CREDIT_DEFAULT_EVENT_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("DealClassification", DealClassificationDefinition.DEAL_CLASSIFICATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("TransactionClassification", TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("TransactionNote", TransactionNoteDefinition.TRANSACTION_NOTE_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("DealNote", DealNoteDefinition.DEAL_NOTE_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultCategory", CreditDefaultCategoryDefinition.CREDIT_DEFAULT_CATEGORY_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("CreditDefaultDocumentation", CreditDefaultDocumentationDefinition.CREDIT_DEFAULT_DOCUMENTATION_DEFINITION);
        ODB_DEFINITION_COLLECTION.put("ExpectedValue", ExpectedValueDefinition.EXPECTED_VALUE_DEFINITION);
    }
    
    /**
     * Must stay below the static block. Placed above it, the constructor would receive an empty
     * table.
     */
    public static ODBDefinitionIndex ODB_DEFINITION_INDEX = new ODBDefinitionIndex();
    
    /**
     * Private, so ODB_DEFINITION_INDEX is the only instance.
     */
    private ODBDefinitionIndex() {
        super(ODB_DEFINITION_COLLECTION);
    }

    /**
     * Returns a new String on each call, equal in content but not identical between calls.
     */
    public String getClassName() {
        return new String("ODBDefinitionIndex");
    }

}
