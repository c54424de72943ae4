package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the table definition KeyDataConfig. It is a subclass
 * of AbstractDataDefinition.
 */
public final class KeyDataConfigDefinition extends AbstractDataDefinition {
    /**
     * getCount initializes KeyDataConfigComponents first, so its three columns exist before the
     * static block runs.
     */
    private static OTCCollection KEY_DATA_CONFIG_COLLECTION = new
            OTCCollection(KeyDataConfigComponents.getCount());

    static {
        // Each column is stored at its own column id, so collection position equals id.
        KEY_DATA_CONFIG_COLLECTION.insertElementAt(KeyDataConfigComponents.
                DATA_MAP_I_D,
                                                    KeyDataConfigComponents.
                                                    DATA_MAP_I_D.getColumnId());
        KEY_DATA_CONFIG_COLLECTION.insertElementAt(KeyDataConfigComponents.
                KEY_FIELD_NUMBER,
                                                    KeyDataConfigComponents.
                                                    KEY_FIELD_NUMBER.getColumnId());
        KEY_DATA_CONFIG_COLLECTION.insertElementAt(KeyDataConfigComponents.
                KEY_FIELD_NAME,
                                                    KeyDataConfigComponents.
                                                    KEY_FIELD_NAME.getColumnId());
    }

    /**
     * Must follow the static block so the constructor receives a filled collection rather than an
     * empty or null one.
     */
    public static final KeyDataConfigDefinition KEY_DATA_CONFIG_DEFINITION =
            new KeyDataConfigDefinition();

    private KeyDataConfigDefinition() {
        super(KEY_DATA_CONFIG_COLLECTION);
    }


    /**
     * Method to retrieve the table name.
     * @return String
     */
    public String getTableName() {
        return KeyDataConfigComponents.TABLENAME;
    }


    /**
     * Method to get the number of columns in the KeyDataConfig table.
     * @return int
     */
    public int getCount() {
        return KeyDataConfigComponents.getCount();
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        return "KeyDataConfigDefinition";
    }

    /**
     * A standard data object abstract factory
     */
    public AbstractDataObject getDataObject() {
        // Each call returns a new, empty KeyDataConfig data object.
        return (new KeyDataConfigDataObject());
    }

}
