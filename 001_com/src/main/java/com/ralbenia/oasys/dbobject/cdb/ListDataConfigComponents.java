/*
 * Defines the three columns of the ListDataConfig table as shared constant components. A static
 * counter numbers each one as it is built, so declaration order fixes the column ids: DataMapID 0,
 * ListFieldNumber 1, ListFieldName 2. The definition class relies on these ids and on getCount()
 * to lay out its columns.
 */
package com.ralbenia.oasys.dbobject.cdb;

public final class ListDataConfigComponents extends
        com.ralbenia.oasys.util.primitive.AbstractComponent {
    /**
     * Must stay declared above the constants, because static fields initialize in text order and
     * each constructor call reads and increments it in turn.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "ListDataConfig";

    private ListDataConfigComponents(String sColName, boolean bIsPrimaryKey,
            boolean bIsNullable, Object typeObject, String sColumnDesc,
            boolean bIsDataObject,
            com.ralbenia.oasys.util.primitive.AbstractDataDefinition dataDefinition) {
        super(COUNT++, sColName, bIsPrimaryKey, bIsNullable, typeObject,
                sColumnDesc, bIsDataObject, dataDefinition);
    }

    public static final ListDataConfigComponents DATA_MAP_I_D = new ListDataConfigComponents(
            "DataMapID", true, false, new String(), "DataMapID", false, null);

    public static final ListDataConfigComponents LIST_FIELD_NUMBER = new ListDataConfigComponents(
            "ListFieldNumber", true, false, new Integer(0),
            "ListFieldNumber", false, null);

    public static final ListDataConfigComponents LIST_FIELD_NAME = new ListDataConfigComponents(
            "ListFieldName", false, true, new String(), "ListFieldName",
            false, null);

    public static int getCount() {
        return COUNT;
    }

    /**
     * @return Table name
     */
    public String getTableName() {
        if (!this.isComposite())
            return TABLENAME;
        else
            return getDataDefinition().getTableName();
    }
}
