/*
 * Builds the single column-layout object for the KeyDataContent table, which
 * DataMapContentComponents.KEY_DATA_CONTENT uses as its nested definition. A static collection
 * sized by the component count is filled with each component at its column id, then passed to the
 * superclass by the one instance. The class delegates table name and count to
 * KeyDataContentComponents and creates KeyDataContentDataObject instances.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class defines the table definition KeyDataContent. It is a subclass
 * of AbstractDataDefinition.
 */
public final class KeyDataContentDefinition extends AbstractDataDefinition {
    /**
     * getCount() triggers full initialization of KeyDataContentComponents first, so the capacity
     * is 4.
     */
    private static OTCCollection KEY_DATA_CONTENT_COLLECTION = new
            OTCCollection(KeyDataContentComponents.getCount());

    static {
        // Each component is inserted at its own column id (0 through 3), so collection index and
        // getColumnId() agree.
        KEY_DATA_CONTENT_COLLECTION.insertElementAt(KeyDataContentComponents.
                DATA_MAP_I_D,
                                                    KeyDataContentComponents.
                                                    DATA_MAP_I_D.getColumnId());
        KEY_DATA_CONTENT_COLLECTION.insertElementAt(KeyDataContentComponents.
                DATA_INSTANCE_NUMBER,
                                                    KeyDataContentComponents.
                                                    DATA_INSTANCE_NUMBER.getColumnId());
      KEY_DATA_CONTENT_COLLECTION.insertElementAt(KeyDataContentComponents.
              KEY_FIELD_NUMBER,
                                                  KeyDataContentComponents.
                                                  KEY_FIELD_NUMBER.getColumnId());
        KEY_DATA_CONTENT_COLLECTION.insertElementAt(KeyDataContentComponents.
                KEY_FIELD_VALUE,
                                                    KeyDataContentComponents.
                                                    KEY_FIELD_VALUE.getColumnId());
    }

    /**
     * Declared after the static block, so textual-order initialization fills the collection before
     * the constructor uses it. Creating a KeyDataContentDataObject is what first reaches this
     * field.
     */
    public static final KeyDataContentDefinition KEY_DATA_CONTENT_DEFINITION =
            new KeyDataContentDefinition();

    private KeyDataContentDefinition() {
        // The superclass receives the collection already holding all four columns in id order.
        super(KEY_DATA_CONTENT_COLLECTION);
    }


    /**
     * Method to retrieve the table name.
     * @return String
     */
    public String getTableName() {
        return KeyDataContentComponents.TABLENAME;
    }


    /**
     * Method to get the number of columns in the KeyDataContent table.
     * @return int
     */
    public int getCount() {
        // Same value as KeyDataContentComponents.getCount(), 4 after initialization.
        return KeyDataContentComponents.getCount();
    }

    /**
     * A standard class name accessor.
     */
    public String getClassName() {
        return "KeyDataContentDefinition";
    }

    /**
     * A standard data object abstract factory
     */
    public AbstractDataObject getDataObject() {
        // Each call returns a new KeyDataContentDataObject, whose constructor binds it to
        // KEY_DATA_CONTENT_DEFINITION.
        return (new KeyDataContentDataObject());
    }

}
