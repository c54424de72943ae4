/*
 * Declares the fixed set of column descriptors for the PortfolioTransactionBrowser table as
 * constants of a final class with a private constructor. Each constant passes these values to
 * AbstractComponent: a column name, key and null flags, a prototype value for the column's type, a
 * description equal to the name, an iterable flag and a data definition. Each constant also takes
 * a number from the static COUNT, so the order of declaration fixes the numbering from 0 to 64.
 * getCount reports how many constants were built. getTableName returns the fixed table name unless
 * the component is composite, in which case it asks the component's data definition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.DocumentationStatusEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OptionFutureEnumeration;
import com.ralbenia.oasys.util.primitive.ProductClassEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ValueBasisEnumeration;

public final class PortfolioTransactionBrowserComponents extends AbstractComponent
{

   /**
    * Running counter that each constructor call reads and then increments. It must stay declared
    * above the constants, because static initializers run in text order, and a "COUNT=0" placed
    * after them would reset it to 0 once all 65 constants were built, so getCount would report 0.
    * It is not final because each construction changes it.
    */
   private static int COUNT=0;

   /**
    * The constructor is private, so the constants below are the only instances, and all of them
    * are created during class initialization. The JVM runs class initialization once, under its
    * initialization lock, so calls from different threads cannot interleave the numbering. The
    * arguments are forwarded unchanged, in the same order, after the generated number.
    */
   private PortfolioTransactionBrowserComponents( String columnName,
                                      boolean            isKey,
                                      boolean            allowNull,
                                      Object             dataType,
                                      String             description,
                                      boolean            isIterable,
                                      AbstractDataDefinition   dataDefinition)
    {
        // COUNT++ passes the current value and then increments it. The first constant gets 0 and
        // leaves COUNT at 1, the second gets 1 and leaves it at 2, and so on, so each number
        // equals the constant's position in this file counting from zero.
        super(COUNT++,
              columnName,
              isKey,
              allowNull,
              dataType,
              description,
              isIterable,
              dataDefinition);
    }

   /**
    * Number 0. It is one of the three leading constants that pass true for isKey and false for
    * allowNull. Every constant after DEAL_TRANSACTION passes the opposite pair. The Integer(0)
    * prototype gives this date column an integer type, as it does for every other date column
    * here.
    */
   public static final PortfolioTransactionBrowserComponents PROCESS_DATE = new
PortfolioTransactionBrowserComponents("ProcessDate",
                                                                   true,
                                                                   false,
                                                                   new
Integer(0),
                                                                   "ProcessDate",
                                                                   false,
                                                                   null);
   /**
    * Number 1, the second key column. The empty String prototype makes it a text column.
    * Reordering the first three constants would change which numbers the key columns carry.
    */
   public static final PortfolioTransactionBrowserComponents SOURCE_SYSTEM = new
PortfolioTransactionBrowserComponents("SourceSystem",
                                                                   true,
                                                                   false,
                                                                   new
String(),
                                                                   "SourceSystem",
                                                                   false,
                                                                   null);
   /**
    * Number 2, the last of the three key columns. PROCESS_DATE, SOURCE_SYSTEM and DEAL_TRANSACTION
    * are the only constants in this class that pass isKey true.
    */
   public static final PortfolioTransactionBrowserComponents DEAL_TRANSACTION = new
PortfolioTransactionBrowserComponents("DealTransaction",
                                                                   true,
                                                                   false,
                                                                   new
String(),
                                                                   "DealTransaction",
                                                                   false,
                                                                   null);
   /**
    * Number 3, the first non-key column. From here to the end, every constant passes isKey false
    * and allowNull true. Its prototype is an Integer.
    */
   public static final PortfolioTransactionBrowserComponents AGREEMENT_I_D = new
PortfolioTransactionBrowserComponents("AgreementID",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "AgreementID",
                                                                   false,
                                                                   null);
   /**
    * Number 4, an identifier with an integer type. The host system name at number 25 is held as
    * text instead.
    */
   public static final PortfolioTransactionBrowserComponents HOST_SYSTEM_I_D = new
PortfolioTransactionBrowserComponents("HostSystemID",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "HostSystemID",
                                                                   false,
                                                                   null);
   /**
    * Number 5, an identifier held as text with an empty String prototype. The two identifiers
    * before it use Integer prototypes.
    */
   public static final PortfolioTransactionBrowserComponents COUNTERPARTY_G_F_C_I_D = new
PortfolioTransactionBrowserComponents("CounterpartyGFCID",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "CounterpartyGFCID",
                                                                   false,
                                                                   null);
   /**
    * Number 6, a free-text column. Its description argument repeats the column name, as it does in
    * every constant here.
    */
   public static final PortfolioTransactionBrowserComponents G_F_C_I_D_DESCRIPTION = new
PortfolioTransactionBrowserComponents("GFCIDDescription",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "GFCIDDescription",
                                                                   false,
                                                                   null);
   /**
    * Number 7, another text identifier column, nullable like its neighbours.
    */
   public static final PortfolioTransactionBrowserComponents CITI_G_F_C_I_D = new
PortfolioTransactionBrowserComponents("CitiGFCID",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "CitiGFCID",
                                                                   false,
                                                                   null);
   /**
    * Number 8, a code with an integer type. Its text description follows at number 9.
    */
   public static final PortfolioTransactionBrowserComponents SUB_INSTRUMENT = new
PortfolioTransactionBrowserComponents("SubInstrument",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "SubInstrument",
                                                                   false,
                                                                   null);
   /**
    * Number 9, the text description that goes with the integer code at number 8.
    */
   public static final PortfolioTransactionBrowserComponents SUB_INSTRUMENT_DESCRIPTION = new
PortfolioTransactionBrowserComponents("SubInstrumentDescription",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "SubInstrumentDescription",
                                                                   false,
                                                                   null);
   /**
    * Number 10, the first of five consecutive date columns, numbered 10 to 14. All of them use an
    * Integer(0) prototype, so their values are integers rather than date objects.
    */
   public static final PortfolioTransactionBrowserComponents TRADE_DATE = new
PortfolioTransactionBrowserComponents("TradeDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "TradeDate",
                                                                   false,
                                                                   null);
   /**
    * Number 11, a date column with an integer type, like TRADE_DATE just above it.
    */
   public static final PortfolioTransactionBrowserComponents START_DATE = new
PortfolioTransactionBrowserComponents("StartDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "StartDate",
                                                                   false,
                                                                   null);
   /**
    * Number 12, a date column with the same integer type as its neighbours.
    */
   public static final PortfolioTransactionBrowserComponents SETTLEMENT_DATE = new
PortfolioTransactionBrowserComponents("SettlementDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "SettlementDate",
                                                                   false,
                                                                   null);
   /**
    * Number 13, a date column with an integer type. It passes allowNull true, like every non-key
    * column.
    */
   public static final PortfolioTransactionBrowserComponents EXPIRY_DATE = new
PortfolioTransactionBrowserComponents("ExpiryDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "ExpiryDate",
                                                                   false,
                                                                   null);
   /**
    * Number 14, the last of the run of five date columns that began at number 10.
    */
   public static final PortfolioTransactionBrowserComponents TERMINATION_DATE = new
PortfolioTransactionBrowserComponents("TerminationDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "TerminationDate",
                                                                   false,
                                                                   null);
   /**
    * Number 15, held as a plain text column rather than as an enumeration. The matching date with
    * an integer type follows at number 16.
    */
   public static final PortfolioTransactionBrowserComponents EARLY_TERMINATION = new
PortfolioTransactionBrowserComponents("EarlyTermination",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "EarlyTermination",
                                                                   false,
                                                                   null);
   /**
    * Number 16, a date with an integer type that goes with the text column at number 15.
    */
   public static final PortfolioTransactionBrowserComponents EARLY_TERMINATION_DATE = new
PortfolioTransactionBrowserComponents("EarlyTerminationDate",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "EarlyTerminationDate",
                                                                   false,
                                                                   null);
   /**
    * Number 17. The Double(0.0) prototype makes this a floating-point column, as are both
    * nominals. The money columns further down use OTCMoney instead.
    */
   public static final PortfolioTransactionBrowserComponents LEG1_RATE = new
PortfolioTransactionBrowserComponents("Leg1Rate",
                                                                   false,
                                                                   true,
                                                                   new
Double(0.0),
                                                                   "Leg1Rate",
                                                                   false,
                                                                   null);
   /**
    * Number 18. This currency is held as plain text, while CURRENCY at number 37 and the other
    * currency columns use a CurrencyEnumeration prototype.
    */
   public static final PortfolioTransactionBrowserComponents LEG1_CURRENCY = new
PortfolioTransactionBrowserComponents("Leg1Currency",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Leg1Currency",
                                                                   false,
                                                                   null);
   /**
    * Number 19, an amount of type Double that completes the first leg's group of rate, currency
    * and nominal.
    */
   public static final PortfolioTransactionBrowserComponents LEG1_NOMINAL = new
PortfolioTransactionBrowserComponents("Leg1Nominal",
                                                                   false,
                                                                   true,
                                                                   new
Double(0.0),
                                                                   "Leg1Nominal",
                                                                   false,
                                                                   null);
   /**
    * Number 20, the start of the second leg's group, which matches numbers 17 to 19 type for type.
    */
   public static final PortfolioTransactionBrowserComponents LEG2_RATE = new
PortfolioTransactionBrowserComponents("Leg2Rate",
                                                                   false,
                                                                   true,
                                                                   new
Double(0.0),
                                                                   "Leg2Rate",
                                                                   false,
                                                                   null);
   /**
    * Number 21, the text currency for the second leg, matching number 18.
    */
   public static final PortfolioTransactionBrowserComponents LEG2_CURRENCY = new
PortfolioTransactionBrowserComponents("Leg2Currency",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Leg2Currency",
                                                                   false,
                                                                   null);
   /**
    * Number 22, the Double nominal for the second leg, matching number 19.
    */
   public static final PortfolioTransactionBrowserComponents LEG2_NOMINAL = new
PortfolioTransactionBrowserComponents("Leg2Nominal",
                                                                   false,
                                                                   true,
                                                                   new
Double(0.0),
                                                                   "Leg2Nominal",
                                                                   false,
                                                                   null);
   /**
    * Number 23. The prototype is a LongShortEnumeration set to its UNDEFINED value, which makes
    * this the first column here with an enumeration type.
    */
   public static final PortfolioTransactionBrowserComponents BUY_SELL_INDICATOR = new
PortfolioTransactionBrowserComponents("BuySellIndicator",
                                                                   false,
                                                                   true,
                                                                   new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                                                                   "BuySellIndicator",
                                                                   false,
                                                                   null);
   /**
    * Number 24, also built on a LongShortEnumeration prototype set to UNDEFINED.
    */
   public static final PortfolioTransactionBrowserComponents PUT_CALL_INDICATOR = new
PortfolioTransactionBrowserComponents("PutCallIndicator",
                                                                   false,
                                                                   true,
                                                                   new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
                                                                   "PutCallIndicator",
                                                                   false,
                                                                   null);
   /**
    * Number 25, a text column.
    */
   public static final PortfolioTransactionBrowserComponents HOST_SYSTEM_NAME = new
PortfolioTransactionBrowserComponents("HostSystemName",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "HostSystemName",
                                                                   false,
                                                                   null);
   /**
    * Number 26, an amount column of type Double rather than OTCMoney.
    */
   public static final PortfolioTransactionBrowserComponents INITIAL_MARGIN_REQUIRED = new
PortfolioTransactionBrowserComponents("InitialMarginRequired",
                                                                   false,
                                                                   true,
                                                                   new
Double(0.0),
                                                                   "InitialMarginRequired",
                                                                   false,
                                                                   null);
   /**
    * Number 27. SHELF, MNEMONIC and EXTENSION are three consecutive text columns, numbered 27 to
    * 29.
    */
   public static final PortfolioTransactionBrowserComponents SHELF = new
PortfolioTransactionBrowserComponents("Shelf",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Shelf",
                                                                   false,
                                                                   null);
   /**
    * Number 28, a text column.
    */
   public static final PortfolioTransactionBrowserComponents MNEMONIC = new
PortfolioTransactionBrowserComponents("Mnemonic",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Mnemonic",
                                                                   false,
                                                                   null);
   /**
    * Number 29, the last of the three text columns that began at number 27.
    */
   public static final PortfolioTransactionBrowserComponents EXTENSION = new
PortfolioTransactionBrowserComponents("Extension",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Extension",
                                                                   false,
                                                                   null);
   /**
    * Number 30. It uses a SecurityAgreementEnumeration prototype at UNDEFINED. The matching status
    * column is separate, at number 50.
    */
   public static final PortfolioTransactionBrowserComponents SECURITY_AGREEMENT = new
PortfolioTransactionBrowserComponents("SecurityAgreement",
                                                                   false,
                                                                   true,
                                                                   new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),
                                                                   "SecurityAgreement",
                                                                   false,
                                                                   null);
   /**
    * Number 31, a text status column, not an enumeration.
    */
   public static final PortfolioTransactionBrowserComponents RECORD_STATUS = new
PortfolioTransactionBrowserComponents("RecordStatus",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "RecordStatus",
                                                                   false,
                                                                   null);
   /**
    * Number 32, a free-text column.
    */
   public static final PortfolioTransactionBrowserComponents ERR_MESSAGE = new
PortfolioTransactionBrowserComponents("ErrMessage",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "ErrMessage",
                                                                   false,
                                                                   null);
   /**
    * Number 33, with an integer type. It is a separate column from the text key DealTransaction at
    * number 2.
    */
   public static final PortfolioTransactionBrowserComponents DEAL = new
PortfolioTransactionBrowserComponents("Deal",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "Deal",
                                                                   false,
                                                                   null);
   /**
    * Number 34, an identifier with an integer type.
    */
   public static final PortfolioTransactionBrowserComponents TRANSACTION_I_D = new
PortfolioTransactionBrowserComponents("TransactionID",
                                                                   false,
                                                                   true,
                                                                   new
Integer(0),
                                                                   "TransactionID",
                                                                   false,
                                                                   null);
   /**
    * Number 35, with a MasterRoleEnumeration prototype at UNDEFINED.
    */
   public static final PortfolioTransactionBrowserComponents INDEPENDENT_AMOUNT_ROLE = new
PortfolioTransactionBrowserComponents("IndependentAmountRole",
                                                                   false,
                                                                   true,
                                                                   new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED),
                                                                   "IndependentAmountRole",
                                                                   false,
                                                                   null);
   /**
    * Number 36, the first column of type OTCMoney, built from 0.0. The currency enumeration column
    * follows at number 37.
    */
   public static final PortfolioTransactionBrowserComponents NOTIONAL = new
PortfolioTransactionBrowserComponents("Notional",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "Notional",
                                                                   false,
                                                                   null);
   /**
    * Number 37, with a CurrencyEnumeration prototype at UNDEFINED. Numbers 41, 45, 55 and 60 use
    * the same prototype.
    */
   public static final PortfolioTransactionBrowserComponents CURRENCY = new
PortfolioTransactionBrowserComponents("Currency",
                                                                   false,
                                                                   true,
                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                                                   "Currency",
                                                                   false,
                                                                   null);
   /**
    * Number 38. Numbers 38 to 41 form a group of basis, value, amount and currency, and numbers 42
    * to 45 repeat that layout for the additional amount. The basis uses a ValueBasisEnumeration
    * prototype.
    */
   public static final PortfolioTransactionBrowserComponents BASIC_AMOUNT_BASIS = new
PortfolioTransactionBrowserComponents("BasicAmountBasis",
                                                                   false,
                                                                   true,
                                                                   new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
                                                                   "BasicAmountBasis",
                                                                   false,
                                                                   null);
   /**
    * Number 39, of type OTCMoney.
    */
   public static final PortfolioTransactionBrowserComponents BASIC_AMOUNT_VALUE = new
PortfolioTransactionBrowserComponents("BasicAmountValue",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "BasicAmountValue",
                                                                   false,
                                                                   null);
   /**
    * Number 40, also of type OTCMoney, kept as its own column next to the value at number 39.
    */
   public static final PortfolioTransactionBrowserComponents BASIC_AMOUNT = new
PortfolioTransactionBrowserComponents("BasicAmount",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "BasicAmount",
                                                                   false,
                                                                   null);
   /**
    * Number 41, the currency enumeration that completes the basic amount group.
    */
   public static final PortfolioTransactionBrowserComponents BASIC_AMOUNT_CURRENCY = new
PortfolioTransactionBrowserComponents("BasicAmountCurrency",
                                                                   false,
                                                                   true,
                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                                                   "BasicAmountCurrency",
                                                                   false,
                                                                   null);
   /**
    * Number 42, with the same ValueBasisEnumeration prototype as number 38.
    */
   public static final PortfolioTransactionBrowserComponents ADDITIONAL_AMOUNT_BASIS = new
PortfolioTransactionBrowserComponents("AdditionalAmountBasis",
                                                                   false,
                                                                   true,
                                                                   new ValueBasisEnumeration(ValueBasisEnumeration.UNDEFINED),
                                                                   "AdditionalAmountBasis",
                                                                   false,
                                                                   null);
   /**
    * Number 43, of type OTCMoney, matching number 39.
    */
   public static final PortfolioTransactionBrowserComponents ADDITIONAL_AMOUNT_VALUE = new
PortfolioTransactionBrowserComponents("AdditionalAmountValue",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "AdditionalAmountValue",
                                                                   false,
                                                                   null);
   /**
    * Number 44, of type OTCMoney, matching number 40.
    */
   public static final PortfolioTransactionBrowserComponents ADDITIONAL_AMOUNT = new
PortfolioTransactionBrowserComponents("AdditionalAmount",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "AdditionalAmount",
                                                                   false,
                                                                   null);
   /**
    * Number 45, the currency enumeration that completes the additional amount group.
    */
   public static final PortfolioTransactionBrowserComponents ADDITIONAL_AMOUNT_CURRENCY = new
PortfolioTransactionBrowserComponents("AdditionalAmountCurrency",
                                                                   false,
                                                                   true,
                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                                                   "AdditionalAmountCurrency",
                                                                   false,
                                                                   null);
   /**
    * Number 46, a text column.
    */
   public static final PortfolioTransactionBrowserComponents OPERATIONS_FILE = new
PortfolioTransactionBrowserComponents("OperationsFile",
                                                                   false,
                                                                   true,
                                                                   new String(),
                                                                   "OperationsFile",
                                                                   false,
                                                                   null);
   /**
    * Number 47, with an IndicatorEnumeration prototype at UNDEFINED, the same type as EOMIndicator
    * at number 62.
    */
   public static final PortfolioTransactionBrowserComponents VAR_ELIGIBLE = new
PortfolioTransactionBrowserComponents("VarEligible",
                                                                   false,
                                                                   true,
                                                                   new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                                                   "VarEligible",
                                                                   false,
                                                                   null);
   /**
    * Number 48, a date with an integer type. It pairs with the market data date at number 49.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_VALUE_DATE = new
PortfolioTransactionBrowserComponents("MTMValueDate",
                                                                   false,
                                                                   true,
                                                                   new Integer(0),
                                                                   "MTMValueDate",
                                                                   false,
                                                                   null);
   /**
    * Number 49, a date with an integer type.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_MARKET_DATA_DATE = new
PortfolioTransactionBrowserComponents("MTMMarketDataDate",
                                                                   false,
                                                                   true,
                                                                   new Integer(0),
                                                                   "MTMMarketDataDate",
                                                                   false,
                                                                   null);
   /**
    * Number 50, with a DocumentationStatusEnumeration prototype at UNDEFINED.
    */
   public static final PortfolioTransactionBrowserComponents SECURITY_AGREEMENT_STATUS = new
PortfolioTransactionBrowserComponents("SecurityAgreementStatus",
                                                                   false,
                                                                   true,
                                                                   new
DocumentationStatusEnumeration(DocumentationStatusEnumeration.UNDEFINED),
                                                                   "SecurityAgreementStatus",
                                                                   false,
                                                                   null);
   /**
    * Number 51, a text column.
    */
   public static final PortfolioTransactionBrowserComponents CUSTOMER_REFERENCE = new
PortfolioTransactionBrowserComponents("CustomerReference",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "CustomerReference",
                                                                   false,
                                                                   null);
   /**
    * Number 52, a text column.
    */
   public static final PortfolioTransactionBrowserComponents PARTY_ACCOUNT = new
PortfolioTransactionBrowserComponents("PartyAccount",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "PartyAccount",
                                                                   false,
                                                                   null);
   /**
    * Number 53, with a ProductClassEnumeration prototype at UNDEFINED.
    */
   public static final PortfolioTransactionBrowserComponents PRODUCT_CLASS = new
PortfolioTransactionBrowserComponents("ProductClass",
                                                                   false,
                                                                   true,
                                                                   new ProductClassEnumeration(ProductClassEnumeration.UNDEFINED),
                                                                   "ProductClass",
                                                                   false,
                                                                   null);
   /**
    * Number 54, of type OTCMoney. Numbers 54 to 56 hold the value, currency and intrinsic value,
    * which are declared apart from their dates at numbers 48 and 49.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_VALUE = new
PortfolioTransactionBrowserComponents("MTMValue",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "MTMValue",
                                                                   false,
                                                                   null);
   /**
    * Number 55, the currency enumeration for the value at number 54.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_CURRENCY = new
PortfolioTransactionBrowserComponents("MTMCurrency",
                                                                   false,
                                                                   true,
                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                                                   "MTMCurrency",
                                                                   false,
                                                                   null);
   /**
    * Number 56, of type OTCMoney.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_INTRINSIC_VALUE = new
PortfolioTransactionBrowserComponents("MTMIntrinsicValue",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "MTMIntrinsicValue",
                                                                   false,
                                                                   null);
   /**
    * Number 57. Numbers 57 to 60 repeat, for the cushion figures, the layout of date, market data
    * date, value and currency.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_CUSHION_VALUE_DATE = new
PortfolioTransactionBrowserComponents("MTMCushionValueDate",
                                                                   false,
                                                                   true,
                                                                   new Integer(0),
                                                                   "MTMCushionValueDate",
                                                                   false,
                                                                   null);
   /**
    * Number 58, a date with an integer type.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_CUSHION_MARKET_DATA_DATE = new
PortfolioTransactionBrowserComponents("MTMCushionMarketDataDate",
                                                                   false,
                                                                   true,
                                                                   new Integer(0),
                                                                   "MTMCushionMarketDataDate",
                                                                   false,
                                                                   null);
   /**
    * Number 59, of type OTCMoney.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_CUSHION_VALUE = new
PortfolioTransactionBrowserComponents("MTMCushionValue",
                                                                   false,
                                                                   true,
                                                                   new OTCMoney(0.0),
                                                                   "MTMCushionValue",
                                                                   false,
                                                                   null);
   /**
    * Number 60, the currency enumeration that completes the cushion group.
    */
   public static final PortfolioTransactionBrowserComponents M_T_M_CUSHION_CURRENCY = new
PortfolioTransactionBrowserComponents("MTMCushionCurrency",
                                                                   false,
                                                                   true,
                                                                   new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED),
                                                                   "MTMCushionCurrency",
                                                                   false,
                                                                   null);
   /**
    * Number 61, with an OptionFutureEnumeration prototype at UNDEFINED.
    */
   public static final PortfolioTransactionBrowserComponents INDEX_OPTION_TYPE = new
PortfolioTransactionBrowserComponents("IndexOptionType",
                                                                   false,
                                                                   true,
                                                                   new OptionFutureEnumeration(OptionFutureEnumeration.UNDEFINED),
                                                                   "IndexOptionType",
                                                                   false,
                                                                   null);
   /**
    * Number 62, with an IndicatorEnumeration prototype, like number 47.
    */
   public static final PortfolioTransactionBrowserComponents E_O_M_INDICATOR = new
PortfolioTransactionBrowserComponents("EOMIndicator",
                                                                   false,
                                                                   true,
                                                                   new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED),
                                                                   "EOMIndicator",
                                                                   false,
                                                                   null);
   /**
    * Number 63, a text column.
    */
   public static final PortfolioTransactionBrowserComponents LOCATION = new
PortfolioTransactionBrowserComponents("Location",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "Location",
                                                                   false,
                                                                   null);
   /**
    * Number 64, the last constant, so COUNT stands at 65 after initialization. A column appended
    * after this one would take number 65 and leave every existing number unchanged. A column
    * inserted earlier would shift the number of every constant below it.
    */
   public static final PortfolioTransactionBrowserComponents PARTY_LEGAL_ENTITY = new
PortfolioTransactionBrowserComponents("PartyLegalEntity",
                                                                   false,
                                                                   true,
                                                                   new
String(),
                                                                   "PartyLegalEntity",
                                                                   false,
                                                                   null);

    /**
     * Returns how many constants have been constructed. Calling it from outside this class first
     * triggers class initialization, so the answer is the full 65. Read from inside a constructor,
     * it would count only the constants built so far.
     */
    public static int getCount(){return COUNT;}
    /**
     * This is an instance method, so each component gets its own answer, depending on whether it
     * is composite.
     */
    public String getTableName()
    {
        // isComposite is inherited from AbstractComponent. For a component that is not composite,
        // the method returns the fixed table name.
        if(!isComposite())
        {
            return TABLENAME;
        }
        else
        {
            // A composite component reports the table name of its data definition instead of this
            // class's fixed name.
            return getDataDefinition().getTableName();
        }
    }
    /**
     * TABLENAME is declared after the constants but would still be ready while they are
     * constructed. A static final String initialized with a literal is a compile-time constant,
     * which Java inlines rather than assigning in text order.
     */
    public static final String TABLENAME = "PortfolioTransactionBrowser";

}
