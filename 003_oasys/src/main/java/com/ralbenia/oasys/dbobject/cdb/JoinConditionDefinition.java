/*
 * Builds the single shared description of the JoinCondition table and passes it to the base
 * definition. The description is a collection of its six components, each stored at the slot equal
 * to its column id. The class also reports the table name and column count, and creates empty
 * JoinConditionDataObject rows for the data layer.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class JoinConditionDefinition  extends AbstractDataDefinition{

    /**
     * Calling getCount initialises JoinConditionComponents first, so all six constants exist and
     * the collection is sized 6.
     */
    private static OTCCollection JOIN_CONDITION_COLLECTION = new OTCCollection(JoinConditionComponents.getCount());

    public final static JoinConditionDefinition JOIN_CONDITION_DEFINITION;

    static{
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.REPORT_TYPE, JoinConditionComponents.REPORT_TYPE.getColumnId());
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.FIRST_TABLE_NAME, JoinConditionComponents.FIRST_TABLE_NAME.getColumnId());
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.FIRST_COLUMN_NAME, JoinConditionComponents.FIRST_COLUMN_NAME.getColumnId());
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.SECOND_TABLE_NAME, JoinConditionComponents.SECOND_TABLE_NAME.getColumnId());
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.SECOND_COLUMN_NAME, JoinConditionComponents.SECOND_COLUMN_NAME.getColumnId());
        JOIN_CONDITION_COLLECTION.insertElementAt(JoinConditionComponents.JOIN_CONDITION_TYPE, JoinConditionComponents.JOIN_CONDITION_TYPE.getColumnId());
        // This is constructed only after every insert, so the base constructor receives the full
        // six-slot collection.
        JOIN_CONDITION_DEFINITION=new JoinConditionDefinition();
    }

    private JoinConditionDefinition(){  super(JOIN_CONDITION_COLLECTION); }

    public String getTableName() { return JoinConditionComponents.TABLENAME; }

    public int getCount() { return JoinConditionComponents.getCount(); }

    public String getClassName() { return "JoinConditionDefinition"; }

    public AbstractDataObject getDataObject() { return new JoinConditionDataObject(); }
}
