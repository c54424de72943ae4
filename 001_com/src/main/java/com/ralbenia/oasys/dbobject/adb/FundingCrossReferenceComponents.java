/*
 * Declares the five columns of the FundingCrossReference table as constants of a final class with
 * a private constructor. Class initialization numbers them 0 to 4 from a static counter in
 * declaration order. PLCI, Bank and AccountNumber are key columns that disallow null, while
 * PLCStatus and LineCode allow null. FundingCrossReferenceDefinition inserts each constant at its
 * number, and getTableName tells which table a component belongs to.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.PaymentLineCodeStatusEnumeration;

/**
 *   Components of the FundingCrossReference table.
 */

public final class FundingCrossReferenceComponents extends AbstractComponent {

    // used to get Component ID.
    private static int COUNT = 0;

    private FundingCrossReferenceComponents(
        String componentName,
        boolean isKey,
        boolean allowNull,
        Object dataType,
        String dataTypeDescription,
        boolean isMultiple,
        AbstractDataDefinition dataDefinition) {
        // Each call passes the counter's value before incrementing it, so P_L_C_I gets 0 and
        // LINE_CODE gets 4. A constant added in the middle shifts the numbers of all the constants
        // after it.
        super(COUNT++, componentName, isKey, allowNull, dataType,
            dataTypeDescription, isMultiple, dataDefinition);
    }

    /**
     * Returns 5 after initialization, one more than the highest number handed out.
     */
    public static int getCount() {
        return COUNT;
    }

    /**
     * Non-composite components return this table's name; composite ones return the name given by
     * their own data definition.
     */
    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        } else {
            AbstractDataDefinition dataDefinition = getDataDefinition();
            return dataDefinition.getTableName();
        }
    }

    /**
     * Typed by an Integer, unlike the String-typed Bank and AccountNumber keys.
     */
    public final static FundingCrossReferenceComponents P_L_C_I =
        new FundingCrossReferenceComponents("PLCI", true, false, new Integer(0), "PLCI", false, null);
    public final static FundingCrossReferenceComponents
        BANK =
            new FundingCrossReferenceComponents(
                "Bank",
                true,
                false,
                new String(),
                "Bank",
                false,
                null);
    public final static FundingCrossReferenceComponents
        ACCOUNT_NUMBER =
            new FundingCrossReferenceComponents(
                "AccountNumber",
                true,
                false,
                new String(),
                "AccountNumber",
                false,
                null);
    /**
     * Typed by a PaymentLineCodeStatusEnumeration holding UNDEFINED rather than by a String.
     */
    public final static FundingCrossReferenceComponents P_L_C_STATUS =
        new FundingCrossReferenceComponents(
            "PLCStatus",
            false,
            true,
            new PaymentLineCodeStatusEnumeration(
                PaymentLineCodeStatusEnumeration.UNDEFINED),
            "PLCStatus",
            false,
            null);
    public final static FundingCrossReferenceComponents LINE_CODE =
        new FundingCrossReferenceComponents(
            "LineCode",
            false,
            true,
            new String(),
            "LineCode",
            false,
            null);

    public final static String TABLENAME = "FundingCrossReference";

}
