/*
 * Describes the three columns of the DataServer table as singleton component objects. A static
 * counter numbers them 0 to 2 in declaration order, and its final value, 3, is the column count a
 * definition reads to size its collection. Only DataServer is a key column; Type and Description
 * accept null. No column carries a nested definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This defines the DataServerComponents objects.
 */
public final class DataServerComponents extends AbstractComponent
{
    // data members
    private static int COUNT = 0;
    /**
     * Compile-time constant returned by getTableName for non-composite columns.
     */
    public static final String TABLENAME = "DataServer";



    /**
     * Private, so only the three constants below exist and COUNT ends at 3.
     */
    private DataServerComponents(String columnName, boolean isKey,
                                     boolean allowNull, Object dataType,
                                     String description, boolean isIterable,
                                     AbstractDataDefinition dataDefinition)
    {
        // COUNT++ gives DATA_SERVER id 0, TYPE 1 and DESCRIPTION 2. This relies on COUNT being
        // declared above the constants, so it is set to 0 before they are built.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
              isIterable, dataDefinition);
    }

    /**
     * Sole key column, not nullable, string-typed via the empty String argument.
     */
    public static final DataServerComponents DATA_SERVER = new
                                                                   DataServerComponents(
                                                                           "DataServer",
                                                                           true,
                                                                           false,
                                                                           new String(),
                                                                           "DataServer",
                                                                           false,
                                                                           null);

    /**
     * Nullable, non-key string column.
     */
    public static final DataServerComponents TYPE = new
                                                                   DataServerComponents(
                                                                           "Type",
                                                                           false,
                                                                           true,
                                                                           new String(),
                                                                           "Type",
                                                                           false,
                                                                           null);

    /**
     * Nullable, non-key string column, last in declaration order, so its id is 2.
     */
    public static final DataServerComponents DESCRIPTION = new
                                                                   DataServerComponents(
                                                                           "Description",
                                                                           false,
                                                                           true,
                                                                           new String(),
                                                                           "Description",
                                                                           false,
                                                                           null);


    /**
     * Returns 3 after class initialization; a read during initialization sees only the columns
     * created so far.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * Non-composite components return "DataServer". The other branch reads the attached
     * definition, and every column here was built with a null one.
     */
    public String getTableName()
    {
        if (isComposite() == false)
            return TABLENAME;
        else
            return (getDataDefinition().getTableName());
    }

}
