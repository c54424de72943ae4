/*
 * Declares the fifty-one columns of the CustomerAccount table as shared constants built on
 * AbstractComponent. Each private constructor call takes the next value of a static counter as it
 * runs during class loading, so constants are numbered by their position in the file. ACT_I is 0,
 * ACCOUNT_NUMBER is 1 and LAST_REVIEWED_BY is 50, and getCount returns 51 once loading ends.
 * CustomerAccountDataObject uses the constants as keys for its values.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountStatusEnumeration;
import com.ralbenia.oasys.util.primitive.CountryEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OriginationSystemEnumeration;

import java.sql.Timestamp;

/**
 * The implementation class of CustomerAccountComponent
 */
public final class CustomerAccountComponents extends AbstractComponent {

    /**
     * Declared above the constants on purpose: static fields initialize in textual order, so a
     * later assignment of 0 would reset the count after every constant had incremented it.
     */
    private static int COUNT = 0;
    /**
     * Returned by getTableName for every non-composite component of this table.
     */
    public static final String TABLENAME = "CustomerAccount";

    /**
     * Private, so no outside code can add components or advance the counter; the constants below
     * are the complete set.
     */
    private CustomerAccountComponents(String columnName,
                                      boolean isKey,
                                      boolean allowNull,
                                      Object dataType,
                                      String description,
                                      boolean isIterable,
                                      AbstractDataDefinition dataDefinition) {

        // COUNT++ passes the current value and then increments it, so the first constant gets 0
        // and each later one gets one more.
        super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);

    }

    /**
     * Declared first, so it takes number 0, yet it is not the key and it accepts nulls.
     */
    public static final CustomerAccountComponents ACT_I = new CustomerAccountComponents("ActI", false, true, new Integer(0), "ActI", false, null);
    /**
     * The one key column and the only one with nulls disallowed; every other constant passes false
     * and true for those flags.
     */
    public static final CustomerAccountComponents ACCOUNT_NUMBER = new CustomerAccountComponents("AccountNumber", true, false, new Integer(0), "AccountNumber", false, null);
    public static final CustomerAccountComponents MNEMONIC = new CustomerAccountComponents("Mnemonic", false, true, new String(), "Mnemonic", false, null);
    public static final CustomerAccountComponents OLD_MNEMONIC = new CustomerAccountComponents("OldMnemonic", false, true, new String(), "OldMnemonic", false, null);
    /**
     * Enumeration-typed columns start from an UNDEFINED instance. The indicator, country, account
     * status and origination system columns below follow the same pattern.
     */
    public static final CustomerAccountComponents RESTRICTED = new CustomerAccountComponents("Restricted", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Restricted", false, null);
    public static final CustomerAccountComponents LONG_NAME = new CustomerAccountComponents("LongName", false, true, new String(), "LongName", false, null);
    public static final CustomerAccountComponents LEGAL_ENTITY_CODE = new CustomerAccountComponents("LegalEntityCode", false, true, new String(), "LegalEntityCode", false, null);
    public static final CustomerAccountComponents FINANCIAL_CUSTOMER_INDICATOR = new CustomerAccountComponents("FinancialCustomerIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FinancialCustomerIndicator", false, null);
    /**
     * Integer-typed columns pass new Integer(0) as their example type. The group number and the
     * group country code are separate columns with different types.
     */
    public static final CustomerAccountComponents CREDIT_REPORT_GROUP_NUMBER = new CustomerAccountComponents("CreditReportGroupNumber", false, true, new Integer(0), "CreditReportGroupNumber", false, null);
    public static final CustomerAccountComponents CREDIT_REPORT_GROUP_COUNTRY_CODE = new CustomerAccountComponents("CreditReportGroupCountryCode", false, true, new CountryEnumeration(CountryEnumeration.UNDEFINED), "CreditReportGroupCountryCode", false, null);
    public static final CustomerAccountComponents CREDIT_LIMIT_GROUP_NUMBER = new CustomerAccountComponents("CreditLimitGroupNumber", false, true, new Integer(0), "CreditLimitGroupNumber", false, null);
    /**
     * Every credit rating column from here through SHADOW_CREDIT_RATING_SOURCE is String-typed.
     */
    public static final CustomerAccountComponents S_P_COM_PAPER_CREDIT_RATING = new CustomerAccountComponents("SPComPaperCreditRating", false, true, new String(), "SPComPaperCreditRating", false, null);
    public static final CustomerAccountComponents S_P_BOND_CREDIT_RATING = new CustomerAccountComponents("SPBondCreditRating", false, true, new String(), "SPBondCreditRating", false, null);
    public static final CustomerAccountComponents MOODY_COM_PAPER_CREDIT_RATING = new CustomerAccountComponents("MoodyComPaperCreditRating", false, true, new String(), "MoodyComPaperCreditRating", false, null);
    public static final CustomerAccountComponents MOODY_BOND_CREDIT_RATING = new CustomerAccountComponents("MoodyBondCreditRating", false, true, new String(), "MoodyBondCreditRating", false, null);
    public static final CustomerAccountComponents FIRM_CREDIT_RATING = new CustomerAccountComponents("FirmCreditRating", false, true, new String(), "FirmCreditRating", false, null);
    public static final CustomerAccountComponents FITCH_LONG_CREDIT_RATING = new CustomerAccountComponents("FitchLongCreditRating", false, true, new String(), "FitchLongCreditRating", false, null);
    public static final CustomerAccountComponents SHADOW_CREDIT_RATING = new CustomerAccountComponents("ShadowCreditRating", false, true, new String(), "ShadowCreditRating", false, null);
    public static final CustomerAccountComponents SHADOW_CREDIT_RATING_SOURCE = new CustomerAccountComponents("ShadowCreditRatingSource", false, true, new String(), "ShadowCreditRatingSource", false, null);
    /**
     * Residence and CountryofIncorporation use CountryEnumeration, as CreditReportGroupCountryCode
     * does.
     */
    public static final CustomerAccountComponents RESIDENCE = new CustomerAccountComponents("Residence", false, true, new CountryEnumeration(CountryEnumeration.UNDEFINED), "Residence", false, null);
    public static final CustomerAccountComponents COUNTRYOF_INCORPORATION = new CustomerAccountComponents("CountryofIncorporation", false, true, new CountryEnumeration(CountryEnumeration.UNDEFINED), "CountryofIncorporation", false, null);
    /**
     * LastModified, its time zone and CRC repeat the same three columns, with the same types, as
     * the Contact table.
     */
    public static final CustomerAccountComponents LAST_MODIFIED = new CustomerAccountComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
    public static final CustomerAccountComponents LAST_MODIFIED_TIME_ZONE = new CustomerAccountComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
    public static final CustomerAccountComponents C_R_C = new CustomerAccountComponents("CRC", false, true, new Integer(0), "CRC", false, null);
    /**
     * CreditReportGroup and CreditLimitGroup are String columns, separate from the Integer
     * CreditReportGroupNumber and CreditLimitGroupNumber declared above.
     */
    public static final CustomerAccountComponents CREDIT_REPORT_GROUP = new CustomerAccountComponents("CreditReportGroup", false, true, new String(), "CreditReportGroup", false, null);
    public static final CustomerAccountComponents CREDIT_LIMIT_GROUP = new CustomerAccountComponents("CreditLimitGroup", false, true, new String(), "CreditLimitGroup", false, null);
    /**
     * Contacts and PaymentLineCodes are plain String columns, not links to other definitions; like
     * every constant here, they pass a null definition and false for isIterable.
     */
    public static final CustomerAccountComponents CONTACTS = new CustomerAccountComponents("Contacts", false, true, new String(), "Contacts", false, null);
    public static final CustomerAccountComponents PAYMENT_LINE_CODES = new CustomerAccountComponents("PaymentLineCodes", false, true, new String(), "PaymentLineCodes", false, null);
    public static final CustomerAccountComponents INTRODUCING_BROKER = new CustomerAccountComponents("IntroducingBroker", false,  true, new String(), "IntroducingBroker", false, null);
    public static final CustomerAccountComponents MANAGER_GROUP_I_D = new CustomerAccountComponents("ManagerGroupID", false,  true, new String(), "ManagerGroupID", false, null);
    public static final CustomerAccountComponents MANAGER_GROUP_NAME = new CustomerAccountComponents("ManagerGroupName", false,  true, new String(), "ManagerGroupName", false, null);
    public static final CustomerAccountComponents SOC_CODE = new CustomerAccountComponents("SocCode",false,  true, new String(), "SocCode", false, null);
    public static final CustomerAccountComponents SALES_PERSON_NAME = new CustomerAccountComponents("SalesPersonName", false,  true, new String(), "SalesPersonName", false, null);
    public static final CustomerAccountComponents SALES_PERSON_NUMBER = new CustomerAccountComponents("SalesPersonNumber", false,  true, new String(), "SalesPersonNumber", false, null);
    public static final CustomerAccountComponents FIRM_LEGAL_ENTITY = new CustomerAccountComponents("FirmLegalEntity", false,  true, new String(), "FirmLegalEntity", false, null);
    public static final CustomerAccountComponents B_I_C_FIRM_ROOT_CODE = new CustomerAccountComponents("BICFirmRootCode", false,  true, new String(), "BICFirmRootCode", false, null);
    public static final CustomerAccountComponents B_I_C_FIRM_ROOT_INDICATOR = new CustomerAccountComponents("BICFirmRootIndicator", false,  true, new String(), "BICFirmRootIndicator", false, null);
    public static final CustomerAccountComponents CUSTOMER_TYPE = new CustomerAccountComponents("CustomerType", false,  true, new String(), "CustomerType", false, null);
    public static final CustomerAccountComponents CUSTOMER_TYPE_DESCRIPTION = new CustomerAccountComponents("CustomerTypeDescription", false,  true, new String(), "CustomerTypeDescription", false, null);
    /**
     * GFCID also appears in ContactComponents with the same String type, but the two constants are
     * separate objects with their own numbers and table names.
     */
    public static final CustomerAccountComponents G_F_C_I_D = new CustomerAccountComponents("GFCID", false, true, new String(), "GFCID", false, null);
    public static final CustomerAccountComponents G_F_P_I_D = new CustomerAccountComponents("GFPID", false, true, new String(), "GFPID", false, null);
    public static final CustomerAccountComponents ACCOUNT_STATUS = new CustomerAccountComponents("AccountStatus", false,  true, new AccountStatusEnumeration(AccountStatusEnumeration.UNDEFINED), "AccountStatus", false, null);
    public static final CustomerAccountComponents F_A_S_B_HEDGE_INDICATOR = new CustomerAccountComponents("FASBHedgeIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "FASBHedgeIndicator", false, null);
    public static final CustomerAccountComponents BASE_NUMBER = new CustomerAccountComponents("BaseNumber", false,  true, new String(), "BaseNumber", false, null);
    public static final CustomerAccountComponents ORIGINATION_SYSTEM = new CustomerAccountComponents("OriginationSystem", false,  true, new OriginationSystemEnumeration(OriginationSystemEnumeration.UNDEFINED), "OriginationSystem", false, null);
    public static final CustomerAccountComponents CUSTOMER_BRANCH = new CustomerAccountComponents("CustomerBranch", false,  true, new String(), "CustomerBranch", false, null);
    public static final CustomerAccountComponents BANK_INDICATOR = new CustomerAccountComponents("BankIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "BankIndicator", false, null);
    public static final CustomerAccountComponents G_C_N_CODE = new CustomerAccountComponents("GCNCode", false,  true, new String(), "GCNCode", false, null);
    public static final CustomerAccountComponents RATE_FIX_ADVICE_METHOD = new CustomerAccountComponents("RateFixAdviceMethod", false,  true, new String(), "RateFixAdviceMethod", false, null);
    public static final CustomerAccountComponents LAST_MODIFIED_BY = new CustomerAccountComponents("LastModifiedBy", false,  true, new String(), "LastModifiedBy", false, null);
    /**
     * Last constant, number 50. New columns are best appended after this line, because inserting
     * one earlier raises the number of every column below it by one and changes the slot each
     * takes in any collection indexed by column id.
     */
    public static final CustomerAccountComponents LAST_REVIEWED_BY = new CustomerAccountComponents("LastReviewedBy", false,  true, new String(), "LastReviewedBy", false, null);

    /**
     * Equals 51 after class loading, one more than the highest number handed out.
     */
    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {

        // Composite components take the table name of their attached data definition, and the
        // others return CustomerAccount. Every constant here passes a null definition.
        if (!isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }

}
