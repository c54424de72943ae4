/*
 * Declares the six columns of the JoinCondition table as static constants. Every one of them is a
 * key column and none allows null. Five take a String instance as their data type, while
 * JOIN_CONDITION_TYPE takes a JoinConditionEnumeration built with OUTER. Each constructor call
 * takes the next value of a shared counter as its column id, so REPORT_TYPE is 0 and
 * JOIN_CONDITION_TYPE is 5. JoinConditionDefinition uses those ids as slot positions.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.JoinConditionEnumeration;

public final  class JoinConditionComponents extends AbstractComponent {

    /**
     * This is 0 before the first constant and 6 after class initialisation. That matches the slot
     * count the definition allocates.
     */
    private static int COUNT = 0;
    public static final String TABLENAME = "JoinCondition";

    private JoinConditionComponents(String columnName,
                              boolean isKey,
                              boolean allowNull,
                              Object dataType,
                              String description,
                              boolean isIterable,
                              AbstractDataDefinition dataDefinition) {

        super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable, dataDefinition);

    }

    public static int getCount() {
        return COUNT;
    }

    public String getTableName(){
      // All six constants pass a null data definition, so this branch returns the fixed
      // JoinCondition table name.
      if(!isComposite()) {
        return TABLENAME;
      }
      return this.getDataDefinition().getTableName();
    }

    public static final JoinConditionComponents REPORT_TYPE =
            new JoinConditionComponents("ReportType", true, false, new String(), "ReportType", false,null);

    public static final JoinConditionComponents FIRST_TABLE_NAME =
            new JoinConditionComponents("FirstTableName", true, false, new String(), "FirstTableName", false,null);

    public static final JoinConditionComponents FIRST_COLUMN_NAME =
            new JoinConditionComponents("FirstColumnName", true, false, new String(), "FirstColumnName", false,null);

    public static final JoinConditionComponents SECOND_TABLE_NAME =
            new JoinConditionComponents("SecondTableName", true, false, new String(), "SecondTableName", false,null);

    public static final JoinConditionComponents SECOND_COLUMN_NAME =
            new JoinConditionComponents("SecondColumnName", true, false, new String(), "SecondColumnName", false,null);

    /**
     * The OUTER enumeration is only the instance passed as this column's data type. It sets no
     * value on any row.
     */
    public static final JoinConditionComponents JOIN_CONDITION_TYPE =
            new JoinConditionComponents("JoinConditionType", true, false, new JoinConditionEnumeration(JoinConditionEnumeration.OUTER), "JoinConditionType", false,null);
}
