/*
 * Maps MSADB table names to their shared definition singletons. A static block puts twenty-six
 * name-to-definition pairs into one Hashtable and then creates the single index instance, which
 * passes that table to its superclass. Loading this class forces every listed definition class to
 * initialize, because each put reads that class's static definition field.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.dbclient.AbstractDefinitionIndex;

import java.util.Hashtable;

/**
  	This class is to store and return definitions of the MSADB tables.
 */
 
public class MSADBDefinitionIndex extends AbstractDefinitionIndex {
	
	/**
	 * Keyed by table name. A Hashtable throws NullPointerException on a null value, so a
	 * definition field still unset when read here would abort class initialization. A repeated key
	 * would silently replace the earlier definition.
	 */
	private static Hashtable MSADB_DEFINITION_COLLECTION = new Hashtable();
	/**
	 * Built with new String, so it is a distinct object from the literal and must be compared with
	 * equals.
	 */
	public static String DBNAME = new String("MSADB");
	/**
	 * Assigned only at the end of the static block, so it stays null until every put above has
	 * run.
	 */
	public static MSADBDefinitionIndex MSADB_DEFINITION_INDEX;
	
	static {
		MSADB_DEFINITION_COLLECTION.put("MasterBrowser",
				MasterBrowserDefinition.MASTER_BROWSER_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("SecurityAgreement",
				SecurityAgreementDefinition.SECURITY_AGREEMENT_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("SecurityAgreementNote",
				SecurityAgreementNoteDefinition.SECURITY_AGREEMENT_NOTE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("SecurityMultibranchEntity",
				SecurityMultibranchEntityDefinition.SECURITY_MULTIBRANCH_ENTITY_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("Collateral",
				CollateralDefinition.COLLATERAL_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("AcceptableCollateral",
				AcceptableCollateralDefinition.ACCEPTABLE_COLLATERAL_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("HaircutSchedule",
				HaircutScheduleDefinition.HAIRCUT_SCHEDULE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CollateralReuse",
				CollateralReuseDefinition.COLLATERAL_REUSE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CollateralCoverage",
				CollateralCoverageDefinition.COLLATERAL_COVERAGE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CollateralCurrency",
				CollateralCurrencyDefinition.COLLATERAL_CURRENCY_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("InterestPaymentFrequency",
				InterestPaymentFrequencyDefinition.INTEREST_PAYMENT_FREQUENCY_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("SecurityFirmBranches", 
                SecurityFirmBranchesDefinition.SECURITY_FIRM_BRANCHES_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CreditProvision",
				CreditProvisionDefinition.CREDIT_PROVISION_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("BenchmarkDebt",
				BenchmarkDebtDefinition.BENCHMARK_DEBT_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CreditRating",
				CreditRatingDefinition.CREDIT_RATING_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CreditProvisionNote",
				CreditProvisionNoteDefinition.CREDIT_PROVISION_NOTE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("CreditProvisionNoteSeg",
				CreditProvisionNoteSegDefinition.CREDIT_PROVISION_NOTE_SEG_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("Threshold",
				ThresholdDefinition.THRESHOLD_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("ThresholdNote",
				ThresholdNoteDefinition.THRESHOLD_NOTE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("ThresholdSchedule",
				ThresholdScheduleDefinition.THRESHOLD_SCHEDULE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("ThresholdCreditSchedule",
				ThresholdCreditScheduleDefinition.THRESHOLD_CREDIT_SCHEDULE_DEFINITION);
		// This key equals the string InvestmentGradePremiumDefinition.getTableName returns.
		MSADB_DEFINITION_COLLECTION.put("InvestmentGradePremium",
				InvestmentGradePremiumDefinition.INVESTMENT_GRADE_PREMIUM_DEFINITION);
		// These keys use the short IGP form, while the definition fields are spelled I_G_P, so
		// lookups must use the key exactly as written here.
		MSADB_DEFINITION_COLLECTION.put("IGPNote",
				IGPNoteDefinition.I_G_P_NOTE_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("IGPTriggerRating",
				IGPTriggerRatingDefinition.I_G_P_TRIGGER_RATING_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("IndependentAmount", 
                IndependentAmountDefinition.INDEPENDENT_AMOUNT_DEFINITION);
		MSADB_DEFINITION_COLLECTION.put("IndependentAmountSch", 
                IndependentAmountSchDefinition.INDEPENDENT_AMOUNT_SCH_DEFINITION);

		// Built last because the private constructor passes the filled Hashtable to the
		// superclass.
		MSADB_DEFINITION_INDEX = new MSADBDefinitionIndex();
	}

	private MSADBDefinitionIndex() {
		super(MSADB_DEFINITION_COLLECTION);
	}

	public String getClassName() {
		// Builds a new String on each call, so compare results with equals, not ==.
		return new String("MSADBDefinitionIndex");
	}
}
