package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

public final class WFDTransitionComponents extends AbstractComponent {
    private WFDTransitionComponents(String columnId, boolean isKey, boolean isNullable, Object datatype, String description, boolean isComposite, AbstractDataDefinition dataDef) {
        super(COUNT++, columnId, isKey, isNullable, datatype, description, isComposite, dataDef);
    }

    public static int getCount() { return COUNT; }


    /**
     * Must come before the constants so that its "= 0" initializer runs before they increment it.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFDTransition";
    public static final WFDTransitionComponents PROCESS_I_D = new WFDTransitionComponents("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFDTransitionComponents TRANSITION_I_D = new WFDTransitionComponents("TransitionID", true, false, new String(), "TransitionID", false, null);
    /**
     * An empty FromActivity is what getStartActivities treats as a start transition.
     */
    public static final WFDTransitionComponents FROM_ACTIVITY = new WFDTransitionComponents("FromActivity", false, false, new String(), "FromActivity", false, null);
    public static final WFDTransitionComponents TO_ACTIVITY = new WFDTransitionComponents("ToActivity", false, false, new String(), "ToActivity", false, null);
    /**
     * Starts as IndicatorEnumeration.UNDEFINED, which hasTransitionCondition reads as false.
     */
    public static final WFDTransitionComponents HAS_TRANSITION_CONDITION = new WFDTransitionComponents("HasTransitionCondition", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "HasTransitionCondition", false, null);


public String getTableName() { if (!isComposite()) { return TABLENAME; } else { return getDataDefinition().getTableName(); } }
}
