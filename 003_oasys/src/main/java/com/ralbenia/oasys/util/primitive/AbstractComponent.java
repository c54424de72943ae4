/*
 * Describes one table column: its id, name, key and null flags, data type, description, whether it
 * is iterable, and optionally a nested data definition and a collection of link components. Values
 * are set once through a protected constructor and only read afterwards, while each subclass
 * supplies its table name. A component counts as composite exactly when it carries a nested data
 * definition.
 */
package com.ralbenia.oasys.util.primitive;

public abstract class AbstractComponent {
	
    //Table and Column Location
    public abstract String getTableName();
    
    private int columnId;
    private String columnName;
    private boolean isKey;
    private boolean allowNull;
    private Object dataType;
    private String description;
    private boolean isIterable;
    private AbstractDataDefinition dataDefinition;
    /**
     * Stays null when the eight-argument constructor is used.
     */
    private OTCCollection linkComponents;

    /**
     * Private, so subclasses must pass every column attribute through one of the protected
     * constructors.
     */
    private AbstractComponent() {
        //Do nothing.
    }

    protected AbstractComponent(
        int columnId,
        String columnName,
        boolean isKey,
        boolean allownull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition, 
        OTCCollection linkComponents) {
        this.columnId = columnId;
        this.columnName = columnName;
        this.isKey = isKey;
        this.allowNull = allownull;
        this.dataType = dataType;
        this.description = description;
        this.isIterable = isIterable;
        this.dataDefinition = dataDefinition;
        this.linkComponents = linkComponents;
    }

    /**
     * Same as the full constructor but leaves linkComponents null, so getLinkComponents returns
     * null and LinkedComponentIterator in AbstractDataDefinition passes this component over.
     */
    protected AbstractComponent(
        int columnId,
        String columnName,
        boolean isKey,
        boolean allownull,
        Object dataType,
        String description,
        boolean isIterable,
        AbstractDataDefinition dataDefinition) {
        this.columnId = columnId;
        this.columnName = columnName;
        this.isKey = isKey;
        this.allowNull = allownull;
        this.dataType = dataType;
        this.description = description;
        this.isIterable = isIterable;
        this.dataDefinition = dataDefinition;
    }

    public int getColumnId() {
        return columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public boolean isKey() {
        return isKey;
    }

    public boolean allowNull() {
        return allowNull;
    }

    public Object getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }

    public boolean isIterable() {
        return isIterable;
    }

    public AbstractDataDefinition getDataDefinition() {
        return dataDefinition;
    }

    /**
     * True only when a nested data definition was supplied; the iterable flag plays no part in
     * this test.
     */
    public boolean isComposite() {
        if(dataDefinition!=null) return true;
        return false;
    }
    
    public OTCCollection getLinkComponents() {
        return linkComponents;
    }
}
