/*
 * Defines the five WFDTransition columns, with indices 0 to 4 taken from COUNT in declaration
 * order, so getCount() returns 5. ProcessID and TransitionID are the key. FromActivity and
 * ToActivity hold the activity IDs that WFDProcessDataObject matches case-insensitively.
 * HasTransitionCondition is a nullable indicator.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Defines the four WFDTransitionReference columns, with indices 0 to 3 taken from COUNT in
 * declaration order, so getCount() returns 4. Every column is a key and none is nullable, so a row
 * is identified only by all four values together. TRANSITION_RESTRICTION uses a
 * TransitionRestrictionEnumeration with UNDEFINED as its datatype instance.
 */
public final class WFDTransitionReferenceComponents extends AbstractComponent {
    private WFDTransitionReferenceComponents(String columnId, boolean isKey, boolean isNullable, Object datatype, String description, boolean isComposite, AbstractDataDefinition dataDef) {
        super(COUNT++, columnId, isKey, isNullable, datatype, description, isComposite, dataDef);
    }

    public static int getCount() { return COUNT; }


    /**
     * Must stay above the constants, or its "= 0" initializer would run after them and reset the
     * count.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFDTransitionReference";
    public static final WFDTransitionReferenceComponents PROCESS_I_D = new WFDTransitionReferenceComponents("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFDTransitionReferenceComponents ACTIVITY_I_D = new WFDTransitionReferenceComponents("ActivityID", true, false, new String(), "ActivityID", false, null);
    public static final WFDTransitionReferenceComponents TRANSITION_RESTRICTION = new WFDTransitionReferenceComponents("TransitionRestriction", true, false, new TransitionRestrictionEnumeration(TransitionRestrictionEnumeration.UNDEFINED), "TransitionRestriction", false, null);
    public static final WFDTransitionReferenceComponents TRANSITION_I_D = new WFDTransitionReferenceComponents("TransitionID", true, false, new Integer(0), "TransitionID", false, null);


public String getTableName() { if (!isComposite()) { return TABLENAME; } else { return getDataDefinition().getTableName(); } }
}
