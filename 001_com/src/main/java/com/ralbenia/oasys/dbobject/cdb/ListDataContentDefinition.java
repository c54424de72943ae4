/*
 * Holds the single column layout for ListDataContent and creates empty ListDataContentDataObject
 * instances for callers. Static setup runs top to bottom: the collection is sized from the five
 * components, the static block places each component at its own column id, and the singleton is
 * then constructed around the filled collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

public final class ListDataContentDefinition extends
        com.ralbenia.oasys.util.primitive.AbstractDataDefinition {
    /**
     * Reading getCount() forces ListDataContentComponents to finish initializing, so the size is 5
     * and all constants exist before the block below uses them.
     */
    private static com.ralbenia.oasys.util.primitive.OTCCollection LIST_DATA_CONTENT_COLLECTION = new com.ralbenia.oasys.util.primitive.OTCCollection(
            ListDataContentComponents.getCount());

    static {
        LIST_DATA_CONTENT_COLLECTION
                .insertElementAt(ListDataContentComponents.DATA_MAP_I_D,
                        ListDataContentComponents.DATA_MAP_I_D
                                .getColumnId());
        LIST_DATA_CONTENT_COLLECTION
                .insertElementAt(ListDataContentComponents.DATA_INSTANCE_NUMBER,
                        ListDataContentComponents.DATA_INSTANCE_NUMBER
                                .getColumnId());
        LIST_DATA_CONTENT_COLLECTION
                .insertElementAt(ListDataContentComponents.LIST_ELEMENT_NUMBER,
                        ListDataContentComponents.LIST_ELEMENT_NUMBER
                                .getColumnId());
        LIST_DATA_CONTENT_COLLECTION
                .insertElementAt(ListDataContentComponents.LIST_FIELD_NUMBER,
                        ListDataContentComponents.LIST_FIELD_NUMBER
                                .getColumnId());
        LIST_DATA_CONTENT_COLLECTION
                .insertElementAt(ListDataContentComponents.LIST_FIELD_VALUE,
                        ListDataContentComponents.LIST_FIELD_VALUE
                                .getColumnId());
    }

    private ListDataContentDefinition() {
        super(LIST_DATA_CONTENT_COLLECTION);
    }

    /**
     * Keep this after the static block, or the constructor would receive a null or still-empty
     * collection.
     */
    public static final ListDataContentDefinition LIST_DATA_CONTENT_DEFINITION = new ListDataContentDefinition();

    /**
     * @return Table name
     */
    public String getTableName() {
        return ListDataContentComponents.TABLENAME;
    }

    /**
     * @return Number of components (columns) of the table
     */
    public int getCount() {
        // Reports the component counter, which is 5 once all constants are built.
        return ListDataContentComponents.getCount();
    }

    /**
     * Returns the className of the current object.
     * 
     * @returns className
     */
    public String getClassName() {
        return "ListDataContentDefinition";
    }

    /**
     * returns DataObject
     */
    public com.ralbenia.oasys.util.primitive.AbstractDataObject getDataObject() {
        return new ListDataContentDataObject();
    }
}
