/*
 * Holds the single column layout for ListDataConfig and creates new ListDataConfigDataObject
 * instances for it. Class initialization runs top to bottom: the collection is sized from the
 * component count, the static block fills it, and only then is the singleton built around it.
 */
package com.ralbenia.oasys.dbobject.cdb;

public final class ListDataConfigDefinition extends
        com.ralbenia.oasys.util.primitive.AbstractDataDefinition {
    /**
     * Calling getCount() here loads ListDataConfigComponents first, so the capacity is 3 rather
     * than 0.
     */
    private static com.ralbenia.oasys.util.primitive.OTCCollection LIST_DATA_CONFIG_COLLECTION = new com.ralbenia.oasys.util.primitive.OTCCollection(
            ListDataConfigComponents.getCount());

    static {
        LIST_DATA_CONFIG_COLLECTION
                .insertElementAt(ListDataConfigComponents.DATA_MAP_I_D,
                        ListDataConfigComponents.DATA_MAP_I_D
                                .getColumnId());
        LIST_DATA_CONFIG_COLLECTION
                .insertElementAt(ListDataConfigComponents.LIST_FIELD_NUMBER,
                        ListDataConfigComponents.LIST_FIELD_NUMBER
                                .getColumnId());
        LIST_DATA_CONFIG_COLLECTION
                .insertElementAt(ListDataConfigComponents.LIST_FIELD_NAME,
                        ListDataConfigComponents.LIST_FIELD_NAME
                                .getColumnId());
    }

    private ListDataConfigDefinition() {
        super(LIST_DATA_CONFIG_COLLECTION);
    }

    /**
     * Must follow the static block. Placed above the collection field, the constructor would
     * receive null; placed above the block, it would receive an unfilled collection.
     */
    public static final ListDataConfigDefinition LIST_DATA_CONFIG_DEFINITION = new ListDataConfigDefinition();

    /**
     * @return Table name
     */
    public String getTableName() {
        return ListDataConfigComponents.TABLENAME;
    }

    /**
     * @return Number of components (columns) of the table
     */
    public int getCount() {
        return ListDataConfigComponents.getCount();
    }

    /**
     * Returns the className of the current object.
     * 
     * @returns className
     */
    public String getClassName() {
        return "ListDataConfigDefinition";
    }

    /**
     * returns DataObject
     */
    public com.ralbenia.oasys.util.primitive.AbstractDataObject getDataObject() {
        return new ListDataConfigDataObject();
    }
}
