/*
 * Declares the ten columns of the IntermediaryBank table as constants of a final class with a
 * private constructor. A static counter numbers them 0 to 9 in declaration order as the class
 * initializes. PLCI and SequenceNumber are Integer-typed key columns that disallow null, and the
 * other eight are String columns that allow null. getTableName returns this table for
 * non-composite components and the data definition's table for composite ones.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 *   Components of the IntermediaryBank table.
 */
public final class IntermediaryBankComponents extends AbstractComponent {

    //used to get Component ID.
    private static int COUNT = 0;

    private IntermediaryBankComponents(String      componentName,
            boolean     isKey,
            boolean     allowNull,
            Object      dataType,
            String      dataTypeDescription,
            boolean      isMultiple,
            AbstractDataDefinition dataDefinition)

    {
        // Passes the counter's current value and then increments it, so P_L_C_I gets 0,
        // SEQUENCE_NUMBER gets 1 and COVER_METHOD_MESSAGE gets 9. Reordering the constant lines
        // renumbers the columns.
        super(COUNT++, componentName, isKey, allowNull, dataType, dataTypeDescription, isMultiple, dataDefinition);
    }

    /**
     * Returns 10 once all the constants exist.
     */
    public static int getCount() {
        return COUNT;
    }

    public String getTableName() {
        if (!isComposite()) {
            return TABLENAME;
        } else {
            AbstractDataDefinition dataDefinition = getDataDefinition();
            return dataDefinition.getTableName();
        }
    }

    public final static IntermediaryBankComponents P_L_C_I = new IntermediaryBankComponents("PLCI", true, false, new Integer(0), "PLCI", false, null);
    public final static IntermediaryBankComponents SEQUENCE_NUMBER = new IntermediaryBankComponents("SequenceNumber", true, false, new Integer(0), "SequenceNumber", false, null);
    public final static IntermediaryBankComponents INTERMEDIARY = new IntermediaryBankComponents("Intermediary", false, true, new String(), "Intermediary", false, null);
    public final static IntermediaryBankComponents ADDRESS = new IntermediaryBankComponents("Address", false, true, new String(), "Address", false, null);
    public final static IntermediaryBankComponents ACCOUNT_NUMBER = new IntermediaryBankComponents("AccountNumber", false, true, new String(), "AccountNumber", false, null);
    public final static IntermediaryBankComponents REFERENCE = new IntermediaryBankComponents("Reference", false, true, new String(), "Reference", false, null);
    public final static IntermediaryBankComponents BANK_I_D_TYPE = new IntermediaryBankComponents("BankIDType", false, true, new String(), "BankIDType", false, null);
    public final static IntermediaryBankComponents BANK_I_D = new IntermediaryBankComponents("BankID", false, true, new String(), "BankID", false, null);
    public final static IntermediaryBankComponents BENEFICIARY_BANK_GCN = new IntermediaryBankComponents("BeneficiaryBankGCN", false, true, new String(), "BeneficiaryBankGCN", false, null);
    /**
     * The column name string is CoverMessageMethod, with its words in a different order from the
     * constant's name.
     */
    public final static IntermediaryBankComponents COVER_METHOD_MESSAGE = new IntermediaryBankComponents("CoverMessageMethod", false, true, new String(), "CoverMessageMethod", false, null);

    /**
     * This is a compile-time constant, so getTableName can use it even though it appears after the
     * constants.
     */
    public final static String TABLENAME = "IntermediaryBank";

}
