/*
 * Declares the nine ThresholdNote columns as constant components, each created through a private
 * constructor that passes a running counter to the superclass as its first argument, so
 * declaration order numbers them from 0 for SHELF to 8 for NOTE_TYPE. The first seven are key,
 * non-null columns, while EffectiveDate and NoteType are nullable data columns.
 * ThresholdNoteDefinition reads getCount and these constants to build its column list.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.ThresholdEnumeration;

// Enumeration for ThresholdNote Components in the database table.
public final class ThresholdNoteComponents extends AbstractComponent {

    /**
     * Must stay above the constants: static initializers run in textual order, so if this were
     * declared below them it would be reset to 0 after they had counted themselves.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "ThresholdNote";

    private ThresholdNoteComponents(String name, boolean isKey,
            boolean allowNull, Object claz, String description, boolean isCollection,
            AbstractDataDefinition defObj) {
        // COUNT++ hands over the current value before incrementing, so the counter ends equal to
        // the number of constants created.
        super(COUNT++, name, isKey, allowNull, claz, description, isCollection, defObj);
    }

    public static int getCount() {
        return COUNT;
    }

    // provide table name dynamically if the object is not composite.
    public String getTableName() {
        // Composite components take the table name from their attached definition; all others use
        // this class's fixed name.
        if (!isComposite())
            return TABLENAME;
        return getDataDefinition().getTableName();
    }

    /**
     * The fourth argument is a prototype value giving the column's Java type: an empty String
     * here, and UNDEFINED enumerations or Integer 0 further down.
     */
    public static final ThresholdNoteComponents SHELF = new ThresholdNoteComponents(
            "Shelf", true, false, new String(), "Shelf", false, null);

    public static final ThresholdNoteComponents MNEMONIC = new ThresholdNoteComponents(
            "Mnemonic", true, false, new String(), "Mnemonic", false, null);

    public static final ThresholdNoteComponents EXTENSION = new ThresholdNoteComponents(
            "Extension", true, false, new String(), "Extension", false, null);

    public static final ThresholdNoteComponents TYPE = new ThresholdNoteComponents(
            "Type", true, false, new SecurityAgreementEnumeration(
                    SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);

    public static final ThresholdNoteComponents MASTER_ROLE = new ThresholdNoteComponents(
            "MasterRole", true, false, new MasterRoleEnumeration(
                    MasterRoleEnumeration.UNDEFINED), "MasterRole", false, null);

    public static final ThresholdNoteComponents TYPE_OF_THRESHOLD = new ThresholdNoteComponents(
            "TypeOfThreshold", true, false, new ThresholdEnumeration(
                    ThresholdEnumeration.UNDEFINED), "TypeOfThreshold", false,
            null);

    public static final ThresholdNoteComponents NOTE_NUMBER = new ThresholdNoteComponents(
            "NoteNumber", true, false, new Integer(0), "NoteNumber", false,
            null);

    public static final ThresholdNoteComponents EFFECTIVE_DATE = new ThresholdNoteComponents(
            "EffectiveDate", false, true, new Integer(0), "EffectiveDate",
            false, null);

    public static final ThresholdNoteComponents NOTE_TYPE = new ThresholdNoteComponents(
            "NoteType", false, true, new String(), "NoteType", false, null);

}// end of enumeration class
