/*
 * Declares the seven columns of the DataMapConfig table as component constants, numbered 0 to 6 in
 * declaration order from a shared counter. DataMapID is the only key, and together with
 * DataMapDescription it is the only non-nullable column. getCount then returns 7, which sizes the
 * list that DataMapConfigDefinition builds.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class DataMapConfigComponents extends AbstractComponent {

    /**
     * Kept above the constants because static fields initialise in textual order; if declared
     * after them, it would reset to 0 once they were built.
     */
    private static int COUNT = 0;

    public static final String TABLENAME = "DataMapConfig";

    private DataMapConfigComponents(String columnName, boolean isKey,
                         boolean allowNull, Object dataType,
                         String description, boolean isIterable,
                         AbstractDataDefinition dataDefinition) {
        super(COUNT++, columnName, isKey, allowNull, dataType,
              description, isIterable, dataDefinition);
    }
	/**
	 * The dataType argument is an instance of the column's Java type: String here, Integer for the
	 * two field counts, and Timestamp for LastModifiedOn.
	 */
	public static final DataMapConfigComponents DATA_MAP_I_D =
							new DataMapConfigComponents("DataMapID", 		true,	false,	new String(), 	"DataMapID", 		false,	null);
	public static final DataMapConfigComponents DATA_MAP_DESCRIPTION =
							new DataMapConfigComponents("DataMapDescription", 		 false,	false,	new String(), 	"DataMapDescription", 		false,	null);
	/**
	 * Nullable, unlike the two columns above.
	 */
	public static final DataMapConfigComponents KEY_FIELD_COUNT =
							new DataMapConfigComponents("KeyFieldCount", 		 false,	true,	new Integer(0), 	"KeyFieldCount", 	false,	null);
	public static final DataMapConfigComponents LIST_FIELD_COUNT =
							new DataMapConfigComponents("ListFieldCount", 		 false,	true,	new Integer(0), 	"ListFieldCount", 		false,	null);
	public static final DataMapConfigComponents SINGLE_ELEMENT_LIST =
    						new DataMapConfigComponents("SingleElementList", 		 false,	true,	new String(), 	"SingleElementList", 	false,	null);
    public static final DataMapConfigComponents LAST_MODIFIED_BY =
							new DataMapConfigComponents("LastModifiedBy", 		 false,	true,	new String(), 	"LastModifiedBy", 		false,	null);
	public static final DataMapConfigComponents LAST_MODIFIED_ON =
							new DataMapConfigComponents("LastModifiedOn", 		 false,	true,	new Timestamp(0), 	"LastModifiedOn", 		false,	null);

    public static int getCount()
    {
        return COUNT;
    }

    /**
     * A plain component returns TABLENAME, while a composite one takes the table name from its
     * data definition.
     */
    public String getTableName() {
        if (! isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }

}
