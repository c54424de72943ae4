/*
 * Maps table names to the single definition instance of each ODB table and wraps that map in one
 * shared index. The static block fills a Hashtable keyed by the same strings the definitions
 * return from getTableName, such as "OTCOption" and "LiquidationConcessionValue". Only after that
 * does it build the index, whose private constructor passes the filled map to
 * AbstractDefinitionIndex. Reading each definition constant here loads that definition class, so
 * loading this index runs the static setup of every listed table.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

public class ODBDefinitionIndex extends AbstractDefinitionIndex {
   /**
    * Raw Hashtable from table name to definition object. It is filled only in the static block
    * below, before the index that wraps it exists.
    */
   private static Hashtable ODB_DEFINITION_COLLECTION = new Hashtable();
   public static String DBNAME = new String("ODB");

   /**
    * Assigned once, at the end of the static block, and null until that block has run.
    */
   public static ODBDefinitionIndex ODB_DEFINITION_INDEX;

   static {

      // Hashtable.put throws NullPointerException on a null value, so each referenced constant
      // must already be set. Reading it here first runs that definition class's static
      // initializer, which builds and assigns it.
      ODB_DEFINITION_COLLECTION.put("Fee", FeeDefinition.FEE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("FeeDetail", FeeDetailDefinition.FEE_DETAIL_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("InvestmentBanker", InvestmentBankerDefinition.INVESTMENT_BANKER_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionContactLink", TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("PrincipalModel", PrincipalModelDefinition.PRINCIPAL_MODEL_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("CashFlowCorpus", CashFlowCorpusDefinition.CASH_FLOW_CORPUS_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionTable", TransactionTableDefinition.TRANSACTION_TABLE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionClassification", TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionMTM", TransactionMTMDefinition.TRANSACTION_M_T_M_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionMTMDetail", TransactionMTMDetailDefinition.TRANSACTION_M_T_M_DETAIL_DEFINITION);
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
      // TransactionClassification is also put above. Hashtable.put replaces the existing entry, so
      // the map keeps one entry for that key, and the 48 put calls yield 47 keys.
      ODB_DEFINITION_COLLECTION.put("TransactionClassification", TransactionClassificationDefinition.TRANSACTION_CLASSIFICATION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionNote", TransactionNoteDefinition.TRANSACTION_NOTE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionNoteSegment", TransactionNoteSegmentDefinition.TRANSACTION_NOTE_SEGMENT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("DealNote", DealNoteDefinition.DEAL_NOTE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("DealNoteSegment", DealNoteSegmentDefinition.DEAL_NOTE_SEGMENT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("CreditDefaultCategory", CreditDefaultCategoryDefinition.CREDIT_DEFAULT_CATEGORY_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("CreditDefaultDocumentation", CreditDefaultDocumentationDefinition.CREDIT_DEFAULT_DOCUMENTATION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ExpectedValue", ExpectedValueDefinition.EXPECTED_VALUE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("Event", EventDefinition.EVENT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("EventReference", EventReferenceDefinition.EVENT_REFERENCE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("EventSchedule", EventScheduleDefinition.EVENT_SCHEDULE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("Underlying", UnderlyingDefinition.UNDERLYING_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("FIOption", FIOptionDefinition.F_I_OPTION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("IndexReference", IndexReferenceDefinition.INDEX_REFERENCE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("OTCOption", OTCOptionDefinition.O_T_C_OPTION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("Product", ProductDefinition.PRODUCT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ECLIPSProduct", ECLIPSProductDefinition.ECLIPS_PRODUCT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("TransactionPLCLink", TransactionPLCLinkDefinition.TRANSACTION_P_L_C_LINK_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("IndexOption", IndexOptionDefinition.INDEX_OPTION_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("DividendModel", DividendModelDefinition.DIVIDEND_MODEL_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("FXForward", FXForwardDefinition.F_X_FORWARD_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("VarianceVolatilityCorpus", VarianceVolatilityCorpusDefinition.VARIANCE_VOLATILITY_CORPUS_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ProductCorpusMTM", ProductCorpusMTMDefinition.PRODUCT_CORPUS_M_T_M_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ProductCorpusNote", ProductCorpusNoteDefinition.PRODUCT_CORPUS_NOTE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ProductCorpusNoteSegment", ProductCorpusNoteSegmentDefinition.PRODUCT_CORPUS_NOTE_SEGMENT_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ProductCorpusMTMDetail", ProductCorpusMTMDetailDefinition.PRODUCT_CORPUS_M_T_M_DETAIL_DEFINITION);
      // This key matches LiquidationConcessionValueDefinition.getTableName(), so a lookup by table
      // name finds that definition.
      ODB_DEFINITION_COLLECTION.put("LiquidationConcessionValue", LiquidationConcessionValueDefinition.LIQUIDATION_CONCESSION_VALUE_DEFINITION);
      ODB_DEFINITION_COLLECTION.put("ElectronicProcessing", ElectronicProcessingDefinition.ELECTRONIC_PROCESSING_DEFINITION);

      // Built only after every put, because the constructor hands the map to the superclass.
      ODB_DEFINITION_INDEX = new ODBDefinitionIndex();

   }

   private ODBDefinitionIndex() {
      super(ODB_DEFINITION_COLLECTION);
   }

   /**
    * Returns a new String equal to "ODBDefinitionIndex" on each call, so compare the result with
    * equals, not ==.
    */
   public String getClassName() {
      return new String("ODBDefinitionIndex");
   }
}
