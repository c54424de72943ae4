/*
 * Declares the 31 columns of the RecoveryCorpus table as a fixed set of constants, one per column.
 * Each constant carries its name, key and nullability flags, a sample value of the column's type,
 * and its column type string. A private constructor numbers the constants in declaration order
 * through a shared counter. That number is the column id RecoveryCorpusDefinition uses to place
 * each one. The first three columns form the natural key and are not nullable, and all the rest
 * are nullable. None is composite, so each reports RecoveryCorpus as its table.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;

import java.sql.Timestamp;

public final class RecoveryCorpusComponents extends AbstractComponent
{

   /**
    * Must be declared above the constants: static fields initialize in textual order, so if it
    * were placed below them its = 0 would run last and reset the count. After class setup it holds
    * 31.
    */
   private static int COUNT = 0;
   /**
    * Same literal that getTableName returns for non-composite components and that
    * RecoveryCorpusDefinition reports.
    */
   public static final String TABLENAME = "RecoveryCorpus";

   /**
    * Private, so the constants below are the only instances and the column set is fixed.
    */
   private RecoveryCorpusComponents(String name,
                           boolean isNaturalKey,
                           boolean isNullAllowed,
                           Object type,
                           String columnType,
                           boolean isComposite,
                           AbstractDataDefinition dataDefinition)
   {
      // Post-increment gives the first constant id 0 and leaves COUNT one past the last id: DEAL
      // gets 0, TRANSACTION_I_D gets 1, and R_O_L_CURRENCY gets 30.
      super(COUNT++, name, isNaturalKey,  isNullAllowed, type, columnType, isComposite, dataDefinition);
   }

   /**
    * Reading this forces class initialization first, so it always sees every constant counted,
    * giving 31; RecoveryCorpusDefinition sizes its collection with it.
    */
   public static int getCount(){ return COUNT; }

   /**
    * Column ids follow this declaration order, so inserting or reordering a constant shifts the id
    * of every one after it. DEAL, TRANSACTION_I_D and PRODUCT_CORPUS form the natural key, are the
    * only non-null columns, and each takes an Integer zero as its type value.
    */
   public static final RecoveryCorpusComponents DEAL = new RecoveryCorpusComponents("Deal", true, false, new Integer(0), "Deal", false, null);
   public static final RecoveryCorpusComponents TRANSACTION_I_D = new RecoveryCorpusComponents("TransactionID", true, false, new Integer(0), "TransactionID", false, null);
   public static final RecoveryCorpusComponents PRODUCT_CORPUS = new RecoveryCorpusComponents("ProductCorpus", true, false, new Integer(0), "ProductCorpus", false, null);
   /**
    * Enumeration columns start from their UNDEFINED value; from here on every column is outside
    * the key and allows null.
    */
   public static final RecoveryCorpusComponents PRODUCT_CORPUS_CLASS = new RecoveryCorpusComponents("ProductCorpusClass", false, true, new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED), "ProductCorpusClass", false, null);
   public static final RecoveryCorpusComponents PARTY_POSITION = new RecoveryCorpusComponents("PartyPosition", false, true, new LongShortEnumeration(LongShortEnumeration.UNDEFINED), "PartyPosition", false, null);
   /**
    * Money columns take an empty OTCMoney as their type value.
    */
   public static final RecoveryCorpusComponents R_O_C_NOTIONAL = new RecoveryCorpusComponents("ROCNotional", false, true, new OTCMoney(), "ROCNotional", false, null);
   public static final RecoveryCorpusComponents R_O_C_NOTIONAL_CURRENCY = new RecoveryCorpusComponents("ROCNotionalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "ROCNotionalCurrency", false, null);
   public static final RecoveryCorpusComponents RESET_OPTION_CERTIFICATES_CUSIP = new RecoveryCorpusComponents("ResetOptionCertificatesCusip", false, true, new String(), "ResetOptionCertificatesCusip", false, null);
   public static final RecoveryCorpusComponents TERMINATION_DATE = new RecoveryCorpusComponents("TerminationDate", false, true, new OTCDate(), "TerminationDate", false, null);
   public static final RecoveryCorpusComponents EFFECTIVE_DATE = new RecoveryCorpusComponents("EffectiveDate", false, true, new OTCDate(), "EffectiveDate", false, null);
   public static final RecoveryCorpusComponents UNDERLYING_NOTIONAL = new RecoveryCorpusComponents("UnderlyingNotional", false, true, new OTCMoney(), "UnderlyingNotional", false, null);
   public static final RecoveryCorpusComponents UNDERLYING_CUSIP = new RecoveryCorpusComponents("UnderlyingCusip", false, true, new String(), "UnderlyingCusip", false, null);
   public static final RecoveryCorpusComponents ISSUER_DESCRIPTION = new RecoveryCorpusComponents("IssuerDescription", false, true, new String(), "IssuerDescription", false, null);
   /**
    * Rates take a Double zero as their type value.
    */
   public static final RecoveryCorpusComponents COUPON_RATE = new RecoveryCorpusComponents("CouponRate", false, true, new Double(0), "CouponRate", false, null);
   public static final RecoveryCorpusComponents MATURITY = new RecoveryCorpusComponents("Maturity", false, true, new OTCDate(), "Maturity", false, null);
   public static final RecoveryCorpusComponents ALTERNATIVE_MINIMUM_TAX = new RecoveryCorpusComponents("AlternativeMinimumTax", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "AlternativeMinimumTax", false, null);
   public static final RecoveryCorpusComponents FIRST_COUPON_DATE = new RecoveryCorpusComponents("FirstCouponDate", false, true, new OTCDate(), "FirstCouponDate", false, null);
   public static final RecoveryCorpusComponents PAYMENT_FREQUENCY = new RecoveryCorpusComponents("PaymentFrequency", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "PaymentFrequency", false, null);
   public static final RecoveryCorpusComponents SUB_AGENT = new RecoveryCorpusComponents("SubAgent", false, true, new String(), "SubAgent", false, null);
   public static final RecoveryCorpusComponents INITIAL_DEPOSIT_YIELD = new RecoveryCorpusComponents("InitialDepositYield", false, true, new Double(0), "InitialDepositYield", false, null);
   public static final RecoveryCorpusComponents BOND_PRICE = new RecoveryCorpusComponents("BondPrice", false, true, new OTCMoney(), "BondPrice", false, null);
   public static final RecoveryCorpusComponents RESIDUAL_OPTION_LONGS_CUSIP = new RecoveryCorpusComponents("ResidualOptionLongsCusip", false, true, new String(), "ResidualOptionLongsCusip", false, null);
   public static final RecoveryCorpusComponents R_O_L_AMOUNT = new RecoveryCorpusComponents("ROLAmount", false, true, new OTCMoney(), "ROLAmount", false, null);
   public static final RecoveryCorpusComponents TRUST_I_D = new RecoveryCorpusComponents("TrustID", false, true, new String(), "TrustID", false, null);
   public static final RecoveryCorpusComponents BOND_RATING = new RecoveryCorpusComponents("BondRating", false, true, new String(), "BondRating", false, null);
   /**
    * Timestamp(0) is the epoch instant and serves only as a value of the java.sql.Timestamp type.
    */
   public static final RecoveryCorpusComponents LAST_MODIFIED = new RecoveryCorpusComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
   public static final RecoveryCorpusComponents LAST_MODIFIED_TIME_ZONE = new RecoveryCorpusComponents("LastModifiedTimeZone", false, true, new String(), "LastModifiedTimeZone", false, null);
   public static final RecoveryCorpusComponents PLEDGE_R_O_L = new RecoveryCorpusComponents("PledgeROL", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "PledgeROL", false, null);
   public static final RecoveryCorpusComponents EFFECTIVE_DATE_ROLL_INDICATOR = new RecoveryCorpusComponents("EffectiveDateRollIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EffectiveDateRollIndicator", false, null);
   public static final RecoveryCorpusComponents TERMINATION_DATE_ROLL_INDICATOR = new RecoveryCorpusComponents("TerminationDateRollIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "TerminationDateRollIndicator", false, null);
   /**
    * Last constant, id 30; a column added after it would get id 31 and need its own insert line in
    * RecoveryCorpusDefinition.
    */
   public static final RecoveryCorpusComponents R_O_L_CURRENCY = new RecoveryCorpusComponents("ROLCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "ROLCurrency", false, null);
   
   	/**
   	 * Every constant here passes isComposite as false, so each reports RecoveryCorpus; the other
   	 * branch defers to a component's own data definition, which these constants set to null.
   	 */
   	public String getTableName(){
   		if(isComposite() == false){
			return "RecoveryCorpus";
		}else{
			return getDataDefinition().getTableName();
		}
	}
}
