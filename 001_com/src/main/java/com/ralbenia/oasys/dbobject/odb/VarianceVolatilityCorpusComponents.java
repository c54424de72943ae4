/*
 * Declares the fixed column descriptors of the VarianceVolatilityCorpus table as static instances.
 * Each gives a column name, key and null flags, a sample value of the column's type, a
 * description, an iterable flag and an optional nested definition. Every entry here uses its
 * column name as its description, is not iterable and has no nested definition. The private
 * constructor numbers instances from a shared counter in declaration order, from 0 for DEAL up to
 * 35 for EXPIRES_ON, so getCount returns 36 once the class has loaded.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DivisorAdjustmentEnumeration;
import com.ralbenia.oasys.util.primitive.DivisorEnumeration;
import com.ralbenia.oasys.util.primitive.DriftEnumeration;
import com.ralbenia.oasys.util.primitive.EquityProductEnumeration;
import com.ralbenia.oasys.util.primitive.FinalPriceEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SettlementEnumeration;

import java.sql.Timestamp;

public final class VarianceVolatilityCorpusComponents extends AbstractComponent{
	
	/**
	 * Has to precede the constants: static fields initialize in text order, so a COUNT=0 placed
	 * after them would wipe out the 36 increments made by the constructors.
	 */
	private static int COUNT=0;

    public static final String TABLENAME="VarianceVolatilityCorpus";

    private VarianceVolatilityCorpusComponents( String columnName,
                                 boolean isKey,
                                 boolean allowNull,
                                 Object dataType,
                                 String description ,
                                 boolean isIterable,
                                 AbstractDataDefinition dataDefinition)
    {
		// Each new instance takes the current count as its id, and the count then advances by one.
		super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable,dataDefinition);   
    }

    /**
     * Only DEAL, TRANSACTION_I_D and PRODUCT_CORPUS are key columns. These three alone forbid
     * null, and each has an Integer sample of 0.
     */
    public static final VarianceVolatilityCorpusComponents DEAL                            =
        new VarianceVolatilityCorpusComponents("Deal"                            ,true ,  false  , new Integer(0)               ,"Deal",false,null);
    public static final VarianceVolatilityCorpusComponents TRANSACTION_I_D                 =
        new VarianceVolatilityCorpusComponents("TransactionID"                   ,true ,  false  , new Integer(0)               ,"TransactionID",false,null);
    public static final VarianceVolatilityCorpusComponents PRODUCT_CORPUS                  =
        new VarianceVolatilityCorpusComponents("ProductCorpus"                   ,true ,  false  , new Integer(0)               ,"ProductCorpus",false,null);
    /**
     * Id 3. Enumeration-typed columns take a sample built from that enumeration's UNDEFINED value,
     * as here with ProductClassEnumeration.
     */
    public static final VarianceVolatilityCorpusComponents PRODUCT_CORPUS_CLASS            =
        new VarianceVolatilityCorpusComponents("ProductCorpusClass"              ,false,   true  , new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),"ProductCorpusClass",false,null);
    /**
     * Id 4, typed by EquityProductEnumeration in the same UNDEFINED-sample style.
     */
    public static final VarianceVolatilityCorpusComponents EQUITY_PRODUCT_CLASS            =
        new VarianceVolatilityCorpusComponents("EquityProductClass"              ,false,   true  , new EquityProductEnumeration(EquityProductEnumeration.UNDEFINED),"EquityProductClass",false,null);
    /**
     * Id 5. Date columns take an empty OTCDate as their sample.
     */
    public static final VarianceVolatilityCorpusComponents EFFECTIVE_DATE                  =
        new VarianceVolatilityCorpusComponents("EffectiveDate"                   ,false,  true  , new OTCDate()                 ,"EffectiveDate",false,null);
    /**
     * Id 6, the first of three IndicatorEnumeration columns.
     */
    public static final VarianceVolatilityCorpusComponents EFFECTIVE_DATE_ROLL_INDICATOR   =
        new VarianceVolatilityCorpusComponents("EffectiveDateRollIndicator"      ,false,  true  , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED)     ,"EffectiveDateRollIndicator",false,null);
    public static final VarianceVolatilityCorpusComponents TERMINATION_DATE                =
        new VarianceVolatilityCorpusComponents("TerminationDate"                 ,false,  true  , new OTCDate()                  ,"TerminationDate",false,null);
    /**
     * Id 8. Ids depend on position in this list, not on name. Because this entry sits between
     * TERMINATION_DATE and its roll indicator, TERMINATION_DATE_ROLL_INDICATOR gets 9 rather than
     * 8, and inserting a constant anywhere shifts the ids of every constant below it.
     */
    public static final VarianceVolatilityCorpusComponents OPTION_TERMINATION_DATE                =
        new VarianceVolatilityCorpusComponents("OptionTerminationDate"                 ,false,  true  , new OTCDate()                  ,"OptionTerminationDate",false,null);
    public static final VarianceVolatilityCorpusComponents TERMINATION_DATE_ROLL_INDICATOR =
        new VarianceVolatilityCorpusComponents("TerminationDateRollIndicator"    ,false,  true  , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED)   ,"TerminationDateRollIndicator",false,null);
    /**
     * Id 10, the third date column after the effective and termination dates, not counting the
     * option date.
     */
    public static final VarianceVolatilityCorpusComponents EARLY_TERMINATION_DATE          =
        new VarianceVolatilityCorpusComponents("EarlyTerminationDate"            ,false,  true  , new OTCDate()                  ,"EarlyTerminationDate",false,null);
    /**
     * Id 11, typed by LongShortEnumeration.
     */
    public static final VarianceVolatilityCorpusComponents PARTY_POSITION                  =
        new VarianceVolatilityCorpusComponents("PartyPosition"                   ,false,  true  , new LongShortEnumeration(LongShortEnumeration.UNDEFINED)        ,"PartyPosition",false,null);
    /**
     * Id 12, typed by FrequencyEnumeration.
     */
    public static final VarianceVolatilityCorpusComponents PAYMENT_FREQUENCY               =
        new VarianceVolatilityCorpusComponents("PaymentFrequency"                ,false,  true  , new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED)                   ,"PaymentFrequency",false,null);
    /**
     * Id 13. Like RATE_ACCESS_CALENDARS in the Underlying table, it is typed with an empty
     * CalendarMask.
     */
    public static final VarianceVolatilityCorpusComponents PAYMENT_CALENDARS               =
        new VarianceVolatilityCorpusComponents("PaymentCalendars"                ,false,  true  , new CalendarMask()             ,"PaymentCalendars",false,null);
    /**
     * Id 14. Plain counts such as this delay are Integer-typed with a 0 sample.
     */
    public static final VarianceVolatilityCorpusComponents PAYMENT_DELAY                   =
        new VarianceVolatilityCorpusComponents("PaymentDelay"                    ,false,  true  , new Integer(0)                ,"PaymentDelay",false,null);
    /**
     * Id 15. Money amounts take an empty OTCMoney sample; a separate PRINCIPAL_CURRENCY column
     * follows at id 16.
     */
    public static final VarianceVolatilityCorpusComponents INITIAL_PRINCIPAL               =
        new VarianceVolatilityCorpusComponents("InitialPrincipal"                ,false,  true  , new OTCMoney()                 ,"InitialPrincipal",false,null);
    public static final VarianceVolatilityCorpusComponents PRINCIPAL_CURRENCY              =
        new VarianceVolatilityCorpusComponents("PrincipalCurrency"               ,false,  true  , new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED)              ,"PrincipalCurrency",false,null);
    /**
     * Id 17, typed as Integer rather than String.
     */
    public static final VarianceVolatilityCorpusComponents UNDERLYING_CUSIP                =
        new VarianceVolatilityCorpusComponents("UnderlyingCusip"                 ,false,  true  , new Integer(0)                ,"UnderlyingCusip",false,null);
    /**
     * Ids 18 through 20 alternate between enumeration and Integer types, with two divisor
     * enumerations around the Integer day count.
     */
    public static final VarianceVolatilityCorpusComponents TYPE_OF_DIVISOR                 =
        new VarianceVolatilityCorpusComponents("TypeOfDivisor"                   ,false,  true  , new DivisorEnumeration(DivisorEnumeration.UNDEFINED)              ,"TypeOfDivisor",false,null);
    public static final VarianceVolatilityCorpusComponents EXPECTED_DIVISOR_DAYS           =
        new VarianceVolatilityCorpusComponents("ExpectedDivisorDays"             ,false,  true  , new Integer(0)                ,"ExpectedDivisorDays",false,null);
    public static final VarianceVolatilityCorpusComponents TYPE_OF_DIVISOR_ADJUSTMENT     =
        new VarianceVolatilityCorpusComponents("TypeOfDivisorAdjustment"         ,false,  true  , new DivisorAdjustmentEnumeration(DivisorAdjustmentEnumeration.UNDEFINED),"TypeOfDivisorAdjustment",false,null);
    /**
     * Id 21, an Integer-typed factor.
     */
    public static final VarianceVolatilityCorpusComponents ANNUALIZATION_FACTOR            =
        new VarianceVolatilityCorpusComponents("AnnualizationFactor"             ,false,  true  , new Integer(0)                ,"AnnualizationFactor",false,null);
    /**
     * Id 22, typed by DriftEnumeration; SETTLEMENT_METHOD follows at 23 with
     * SettlementEnumeration.
     */
    public static final VarianceVolatilityCorpusComponents TYPE_OF_DRIFT                   =
        new VarianceVolatilityCorpusComponents("TypeOfDrift"                     ,false,  true  , new DriftEnumeration(DriftEnumeration.UNDEFINED)                   ,"TypeOfDrift",false,null);
    public static final VarianceVolatilityCorpusComponents SETTLEMENT_METHOD               =
        new VarianceVolatilityCorpusComponents("SettlementMethod"                ,false,  true  , new SettlementEnumeration(SettlementEnumeration.UNDEFINED)                  ,"SettlementMethod",false,null);
    /**
     * Ids 24 through 26 are the only Double-typed columns, each sampled with 0.0.
     */
    public static final VarianceVolatilityCorpusComponents VAR_VOL_CAP                     =
        new VarianceVolatilityCorpusComponents("VarVolCap"                       ,false,  true  , new Double(0.0)                 ,"VarVolCap",false,null);
    public static final VarianceVolatilityCorpusComponents VAR_VOL_FLOOR                   =
        new VarianceVolatilityCorpusComponents("VarVolFloor"                     ,false,  true  , new Double(0.0)                 ,"VarVolFloor",false,null);
    public static final VarianceVolatilityCorpusComponents SETTLEMENT_ZERO_PRICE           =
        new VarianceVolatilityCorpusComponents("SettlementZeroPrice"             ,false,  true  , new Double(0.0)                ,"SettlementZeroPrice",false,null);
    /**
     * Id 27, a date column.
     */
    public static final VarianceVolatilityCorpusComponents SETTLEMENT_ZERO_DATE            =
        new VarianceVolatilityCorpusComponents("SettlementZeroDate"              ,false,  true  , new OTCDate()                  ,"SettlementZeroDate",false,null);
    /**
     * Id 28, typed by FinalPriceEnumeration.
     */
    public static final VarianceVolatilityCorpusComponents TYPE_OF_FINAL_PRICE             =
        new VarianceVolatilityCorpusComponents("TypeOfFinalPrice"                ,false,  true  , new FinalPriceEnumeration(FinalPriceEnumeration.UNDEFINED)            ,"TypeOfFinalPrice",false,null);
    /**
     * Ids 29 through 31 are money-typed with an empty OTCMoney, like INITIAL_PRINCIPAL.
     */
    public static final VarianceVolatilityCorpusComponents STRIKE                          =
        new VarianceVolatilityCorpusComponents("Strike"                          ,false,  true  , new OTCMoney()                    ,"Strike",false,null);
    public static final VarianceVolatilityCorpusComponents VAR_STRIKE                      =
        new VarianceVolatilityCorpusComponents("VarStrike"                       ,false,  true  , new OTCMoney()                  ,"VarStrike",false,null);
    public static final VarianceVolatilityCorpusComponents LOCAL_VEGA_EQUIVALENT          =
        new VarianceVolatilityCorpusComponents("LocalVegaEquivalent"             ,false,  true  , new OTCMoney()       ,"LocalVegaEquivalent",false,null);
    /**
     * Id 32, the third IndicatorEnumeration column after the two roll indicators.
     */
    public static final VarianceVolatilityCorpusComponents EXCEPTION_INDICATOR             =
        new VarianceVolatilityCorpusComponents("ExceptionIndicator"              ,false,  true  , new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED)           ,"ExceptionIndicator",false,null);
    /**
     * Id 33. Timestamp(0) denotes zero milliseconds past the epoch and is the only java.sql type
     * among the samples.
     */
    public static final VarianceVolatilityCorpusComponents LAST_MODIFIED                   =
        new VarianceVolatilityCorpusComponents("LastModified"                    ,false,  true  , new Timestamp(0)                  ,"LastModified",false,null);
    /**
     * Ids 34 and 35 are String-typed with an empty string sample; EXPIRES_ON is a String, not an
     * OTCDate.
     */
    public static final VarianceVolatilityCorpusComponents LAST_MODIFIED_TIME_ZONE         =
        new VarianceVolatilityCorpusComponents("LastModifiedTimeZone"            ,false,  true  , new String()                  ,"LastModifiedTimeZone",false,null);
    public static final VarianceVolatilityCorpusComponents EXPIRES_ON                      =
        new VarianceVolatilityCorpusComponents("ExpiresOn"                       ,false,  true  , new String()                  ,"ExpiresOn",false,null);

    /**
     * Returns the number of instances built so far, which is 36 after class loading.
     */
    public static int getCount()
    {
       return COUNT;
    }

    public String getTableName()
    {
       // A non-composite component belongs to this table; otherwise the name comes from its nested
       // definition.
       if ( ! isComposite() )
       {
           return TABLENAME;
       }
       return getDataDefinition().getTableName();
    }

 
}
