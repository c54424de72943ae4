/*
 * Describes the four columns of the KeyDataContent table as singleton component objects. A static
 * counter numbers them 0 to 3 in declaration order, and its final value sizes
 * KeyDataContentDefinition's column collection. DataMapID, DataInstanceNumber and KeyFieldNumber
 * form a three-part key. KeyFieldValue is the only nullable column.
 * DataMapContentComponents.KEY_DATA_CONTENT nests this table's definition, so this class can be
 * initialized as a side effect of initializing that one.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This defines the KeyDataContentComponents objects.
 */
public final class KeyDataContentComponents extends AbstractComponent
{
    // data members
    private static int COUNT = 0;
    /**
     * Compile-time constant returned here and by KeyDataContentDefinition.getTableName.
     */
    public static final String TABLENAME = "KeyDataContent";



    /**
     * Private, so only the four constants below exist and COUNT ends at 4.
     */
    private KeyDataContentComponents(String columnName, boolean isKey,
                                     boolean allowNull, Object dataType,
                                     String description, boolean isIterable,
                                     AbstractDataDefinition dataDefinition)
    {
        // COUNT++ gives DATA_MAP_I_D 0, DATA_INSTANCE_NUMBER 1, KEY_FIELD_NUMBER 2 and
        // KEY_FIELD_VALUE 3. COUNT must stay declared above the constants so it is 0 before the
        // first of them is built.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
              isIterable, dataDefinition);
    }

    /**
     * First key column, string-typed, not nullable.
     */
    public static final KeyDataContentComponents DATA_MAP_I_D = new
                                                                   KeyDataContentComponents(
                                                                           "DataMapID",
                                                                           true,
                                                                           false,
                                                                           new String(),
                                                                           "DataMapID",
                                                                           false,
                                                                           null);

    /**
     * Second key column, Integer-typed, matching the DataInstanceNumber key column of
     * DataMapContent.
     */
    public static final KeyDataContentComponents DATA_INSTANCE_NUMBER = new
                                                                   KeyDataContentComponents(
                                                                           "DataInstanceNumber",
                                                                           true,
                                                                           false,
                                                                           new
                                                                           Integer(0),
                                                                           "DataInstanceNumber",
                                                                           false,
                                                                           null);

    /**
     * Third key column, Integer-typed. With the two above it identifies one key-field value of one
     * data instance.
     */
    public static final KeyDataContentComponents KEY_FIELD_NUMBER = new
                                                                   KeyDataContentComponents(
                                                                           "KeyFieldNumber",
                                                                           true,
                                                                           false,
                                                                           new
                                                                           Integer(0),
                                                                           "KeyFieldNumber",
                                                                           false,
                                                                           null);

    /**
     * Nullable, non-key string column carrying the value for its three-part key.
     */
    public static final KeyDataContentComponents KEY_FIELD_VALUE = new
                                                                   KeyDataContentComponents(
                                                                           "KeyFieldValue",
                                                                           false,
                                                                           true,
                                                                           new String(),
                                                                           "KeyFieldValue",
                                                                           false,
                                                                           null);


    /**
     * Returns 4 once initialization has finished; KeyDataContentDefinition calls it to size its
     * collection.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * Non-composite components return "KeyDataContent". The other branch reads the attached
     * definition, which every column here leaves null.
     */
    public String getTableName()
    {
        if (isComposite() == false)
            return TABLENAME;
        else
            return (getDataDefinition().getTableName());
    }

}
