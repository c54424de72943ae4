/*
 * Declares the fixed set of column descriptors for the CollateralMTMStmt table as static
 * constants. Each constant passes the running counter to the superclass as its id and then
 * increments it. The ids therefore follow declaration order, from 0 for SHELF to 16 for
 * STMT_TXN_MARK, and getCount returns 17 once the class has initialized.
 * CollateralMTMStmtDefinition reads these constants and the count to build its column collection,
 * and STMT_TXN_MARK links to a nested StmtTxnMarkDefinition.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * Represents the zero-dimensional DataComponents for the CollateralMTMStmt table.
 *
 * File: CollateralMTMStmtComponents.java
 *
 */

public final class CollateralMTMStmtComponents extends AbstractComponent {

    /**
     * This must be declared above the constants. Java runs static initializers in textual order,
     * so if this line came after them, its assignment of 0 would run last and wipe out the count
     * the constants had raised. It is not final because each constructor call increments it.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "CollateralMTMStmt";

    //
    // Private Constructor(s)
    //
    private CollateralMTMStmtComponents(String columnName, boolean isKey,
            boolean allowNull, Object propType,
            String comment, boolean isOneToOne,
            AbstractDataDefinition dataDefinition) {

        // The post-increment hands the current value to the superclass and then raises it, so the
        // first constant gets 0 and the counter ends equal to the number of constants. Reordering
        // the constants changes the number each one receives.
        super(COUNT++, columnName, isKey, allowNull, propType, comment,
                isOneToOne, dataDefinition);
    }

    //
    // Public Member Data
    //

    public static final CollateralMTMStmtComponents SHELF
            = new CollateralMTMStmtComponents("Shelf", true, false,
            new String(), "Shelf",
            false, null);

    public static final CollateralMTMStmtComponents MNEMONIC
            = new CollateralMTMStmtComponents("Mnemonic", true, false,
            new String(), "Mnemonic",
            false, null);

    public static final CollateralMTMStmtComponents EXTENSION
            = new CollateralMTMStmtComponents("Extension", true, false,
            new String(), "Extension",
            false, null);

    /**
     * TYPE completes the group of SHELF, MNEMONIC, EXTENSION and TYPE, the only constants passed
     * isKey true and allowNull false. Its propType is a SecurityAgreementEnumeration set to
     * UNDEFINED, while the three before it pass String instances.
     */
    public static final CollateralMTMStmtComponents TYPE
            = new CollateralMTMStmtComponents("Type", true, false,
            new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type",
            false, null);

    /**
     * From here on, every constant is passed isKey false and allowNull true.
     */
    public static final CollateralMTMStmtComponents PARTY_LEGAL_ENTITY
            = new CollateralMTMStmtComponents("PartyLegalEntity", false, true,
            new String(), "PartyLegalEntity",
            false, null);

    public static final CollateralMTMStmtComponents COMPANY_NAME
            = new CollateralMTMStmtComponents("CompanyName", false, true,
            new String(), "CompanyName",
            false, null);

    public static final CollateralMTMStmtComponents COUNTER_PARTY_NAME
            = new CollateralMTMStmtComponents("CounterPartyName", false, true,
            new String(), "CounterPartyName",
            false, null);

    public static final CollateralMTMStmtComponents CUSTOMER_NAME
            = new CollateralMTMStmtComponents("CustomerName", false, true,
            new String(), "CustomerName",
            false, null);

    public static final CollateralMTMStmtComponents M_T_M_MARKET_DATA_DATE
            = new CollateralMTMStmtComponents("MTMMarketDataDate", false, true,
            new OTCDate(), "MTMMarketDataDate",
            false, null);

    public static final CollateralMTMStmtComponents CONTACT_PERSON
            = new CollateralMTMStmtComponents("ContactPerson", false, true,
            new String(), "ContactPerson",
            false, null);

    public static final CollateralMTMStmtComponents CONTACT_FAX
            = new CollateralMTMStmtComponents("ContactFax", false, true,
            new String(), "ContactFax",
            false, null);

    /**
     * An Integer instance is passed as propType here, whereas the date and money constants pass
     * OTCDate and OTCMoney instances.
     */
    public static final CollateralMTMStmtComponents TRANSACTION_COUNT
            = new CollateralMTMStmtComponents("TransactionCount", false, true,
            new Integer(0), "TransactionCount",
            false, null);

    public static final CollateralMTMStmtComponents TOTAL_MARKET_VALUE
            = new CollateralMTMStmtComponents("TotalMarketValue", false, true,
            new OTCMoney(), "TotalMarketValue",
            false, null);

    /**
     * Its propType is a CurrencyEnumeration set to UNDEFINED, as is the propType of
     * TOTAL_CUSHION_VALUE_CURRENCY below.
     */
    public static final CollateralMTMStmtComponents TOTAL_MARKET_VALUE_CURRENCY
            = new CollateralMTMStmtComponents("TotalMarketValueCurrency", false, true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TotalMarketValueCurrency",
            false, null);

    public static final CollateralMTMStmtComponents TOTAL_CUSHION_VALUE
            = new CollateralMTMStmtComponents("TotalCushionValue", false, true,
            new OTCMoney(), "TotalCushionValue",
            false, null);

    public static final CollateralMTMStmtComponents TOTAL_CUSHION_VALUE_CURRENCY
            = new CollateralMTMStmtComponents("TotalCushionValueCurrency", false, true,
            new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "TotalCushionValueCurrency",
            false, null);

    /**
     * This is the only constant passed isOneToOne true with a non-null data definition, namely
     * StmtTxnMarkDefinition's singleton, and its propType is a StmtTxnMarkDataObject. Because it
     * is declared last, it receives id 16. Reading that definition here also triggers
     * initialization of StmtTxnMarkDefinition's class if that has not happened yet.
     */
    public static final CollateralMTMStmtComponents STMT_TXN_MARK
            = new CollateralMTMStmtComponents("StmtTxnMark", false, true,
            new StmtTxnMarkDataObject(), "StmtTxnMark",
            true, StmtTxnMarkDefinition.STMT_TXN_MARK_DEFINITION);

    //
    // Public Methods
    //

    public static int getCount() {
        // The value is only complete after class initialization finishes. If called while the
        // constants are still being built, it returns the number created so far.
        return COUNT;
    }

    public String getTableName() {
        // A composite component takes its table name from its attached data definition. Otherwise
        // the component reports this class's TABLENAME, so the simple columns here answer
        // "CollateralMTMStmt".
        return (!isComposite()) ? TABLENAME : getDataDefinition().getTableName();
    }

}  // End com.ralbenia.oasys.dbobject.cmdb.CollateralMTMStmtComponents class...
