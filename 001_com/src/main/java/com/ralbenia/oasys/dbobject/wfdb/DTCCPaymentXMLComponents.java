/*
 * Defines the 45 columns of the DTCCPaymentXML table as a fixed set of singleton component
 * constants, each built with a column name, key and null flags, a sample value passed as its data
 * type, a description, an iterable flag and a data definition. Column ids come from a private
 * static counter that each constructor call advances, so declaration order fixes every id:
 * MessageID gets 0 and ErrorCode gets 44. Only PaymentID and VersionNumber are keys, and they
 * alone disallow null. The definition class reads getCount and each constant's column id to build
 * its column collection, and class initialization creates every constant before getCount can
 * return.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.LongShortEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;

import java.sql.Timestamp;

/**
 * This class holds the definitions of all database columns associated with the table DTCCPaymentXML.
 */
public final class DTCCPaymentXMLComponents extends AbstractComponent {
    /**
     * Running counter read by the constructor. It must stay declared above every constant because
     * static initializers run in textual order: placed below them, its initializer would run after
     * the 45 constructor calls and reset the total to 0, so getCount would return 0 while the ids
     * stayed 0 to 44.
     */
    private static int COUNT = 0;
    /**
     * Returned by getTableName for non-composite components and by the definition class's
     * getTableName.
     */
    public static final String TABLENAME = "DTCCPaymentXML";
    //Fields
    /**
     * MessageID Component
     */

    public static final DTCCPaymentXMLComponents MESSAGE_ID =
        new DTCCPaymentXMLComponents(
            "MessageID",
            false,
            true,
            new String(),
            "MessageID",
            false,
            null);
    /**
     * PaymentID Component.
     */

    public static final DTCCPaymentXMLComponents PAYMENT_I_D =
        new DTCCPaymentXMLComponents(
            "PaymentID",
            true,
            false,
            new Integer(0),
            "PaymentID",
            false,
            null
            );
    /**
     * VersionNumber Component.
     */

    public static final DTCCPaymentXMLComponents VERSION_NUMBER =
        new DTCCPaymentXMLComponents(
            "VersionNumber",
            true,
            false,
            new Integer(0),
            "VersionNumber",
            false,
            null
            );
    /**
     * Column id 3, because MessageID, PaymentID and VersionNumber were constructed first with ids
     * 0, 1 and 2. Like every column after VersionNumber it is not a key and allows null; its data
     * type is given as a fresh OTCDate.
     */
    public static final DTCCPaymentXMLComponents PAYMENT_DATE =
        new DTCCPaymentXMLComponents(
            "PaymentDate",
            false,
            true,
            new OTCDate(),
            "PaymentDate",
            false,
            null);
    /**
     * Column id 4, with an empty String as its data type sample.
     */
    public static final DTCCPaymentXMLComponents OPERATIONS_FILE =
        new DTCCPaymentXMLComponents(
            "OperationsFile",
            false,
            true,
            new String(),
            "OperationsFile",
            false,
            null);
    /**
     * Column id 5, an Integer column seeded with zero, as is the next one.
     */
    public static final DTCCPaymentXMLComponents OASYS_PAYMENT_STATUS =
        new DTCCPaymentXMLComponents(
            "OasysPaymentStatus",
            false,
            true,
            new Integer(0),
            "OasysPaymentStatus",
            false,
            null);
    /**
     * Column id 6, Integer-typed like the column before it.
     */
    public static final DTCCPaymentXMLComponents D_T_C_C_PAYMENT_STATUS =
        new DTCCPaymentXMLComponents(
            "DTCCPaymentStatus",
            false,
            true,
            new Integer(0),
            "DTCCPaymentStatus",
            false,
            null);
    /**
     * Column id 7, String-typed.
     */
    public static final DTCCPaymentXMLComponents ENTRY_STATUS =
        new DTCCPaymentXMLComponents(
            "EntryStatus",
            false,
            true,
            new String(),
            "EntryStatus",
            false,
            null);
    /**
     * Column id 8, String-typed.
     */
    public static final DTCCPaymentXMLComponents CANCEL_STATUS =
        new DTCCPaymentXMLComponents(
            "CancelStatus",
            false,
            true,
            new String(),
            "CancelStatus",
            false,
            null);
    /**
     * Column id 9, typed by new Timestamp(0), the epoch instant. Each of the five Timestamp
     * columns is declared directly before a String column whose name adds TimeZone to its own, so
     * each pair gets consecutive ids.
     */
    public static final DTCCPaymentXMLComponents ENTRY_STATUS_MODIFIED =
        new DTCCPaymentXMLComponents(
            "EntryStatusModified",
            false,
            true,
            new Timestamp(0),
            "EntryStatusModified",
            false,
            null
            );
    /**
     * Column id 10, paired with EntryStatusModified at id 9.
     */
    public static final DTCCPaymentXMLComponents ENTRY_STATUS_MODIFIED_TIME_ZONE =
        new DTCCPaymentXMLComponents(
            "EntryStatusModifiedTimeZone",
            false,
            true,
            new String(),
            "EntryStatusModifiedTimeZone",
            false,
            null);
    /**
     * Column id 11, a Timestamp column.
     */
    public static final DTCCPaymentXMLComponents CANCEL_STATUS_MODIFIED =
        new DTCCPaymentXMLComponents(
            "CancelStatusModified",
            false,
            true,
            new Timestamp(0),
            "CancelStatusModified",
            false,
            null);
    /**
     * Column id 12, paired with CancelStatusModified at id 11.
     */
    public static final DTCCPaymentXMLComponents CANCEL_STATUS_MODIFIED_TIME_ZONE =
        new DTCCPaymentXMLComponents(
            "CancelStatusModifiedTimeZone",
            false,
            true,
            new String(),
            "CancelStatusModifiedTimeZone",
            false,
            null);
    /**
     * Column id 13, a Timestamp column.
     */
    public static final DTCCPaymentXMLComponents ENTRY_TIME =
        new DTCCPaymentXMLComponents(
            "EntryTime",
            false,
            true,
            new Timestamp(0),
            "EntryTime",
            false,
            null
            );
    /**
     * Column id 14, paired with EntryTime at id 13.
     */
    public static final DTCCPaymentXMLComponents ENTRY_TIME_TIME_ZONE =
        new DTCCPaymentXMLComponents(
            "EntryTimeTimeZone",
            false,
            true,
            new String(),
            "EntryTimeTimeZone",
            false,
            null);
    /**
     * Column id 15, a Timestamp column.
     */
    public static final DTCCPaymentXMLComponents LAST_MODIFIED =
        new DTCCPaymentXMLComponents(
            "LastModified",
            false,
            true,
            new Timestamp(0),
            "LastModified",
            false,
            null);
    /**
     * Column id 16, paired with LastModified at id 15.
     */
    public static final DTCCPaymentXMLComponents LAST_MODIFIED_TIME_ZONE =
        new DTCCPaymentXMLComponents(
            "LastModifiedTimeZone",
            false,
            true,
            new String(),
            "LastModifiedTimeZone",
            false,
            null);
    /**
     * Column id 17, String-typed.
     */
    public static final DTCCPaymentXMLComponents LAST_MODIFIED_BY =
        new DTCCPaymentXMLComponents(
            "LastModifiedBy",
            false,
            true,
            new String(),
            "LastModifiedBy",
            false,
            null
            );
    /**
     * Column id 18, String-typed.
     */
    public static final DTCCPaymentXMLComponents D_T_C_C_CUSTOMER_I_D =
        new DTCCPaymentXMLComponents(
            "DTCCCustomerID",
            false,
            true,
            new String(),
            "DTCCCustomerID",
            false,
            null);
    /**
     * Column id 19, String-typed.
     */
    public static final DTCCPaymentXMLComponents D_T_C_C_USER_I_D =
        new DTCCPaymentXMLComponents(
            "DTCCUserID",
            false,
            true,
            new String(),
            "DTCCUserID",
            false,
            null);
    /**
     * Column id 20, String-typed.
     */
    public static final DTCCPaymentXMLComponents PARTY_LEGAL_ENTITY =
        new DTCCPaymentXMLComponents(
            "PartyLegalEntity",
            false,
            true,
            new String(),
            "PartyLegalEntity",
            false,
            null
            );
    /**
     * Column id 21, typed by an empty OTCMoney, the same sample type that NotionalAmount uses at
     * id 27.
     */
    public static final DTCCPaymentXMLComponents PAYMENT_AMOUNT =
        new DTCCPaymentXMLComponents(
            "PaymentAmount",
            false,
            true,
            new OTCMoney(),
            "PaymentAmount",
            false,
            null);
    /**
     * Column id 22, a String column separate from the amount at id 21.
     */
    public static final DTCCPaymentXMLComponents PAYMENT_CURRENCY =
        new DTCCPaymentXMLComponents(
            "PaymentCurrency",
            false,
            true,
            new String(),
            "PaymentCurrency",
            false,
            null
            );
    /**
     * Column id 23, String-typed.
     */
    public static final DTCCPaymentXMLComponents PAYMENT_DIRECTION =
        new DTCCPaymentXMLComponents(
            "PaymentDirection",
            false,
            true,
            new String(),
            "PaymentDirection",
            false,
            null
            );
    /**
     * Column id 24, the first of three consecutive OTCDate columns, ids 24 to 26.
     */
    public static final DTCCPaymentXMLComponents TRADE_DATE =
        new DTCCPaymentXMLComponents(
            "TradeDate",
            false,
            true,
            new OTCDate(),
            "TradeDate",
            false,
            null
            );
    /**
     * Column id 25, OTCDate-typed.
     */
    public static final DTCCPaymentXMLComponents EFFECTIVE_DATE =
        new DTCCPaymentXMLComponents(
            "EffectiveDate",
            false,
            true,
            new OTCDate(),
            "EffectiveDate",
            false,
            null
            );
    /**
     * Column id 26, the last of the three OTCDate columns.
     */
    public static final DTCCPaymentXMLComponents TERMINATION_DATE =
        new DTCCPaymentXMLComponents(
            "TerminationDate",
            false,
            true,
            new OTCDate(),
            "TerminationDate",
            false,
            null
            );
    /**
     * Column id 27, OTCMoney-typed.
     */
    public static final DTCCPaymentXMLComponents NOTIONAL_AMOUNT =
        new DTCCPaymentXMLComponents(
            "NotionalAmount",
            false,
            true,
            new OTCMoney(),
            "NotionalAmount",
            false,
            null
            );
    /**
     * Column id 28, String-typed.
     */
    public static final DTCCPaymentXMLComponents NOTIONAL_CURRENCY =
        new DTCCPaymentXMLComponents(
            "NotionalCurrency",
            false,
            true,
            new String(),
            "NotionalCurrency",
            false,
            null
            );
    /**
     * Column id 29, the only column whose data type sample is a Double, 0.0.
     */
    public static final DTCCPaymentXMLComponents EFFECTIVE_RATE =
        new DTCCPaymentXMLComponents(
            "EffectiveRate",
            false,
            true,
            new Double(0.0),
            "EffectiveRate",
            false,
            null
            );
    /**
     * Column id 30, the only enumeration-typed column, seeded with LongShortEnumeration.UNDEFINED.
     */
    public static final DTCCPaymentXMLComponents PARTY_POSITION =
        new DTCCPaymentXMLComponents(
            "PartyPosition",
            false,
            true,
            new LongShortEnumeration(LongShortEnumeration.UNDEFINED),
            "PartyPosition",
            false,
            null
            );
    /**
     * Column id 31, String-typed.
     */
    public static final DTCCPaymentXMLComponents REFERENCE_ENTITY =
        new DTCCPaymentXMLComponents(
            "ReferenceEntity",
            false,
            true,
            new String(),
            "ReferenceEntity",
            false,
            null
            );
    /**
     * Column id 32, String-typed.
     */
    public static final DTCCPaymentXMLComponents D_T_C_C_PRODUCT_CLASS =
        new DTCCPaymentXMLComponents(
            "DTCCProductClass",
            false,
            true,
            new String(),
            "DTCCProductClass",
            false,
            null
            );
    /**
     * Column id 33, String-typed.
     */
    public static final DTCCPaymentXMLComponents ASSET_CLASS =
        new DTCCPaymentXMLComponents(
            "AssetClass",
            false,
            true,
            new String(),
            "AssetClass",
            false,
            null
            );
    /**
     * Column id 34, String-typed.
     */
    public static final DTCCPaymentXMLComponents MATCH_STATUS =
        new DTCCPaymentXMLComponents(
            "MatchStatus",
            false,
            true,
            new String(),
            "MatchStatus",
            false,
            null
            );
    /**
     * Column id 35, String-typed.
     */
    public static final DTCCPaymentXMLComponents CONTRA_REFERENCE =
        new DTCCPaymentXMLComponents(
            "ContraReference",
            false,
            true,
            new String(),
            "ContraReference",
            false,
            null
            );
    /**
     * Column id 36, String-typed.
     */
    public static final DTCCPaymentXMLComponents CONTRA_REFERENCE_ENTITY =
        new DTCCPaymentXMLComponents(
            "ContraReferenceEntity",
            false,
            true,
            new String(),
            "ContraReferenceEntity",
            false,
            null
            );
    /**
     * Column id 37, String-typed.
     */
    public static final DTCCPaymentXMLComponents LINK_I_D =
        new DTCCPaymentXMLComponents(
        "LinkID",
        false,
        true,
        new String(),
        "LinkID",
        false,
        null
        );
    /**
     * Column id 38, String-typed.
     */
    public static final DTCCPaymentXMLComponents MATCH_I_D =
        new DTCCPaymentXMLComponents(
        "MatchID",
        false,
        true,
        new String(),
        "MatchID",
        false,
        null
        );
    /**
     * Column id 39, the fifth Timestamp column.
     */
    public static final DTCCPaymentXMLComponents MESSAGE_RECEIVE_TIME =
          new DTCCPaymentXMLComponents(
              "MessageReceiveTime",
              false,
              true,
              new Timestamp(0),
              "MessageReceiveTime",
              false,
              null
              );
    /**
     * Column id 40, paired with MessageReceiveTime at id 39.
     */
    public static final DTCCPaymentXMLComponents MESSAGE_RECEIVE_TIME_TIME_ZONE =
        new DTCCPaymentXMLComponents(
            "MessageReceiveTimeTimeZone",
            false,
            true,
            new String(),
            "MessageReceiveTimeTimeZone",
            false,
            null
            );
    /**
     * Column id 41, String-typed.
     */
    public static final DTCCPaymentXMLComponents ERROR_MESSAGE_NAME =
        new DTCCPaymentXMLComponents(
            "ErrorMessageName",
            false,
            true,
            new String(),
            "ErrorMessageName",
            false,
            null
            );
    /**
     * Column id 42. ErrorLocation and ErrorCode follow with ids 43 and 44, which makes ErrorCode
     * the last id and 45 the final count.
     */
    public static final DTCCPaymentXMLComponents ERROR_STRING =
        new DTCCPaymentXMLComponents(
        "ErrorString",
        false,
        true,
        new String(),
        "ErrorString",
        false,
        null
        );

    /**
     * ErrorLocation Component.
     */

    public static final DTCCPaymentXMLComponents ERROR_LOCATION =
        new DTCCPaymentXMLComponents(
        "ErrorLocation",
        false,
        true,
        new String(),
        "ErrorLocation",
        false,
        null
        );

    /**
     * ErrorCode Component.
     */

    public static final DTCCPaymentXMLComponents ERROR_CODE =
        new DTCCPaymentXMLComponents(
        "ErrorCode",
        false,
        true,
        new String(),
        "ErrorCode",
        false,
        null
        );
    /**
     * constructor - defines a single column component; the column id is taken from a running counter.
     */
    private DTCCPaymentXMLComponents(
        String columnName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        // Post-increment passes the current count as this component's column id and then raises
        // it, so the first constant gets 0 and after each constructor call the count equals the
        // number of constants built so far.
        super(
            COUNT++,
            columnName,
            isKey,
            allowNull,
            dataType,
            description,
            isIterable,
            dataDefinition);
    }
    /**
     * Calling this static method from another class first runs this class's initialization, so a
     * caller such as the definition class sees the full count of 45.
     */
    public static int getCount() {
        return COUNT;
    }
    /**
     * Returns the table name, or the definition's table name for composite components.
     */

      public String getTableName() {
          // Non-composite components report TABLENAME, and composite ones take their data
          // definition's table name; every constant in this class is built with a null data
          // definition.
          return (!isComposite()) ? TABLENAME : getDataDefinition().getTableName();
      }
}
