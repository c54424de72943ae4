/*
 * Describes the four columns of the DataMapContent table as singleton component objects. A shared
 * static counter numbers them in declaration order, and its final value is the column count.
 * DataMapContentDefinition reads getCount() to size its column collection and puts each component
 * at its number, so a column id is also a position. Two columns are composite: each takes a
 * KeyDataContent or ListDataContent data object as its type argument, carries that table's
 * definition, and getTableName can follow that definition instead of returning this table's name.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This defines the DataMapContentComponents objects.
 */
public final class DataMapContentComponents extends AbstractComponent
{
    // data members
    private static int COUNT = 0;
    /**
     * Compile-time constant returned by getTableName for non-composite columns and by
     * DataMapContentDefinition.getTableName.
     */
    public static final String TABLENAME = "DataMapContent";



    /**
     * Private, so the four constants below are the only instances and COUNT ends equal to the
     * number of columns.
     */
    private DataMapContentComponents(String columnName, boolean isKey,
                                     boolean allowNull, Object dataType,
                                     String description, boolean isIterable,
                                     AbstractDataDefinition dataDefinition)
    {
        // COUNT++ passes the current value to the superclass as the column id and then increments,
        // giving DATA_MAP_I_D 0, DATA_INSTANCE_NUMBER 1, KEY_DATA_CONTENT 2 and LIST_DATA_CONTENT
        // 3. COUNT is declared above the constants, so textual-order static initialization sets it
        // to 0 before the first constructor call.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
              isIterable, dataDefinition);
    }

    /**
     * First key column, not nullable; the empty String given as the data-type argument marks it as
     * a string column.
     */
    public static final DataMapContentComponents DATA_MAP_I_D = new
                                                                   DataMapContentComponents(
                                                                           "DataMapID",
                                                                           true,
                                                                           false,
                                                                           new String(),
                                                                           "DataMapID",
                                                                           false,
                                                                           null);

    /**
     * Second key column, typed by an Integer; DataMapID and DataInstanceNumber also lead the key
     * of the KeyDataContent table.
     */
    public static final DataMapContentComponents DATA_INSTANCE_NUMBER = new
                                                                   DataMapContentComponents(
                                                                           "DataInstanceNumber",
                                                                           true,
                                                                           false,
                                                                           new
                                                                           Integer(0),
                                                                           "DataInstanceNumber",
                                                                           false,
                                                                           null);

    /**
     * Composite column: marked iterable and linked to KeyDataContentDefinition. Creating its
     * KeyDataContentDataObject forces KeyDataContentDefinition, and through it
     * KeyDataContentComponents, to initialize while this class is still initializing.
     */
    public static final DataMapContentComponents KEY_DATA_CONTENT = new
                                                                   DataMapContentComponents(
                                                                           "KeyDataContent",
                                                                           false,
                                                                           false,
                                                                           new
                                                                           KeyDataContentDataObject(),
                                                                           "KeyDataContent",
                                                                           true,
                                                                           KeyDataContentDefinition.
                                                                           KEY_DATA_CONTENT_DEFINITION);

    /**
     * Second composite column, built like KEY_DATA_CONTENT but tied to the ListDataContent data
     * object and definition.
     */
    public static final DataMapContentComponents LIST_DATA_CONTENT = new
                                                                   DataMapContentComponents(
                                                                           "ListDataContent",
                                                                           false,
                                                                           false,
                                                                           new
                                                                           ListDataContentDataObject(),
                                                                           "ListDataContent",
                                                                           true,
                                                                           ListDataContentDefinition.
                                                                           LIST_DATA_CONTENT_DEFINITION);


    /**
     * Returns 4 once class initialization has finished; read during initialization it counts only
     * the components created so far.
     */
    public static int getCount()
    {
        return COUNT;
    }


    /**
     * When the superclass does not report this component as composite, the fixed name
     * "DataMapContent" is returned. Otherwise the name comes from the attached definition, so a
     * composite KEY_DATA_CONTENT would yield "KeyDataContent" from KeyDataContentDefinition.
     */
    public String getTableName()
    {
        if (isComposite() == false)
            return TABLENAME;
        else
            return (getDataDefinition().getTableName());
    }

}
