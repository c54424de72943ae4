/*
 * Declares the fixed component descriptors of a table-model data object: header, key collection,
 * rows, table names and restricted columns. Each constant takes the next index from the static
 * counter as the class initializes, in declaration order, so the five constants get indexes 0 to
 * 4. getCount then reports 5.
 */
package com.ralbenia.oasys.services;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Component metadata for the attributes of a table model.
 */
public final class TableModelComponents extends AbstractComponent
{

    /**
     * Must stay above the constants: static initializers run in textual order, and an "= 0" placed
     * after them would reset the counter once the constants had already incremented it.
     */
    static private int COUNT = 0;

    public static final String TABLENAME = "TableModel";

    private TableModelComponents(String columnName, boolean isKey,
            boolean allowNull, Object dataType, String description,
            boolean isIterable, AbstractDataDefinition dataDefination )
    {
        // COUNT++ hands the current value to the component as its index and then increments the
        // counter.
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
                isIterable, dataDefination);
    }

    private TableModelComponents(String columnName, boolean isKey,
            boolean allowNull, Object dataType, String description,
            boolean isIterable, AbstractDataDefinition dataDefination, OTCCollection linkComponents )
    {
        super(COUNT++, columnName, isKey, allowNull, dataType, description,
                isIterable, dataDefination, linkComponents);
    }

    public final static TableModelComponents HEADER = new TableModelComponents(
            "TableModelHeader", true, false, new String(),
            "Table Model Header", true, null);

    public final static TableModelComponents KEY_COLLECTION = new TableModelComponents(
            "TableModelKeyCollection", false, true, new String(),
            "Table Model Key Collection", true, null);

    /**
     * The only constant here with a non-null data definition; its values are row data objects
     * rather than strings.
     */
    public final static TableModelComponents ROWS = new TableModelComponents(
            "TableModelRow", false, true, new TableModelRowDataObject(),
            "Table Model Rows", true, TableModelRowDefinition.TABLE_MODEL_ROW_DEFINITION);

    public static final TableModelComponents TABLE_NAMES = new TableModelComponents(
            "TableModelTableNames", false, false, new String(),
            "Table Model Table Names", true, null);

    public static final TableModelComponents RESTRICTED_COLUMNS = new TableModelComponents(
            "TableModelRestrictedColumns", false, false, new String(),
            "Table Model Restricted Column Names", true, null);

    static public int getCount()
    {
        return COUNT;
    }

    /**
     * Composite components take the table name of their data definition.
     */
    public String getTableName()
    {
        // Non-composite components report the fixed "TableModel" name.
        if (!isComposite())
            return TABLENAME;
        else
            return (getDataDefinition().getTableName());
    }

}
