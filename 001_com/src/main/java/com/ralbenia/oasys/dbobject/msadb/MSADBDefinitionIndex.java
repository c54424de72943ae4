/*
 * Maps MSADB table names to their table-definition singletons in one static Hashtable, then wraps
 * that table in the single MSADBDefinitionIndex instance passed to AbstractDefinitionIndex.
 * Reading each definition constant inside the static block makes Java initialize that definition
 * class first. Every listed definition has therefore built its own column set before the index
 * exists. DBNAME names the database these tables belong to.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
 * <p>Title: MSADBDefinitionIndex.java </p>
 * <p>Description: Used to Associate a table name to a table definition. </p>
 */
public class MSADBDefinitionIndex extends AbstractDefinitionIndex{
  /**
   * Keys are exact, case-sensitive table names such as "InvestmentGradePremium", the string
   * InvestmentGradePremiumDefinition.getTableName() returns. Hashtable.put throws
   * NullPointerException on a null value, so a definition constant still null at this point would
   * abort class initialization.
   */
  private static Hashtable MSADB_DEFINITION_COLLECTION = new Hashtable ();
  /** <p>Database Name</p>*/
  public static String DBNAME = new String("MSADB");

  /**
   * MSADBDefinitionIndex instance
   */
  public static MSADBDefinitionIndex MSADB_DEFINITION_INDEX;

  static {
    MSADB_DEFINITION_COLLECTION.put("MasterBrowser", MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("MasterAgreement",MasterAgreementDefinition.MASTER_AGREEMENT_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("SecurityAgreement", SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("SecurityAgreementNote",SecurityAgreementNoteDefinition.SECURITY_AGREEMENT_NOTE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("SecurityMultibranchEntity", SecurityMultibranchEntityDefinition.SECURITY_MULTIBRANCH_ENTITY_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("Collateral",CollateralDefinition.COLLATERAL_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("AcceptableCollateral",AcceptableCollateralDefinition.ACCEPTABLE_COLLATERAL_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("HaircutSchedule",HaircutScheduleDefinition.HAIRCUT_SCHEDULE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("CollateralReuse", CollateralReuseDefinition.COLLATERAL_REUSE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("CollateralCoverage", CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("InterestIndex",InterestIndexDefinition.INTEREST_INDEX_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("InterestPaymentFrequency",InterestPaymentFrequencyDefinition.INTEREST_PAYMENT_FREQUENCY_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("SecurityFirmBranches", SecurityFirmBranchesDefinition.SECURITY_FIRM_BRANCHES_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("BenchmarkDebt",BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("CreditRating",CreditRatingDefinition.CREDIT_RATING_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("CreditProvisionNote", CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("Threshold",ThresholdDefinition.THRESHOLD_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("ThresholdNote", ThresholdNoteDefinition.THRESHOLD_NOTE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("ThresholdSchedule",ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("ThresholdCreditSchedule", ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("InvestmentGradePremium", InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("IGPNote", IGPNoteDefinition.I_G_P_NOTE_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("IGPTriggerRating", IGPTriggerRatingDefinition.I_G_P_TRIGGER_RATING_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("IndependentAmount", IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("IndependentAmountSch", IndependentAmountSchDefinition.INDEPENDENT_AMOUNT_SCH_DEFINITION);
    MSADB_DEFINITION_COLLECTION.put("MasterAgreementCustMnemonic", MasterAgreementCustMnemonicDefinition.MASTER_AGREEMENT_CUST_MNEMONIC_DEFINITION);
    // InterestIndex was already put earlier with this same instance. Hashtable.put replaces the
    // value of an existing key, so these 27 calls leave 26 distinct entries and the mapping is
    // unchanged.
    MSADB_DEFINITION_COLLECTION.put("InterestIndex",InterestIndexDefinition.INTEREST_INDEX_DEFINITION);
    // Created last so that the constructor hands the base class a table holding every entry above;
    // MSADB_DEFINITION_INDEX stays null until this line runs.
    MSADB_DEFINITION_INDEX = new MSADBDefinitionIndex();
  }

  /**
   * constructor for MSADBDefinitionIndex class
   */
  private MSADBDefinitionIndex() {
    // Passes the shared static table itself, so every entry put in the static block is what the
    // base index works from.
    super(MSADB_DEFINITION_COLLECTION);
  }

  /**
   * Returns the ClassName
   * @return class name
   */
  public String getClassName() {
    // Returns a new String object on each call, so callers must compare the result with equals
    // rather than ==.
    return new String("MSADBDefinitionIndex");
  }

}
