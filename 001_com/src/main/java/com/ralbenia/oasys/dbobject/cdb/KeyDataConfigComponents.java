/*
 * Describes the three columns of the KeyDataConfig table as singleton component objects. A static
 * counter numbers them 0 to 2 in declaration order, and its final value gives the column count for
 * a definition's collection. DataMapID and KeyFieldNumber form the key and are not nullable.
 * KeyFieldName is the only nullable column, and no column has a nested definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This defines the KeyDataConfigComponents objects.
 */
public final class KeyDataConfigComponents extends AbstractComponent
{
    // data members
    private static int COUNT = 0;
    /**
     * Compile-time constant used by getTableName for non-composite columns.
     */
    public static final String TABLENAME = "KeyDataConfig";



    /**
     * Private, so the three constants below are the only instances and COUNT ends at 3.
     */
    private KeyDataConfigComponents(String columnName, boolean isKey,
                                     boolean allowNull, Object dataType,
                                     String description, boolean isIterable,
                                     AbstractDataDefinition dataDefinition)
    {
        // COUNT++ assigns DATA_MAP_I_D 0, KEY_FIELD_NUMBER 1 and KEY_FIELD_NAME 2. The ids follow
        // declaration order, so reordering the constants changes them.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
              isIterable, dataDefinition);
    }

    /**
     * First key column, string-typed, not nullable.
     */
    public static final KeyDataConfigComponents DATA_MAP_I_D = new
                                                                   KeyDataConfigComponents(
                                                                           "DataMapID",
                                                                           true,
                                                                           false,
                                                                           new String(),
                                                                           "DataMapID",
                                                                           false,
                                                                           null);

    /**
     * Second key column, Integer-typed. With DataMapID it identifies one configured key field.
     */
    public static final KeyDataConfigComponents KEY_FIELD_NUMBER = new
                                                                   KeyDataConfigComponents(
                                                                           "KeyFieldNumber",
                                                                           true,
                                                                           false,
                                                                           new
                                                                           Integer(0),
                                                                           "KeyFieldNumber",
                                                                           false,
                                                                           null);

    /**
     * Nullable, non-key string column holding the field name for a DataMapID and KeyFieldNumber
     * pair.
     */
    public static final KeyDataConfigComponents KEY_FIELD_NAME = new
                                                                   KeyDataConfigComponents(
                                                                           "KeyFieldName",
                                                                           false,
                                                                           true,
                                                                           new String(),
                                                                           "KeyFieldName",
                                                                           false,
                                                                           null);


    /**
     * Returns 3 after initialization; a read during initialization counts only the components
     * built so far.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * Non-composite components return "KeyDataConfig". The else branch reads the attached
     * definition, which is null for every column declared here.
     */
    public String getTableName()
    {
        if (isComposite() == false)
            return TABLENAME;
        else
            return (getDataDefinition().getTableName());
    }

}
