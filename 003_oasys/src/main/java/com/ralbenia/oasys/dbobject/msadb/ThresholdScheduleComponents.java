/*
 * Declares the nine ThresholdSchedule columns as constant components, each private constructor
 * call passing a running counter to the superclass first, which numbers them in declaration order
 * from 0 for SHELF to 8 for AMOUNT. The first seven, ending with StartDate, are key and non-null
 * columns, while EndDate and Amount are nullable data columns. ThresholdScheduleDefinition builds
 * its column collection from these constants and getCount.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;

// Enumeration for Threshold schedule Components in the database table.
public final class ThresholdScheduleComponents extends AbstractComponent {

    /**
     * Must be declared before the constants: a static field declared after them would be
     * re-initialized to 0 once they had already counted themselves.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ThresholdSchedule";

    private ThresholdScheduleComponents(String name, boolean isKey,
            boolean nullable, Object claz, String tdTitle, boolean clubbed,
            AbstractDataDefinition defObj) {
        // COUNT++ gives 0 to the first constant created and leaves COUNT equal to the total number
        // of constants.
        super(COUNT++, name, isKey, nullable, claz, tdTitle, clubbed, defObj);
    }

    public static int getCount() {
        return COUNT;
    }

    // provide table name dynamically if the object is not composite.
    public String getTableName() {
        // A composite component reports the table of its attached definition; otherwise the fixed
        // ThresholdSchedule name is used.
        if (!isComposite())
            return TABLENAME;
        return getDataDefinition().getTableName();
    }

    public static final ThresholdScheduleComponents SHELF = new ThresholdScheduleComponents(
            "Shelf", true, false, new String(), "Shelf", false, null);

    public static final ThresholdScheduleComponents MNEMONIC = new ThresholdScheduleComponents(
            "Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public static final ThresholdScheduleComponents EXTENSION = new ThresholdScheduleComponents(
            "Extension", true, false, new String(), "Extension", false, null);

    public static final ThresholdScheduleComponents TYPE = new ThresholdScheduleComponents(
            "Type", true, false, new SecurityAgreementEnumeration(
                    SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    public static final ThresholdScheduleComponents MASTER_ROLE = new ThresholdScheduleComponents(
            "MasterRole", true, false, new MasterRoleEnumeration(
                    MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);

    public static final ThresholdScheduleComponents TYPE_OF_THRESHOLD = new ThresholdScheduleComponents(
            "TypeOfThreshold", true, false, new ThresholdEnumeration(
                    ThresholdEnumeration.UNDEFINED), "TypeOfThreshold", false,
            null);

    /**
     * StartDate is the last key column and, like EndDate, uses an Integer 0 prototype rather than
     * a date type.
     */
    public static final ThresholdScheduleComponents START_DATE = new ThresholdScheduleComponents(
            "StartDate", true, false, new Integer(0), "StartDate", false, null);

    public static final ThresholdScheduleComponents END_DATE = new ThresholdScheduleComponents(
            "EndDate", false, true, new Integer(0), "EndDate", false, null);

    /**
     * The OTCMoney 0.0 prototype marks Amount as a money column, and since it is nullable a row
     * may omit it.
     */
    public static final ThresholdScheduleComponents AMOUNT = new ThresholdScheduleComponents(
            "Amount", false, true, new OTCMoney(0.0), "Amount", false, null);

}// end of enumeration class
