/*
 * Defines the WFDProcess columns as constants. Each constructor call takes the current COUNT as
 * its index and then increments it, so declaration order fixes PROCESS_I_D to TRANSITIONS as
 * indices 0 to 3, and getCount() returns 4. ACTIVITIES and TRANSITIONS are composite, nullable
 * columns that name the definitions for their nested rows.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class WFDProcessComponents extends AbstractComponent {
    private WFDProcessComponents(String columnId, boolean isKey, boolean isNullable, Object datatype, String description, boolean isComposite, AbstractDataDefinition dataDef) {
        super(COUNT++, columnId, isKey, isNullable, datatype, description, isComposite, dataDef);
    }

    public static int getCount() { return COUNT; }


    /**
     * Must be declared above the constants: static initializers run in textual order, and placed
     * below them this "= 0" would reset the count after they were built.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "WFDProcess";
    public static final WFDProcessComponents PROCESS_I_D = new WFDProcessComponents("ProcessID", true, false, new String(), "ProcessID", false, null);
    public static final WFDProcessComponents DESCRIPTION = new WFDProcessComponents("Description", false, false, new String(), "Description", false, null);
    public static final WFDProcessComponents ACTIVITIES = new WFDProcessComponents("Activities", false, true , new WFDActivityDataObject() , "Activities", true , WFDActivityDefinition.W_F_D_ACTIVITY_DEFINITION);
    public static final WFDProcessComponents TRANSITIONS = new WFDProcessComponents("Transitions", false, true , new WFDTransitionDataObject() , "Transitions", true , WFDTransitionDefinition.W_F_D_TRANSITION_DEFINITION);


/**
 * A composite column reports its nested table, so TRANSITIONS gives "WFDTransition" from
 * WFDTransitionDefinition. A plain column such as DESCRIPTION gives "WFDProcess".
 */
public String getTableName() { if (!isComposite()) { return TABLENAME; } else { return getDataDefinition().getTableName(); } }
}
