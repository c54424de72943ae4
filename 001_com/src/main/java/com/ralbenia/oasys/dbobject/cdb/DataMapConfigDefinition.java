/*
 * Gathers the seven DataMapConfig components into a list indexed by column id and wraps it in the
 * single DATA_MAP_CONFIG_DEFINITION, which CDBDefinitionIndex registers under the DataMapConfig
 * key. The definition reports its table name and count straight from DataMapConfigComponents and
 * creates empty DataMapConfigDataObject instances on request.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DataMapConfigDefinition extends AbstractDataDefinition {

    /**
     * Calling getCount initialises DataMapConfigComponents before the list is sized, so its
     * capacity is 7.
     */
    private static OTCCollection DATA_MAP_CONFIG_COLLECTION =
            new OTCCollection(DataMapConfigComponents.getCount());

    static {
        // Added in ascending column id order, 0 through 6, so each component's index equals its
        // id. Adding a column needs both a new component constant and a matching insert here.
        DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.DATA_MAP_I_D,
					                                 DataMapConfigComponents.DATA_MAP_I_D.getColumnId());
        DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.DATA_MAP_DESCRIPTION,
						                                 DataMapConfigComponents.DATA_MAP_DESCRIPTION.getColumnId());
		DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.KEY_FIELD_COUNT,
									                 DataMapConfigComponents.KEY_FIELD_COUNT.getColumnId());
		DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.LIST_FIELD_COUNT,
											             DataMapConfigComponents.LIST_FIELD_COUNT.getColumnId());
		DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.SINGLE_ELEMENT_LIST,
							                         DataMapConfigComponents.SINGLE_ELEMENT_LIST.getColumnId());
		DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.LAST_MODIFIED_BY,
							                         DataMapConfigComponents.LAST_MODIFIED_BY.getColumnId());
		DATA_MAP_CONFIG_COLLECTION.insertElementAt(DataMapConfigComponents.LAST_MODIFIED_ON,
											             DataMapConfigComponents.LAST_MODIFIED_ON.getColumnId());    
    }

    /**
     * Follows the static block so that the constructor receives the completed list.
     */
    public static final DataMapConfigDefinition DATA_MAP_CONFIG_DEFINITION =
            new DataMapConfigDefinition();

    private DataMapConfigDefinition() {
        super(DATA_MAP_CONFIG_COLLECTION);
    }

    public String getTableName() {
        return DataMapConfigComponents.TABLENAME;
    }

    /**
     * Comes from the component counter, not from the list, so it is 7 even before any lookup.
     */
    public int getCount() {
        return DataMapConfigComponents.getCount();
    }

    public String getClassName() {
        return "DataMapConfigDefinition";
    }
    
    public AbstractDataObject getDataObject () {
    	return new DataMapConfigDataObject();
    }

}
