/*
 * Declares the fixed set of column descriptors for the NotionalBrowser table, each a static final
 * instance built once when the class initializes. The private constructor hands every instance the
 * next value of a shared static counter, along with its column name, key and null flags, an
 * instance of its data type and a description, so declaration order decides the numbering. After
 * initialization the counter equals the number of instances. The definition class reads that total
 * through getCount() to create its collection, then places each component by its getColumnId().
 */
package com.ralbenia.oasys.dbobject.nbdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * This represents the NotionalBrowser Database.
 */
public final class NotionalBrowserComponents extends AbstractComponent {

   /**
    * Shared counter, advanced once per constructor call. It must stay declared above the
    * constants: static initializers run in textual order. If it moved below them, the constants
    * would still count up from the default 0, but this '= 0' would run last and reset the count,
    * leaving getCount() at 0.
    */
   private static int COUNT = 0;

   /**
    * default constructor-private
    * @param columnName name of column
    * @param isKey whether key column
    * @param allowNull allow null or not
    * @param dataType data Object reference
    * @param description database column name
    * @param isIterable whether this is a multivaluable column
    * @param dataDefinition link to a composite object (if this is a complex multivaluable column)
    */
   private NotionalBrowserComponents ( String columnName
                                     , boolean isKey
                                     , boolean allowNull
                                     , Object dataType
                                     , String description 
			                           ,  boolean isIterable
                                     , AbstractDataDefinition dataDefinition)
   {
      // COUNT++ passes the current value and then increments, so DEAL receives 0 and VALUE_DATE,
      // the twenty-ninth constant, receives 28, leaving COUNT at 29. The constructor is private
      // and called only from the constants below, so the count stops changing once the class is
      // initialized.
      super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
   }

   /**
    * this static method is public and returns the number of objects (static)
    * @return number of instance objects
    */
   public static int getCount() {
      // A static call here first forces class initialization, so outside callers see the finished
      // total: 29 for the constants below.
      return COUNT;
   }

   /**.
    * This is the name of the table (AKA database)
    */
   public static final String TABLENAME = "NotionalBrowser";

   /**
    * DEAL and TRANSACTION_I_D are the only constants flagged as key columns that refuse nulls;
    * every other column is non-key and nullable. The fourth argument is an instance of the
    * column's data type, here Integer.
    */
   public static final NotionalBrowserComponents DEAL = new NotionalBrowserComponents ("Deal", true, false, new Integer(0),  "Deal", false, null);  
   public static final NotionalBrowserComponents TRANSACTION_I_D = new NotionalBrowserComponents ("TransactionID", true, false, new Integer(0),  "TransactionID", false, null);  
   /**
    * Money columns take an empty OTCMoney instance as their type, and currency and indicator
    * columns take their enumeration built with UNDEFINED.
    */
   public static final NotionalBrowserComponents NOTIONAL_AMOUNT = new NotionalBrowserComponents ("NotionalAmount", false, true, new OTCMoney(),  "NotionalAmount", false, null);  
   public static final NotionalBrowserComponents NOTIONAL_CURRENCY = new NotionalBrowserComponents ("NotionalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),  "NotionalCurrency", false, null);  
   public static final NotionalBrowserComponents U_S_D_NOTIONAL_AMOUNT = new NotionalBrowserComponents ("USDNotionalAmount", false, true, new OTCMoney(),  "USDNotionalAmount", false, null);  
   /**
    * Date columns use an OTCDate instance for their type.
    */
   public static final NotionalBrowserComponents PAY_SIDE_EFFECTIVE_DATE = new NotionalBrowserComponents ("PaySideEffectiveDate", false, true, new OTCDate(),  "PaySideEffectiveDate", false, null);  
   public static final NotionalBrowserComponents PAY_SIDE_NOTIONAL_AMOUNT = new NotionalBrowserComponents ("PaySideNotionalAmount", false, true, new OTCMoney(),  "PaySideNotionalAmount", false, null);  
   public static final NotionalBrowserComponents PAY_SIDE_NOTIONAL_CURRENCY = new NotionalBrowserComponents ("PaySideNotionalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),  "PaySideNotionalCurrency", false, null);  
   public static final NotionalBrowserComponents PAY_SIDE_U_S_D_NOTIONAL_AMOUNT = new NotionalBrowserComponents ("PaySideUSDNotionalAmount", false, true, new OTCMoney(),  "PaySideUSDNotionalAmount", false, null);  
   public static final NotionalBrowserComponents PAY_SIDE_EQUITY_INDICATOR = new NotionalBrowserComponents ("PaySideEquityIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),  "PaySideEquityIndicator", false, null);  
   public static final NotionalBrowserComponents RCV_SIDE_EFFECTIVE_DATE = new NotionalBrowserComponents ("RcvSideEffectiveDate", false, true, new OTCDate(),  "RcvSideEffectiveDate", false, null);  
   public static final NotionalBrowserComponents RCV_SIDE_NOTIONAL_AMOUNT = new NotionalBrowserComponents ("RcvSideNotionalAmount", false, true, new OTCMoney(),  "RcvSideNotionalAmount", false, null);  
   public static final NotionalBrowserComponents RCV_SIDE_NOTIONAL_CURRENCY = new NotionalBrowserComponents ("RcvSideNotionalCurrency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),  "RcvSideNotionalCurrency", false, null);  
   public static final NotionalBrowserComponents RCV_SIDE_U_S_D_NOTIONAL_AMOUNT = new NotionalBrowserComponents ("RcvSideUSDNotionalAmount", false, true, new OTCMoney(),  "RcvSideUSDNotionalAmount", false, null);  
   public static final NotionalBrowserComponents RCV_SIDE_EQUITY_INDICATOR = new NotionalBrowserComponents ("RcvSideEquityIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),  "RcvSideEquityIndicator", false, null);  
   public static final NotionalBrowserComponents S_S_B_INDICATOR = new NotionalBrowserComponents ("SSBIndicator", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),  "SSBIndicator", false, null);  
   /**
    * Free-text columns are typed by an empty String.
    */
   public static final NotionalBrowserComponents REASON_FOR_NULL_NOTIONAL = new NotionalBrowserComponents ("ReasonForNullNotional", false, true, new String(),  "ReasonForNullNotional", false, null);  
   /**
    * LastModified is typed as a java.sql.Timestamp built at epoch millisecond 0.
    */
   public static final NotionalBrowserComponents LAST_MODIFIED = new NotionalBrowserComponents ("LastModified", false, true, new Timestamp(0),  "LastModified", false, null);  
   public static final NotionalBrowserComponents LAST_MODIFIED_T_Z = new NotionalBrowserComponents ("LastModifiedTZ", false, true, new String(),  "LastModifiedTZ", false, null);  
   public static final NotionalBrowserComponents LAST_MODIFIED_BY = new NotionalBrowserComponents ("LastModifiedBy", false, true, new String(),  "LastModifiedBy", false, null);  
   public static final NotionalBrowserComponents HISTORY_I_D = new NotionalBrowserComponents ("HistoryID", false, true, new Integer(0),  "HistoryID", false, null);  
   public static final NotionalBrowserComponents G_F_C_I_D = new NotionalBrowserComponents ("GFCID", false, true, new String(),  "GFCID", false, null);  
   public static final NotionalBrowserComponents TYPE_OF_G_F_C_I_D = new NotionalBrowserComponents ("TypeOfGFCID", false, true, new String(),  "TypeOfGFCID", false, null);  
   public static final NotionalBrowserComponents G_F_P_I_D = new NotionalBrowserComponents ("GFPID", false, true, new String(),  "GFPID", false, null);  
   public static final NotionalBrowserComponents N_A_I_C_S_1 = new NotionalBrowserComponents ("NAICS_1", false, true, new String(),  "NAICS_1", false, null);  
   public static final NotionalBrowserComponents DOMICILE_COUNTRY = new NotionalBrowserComponents ("DomicileCountry", false, true, new String(),  "DomicileCountry", false, null);  
   public static final NotionalBrowserComponents INCORPORATION_COUNTRY = new NotionalBrowserComponents ("IncorporationCountry", false, true, new String(),  "IncorporationCountry", false, null);  
   public static final NotionalBrowserComponents REVERSABLE = new NotionalBrowserComponents ("Reversable", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),  "Reversable", false, null);  
   /**
    * Every constant passes false for isIterable and null for the linked definition, and repeats
    * the column name as its description. A column appended after this one would take counter value
    * 29, and the definition class would also need to insert it.
    */
   public static final NotionalBrowserComponents VALUE_DATE = new NotionalBrowserComponents ("ValueDate", false, true, new OTCDate(),  "ValueDate", false, null);  

    /**
     * Reports NotionalBrowser for plain columns; only when isComposite() from the superclass
     * returns true does the table name come from the linked data definition instead.
     */
    public String getTableName() {
	if(!isComposite()) return TABLENAME;
	return (getDataDefinition().getTableName());
    }

}

// EOF
