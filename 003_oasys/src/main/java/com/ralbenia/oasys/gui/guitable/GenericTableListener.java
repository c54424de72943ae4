package com.ralbenia.oasys.gui.guitable;

/**
 * Interface defining the listener for the GenericTable class.  Once implemented,
 * an object of this class can be registered with GenericTable, allowing for a
 * callback when the data of the table has changed.  It is up to the implementor
 * to supply the proper behavior based on the parameters supplied by the
 * GenericTable class.
 * 
 */
public interface GenericTableListener {
    
    /**
     * Callback method that is called on object's registered with GenericTable, by
     * the GenericTable class.
     * 
     * @param name         the identity of the table
     * @param row          the row that is changed
     * @param column       the column that is changed
     */
    public void tableDataChanged(String name, int row, int column); 
	/**
	 * Called for a single mouse click on a cell, with the same table name, row and column
	 * arguments as tableDataChanged.
	 */
	public void tableMouseClicked(String name, int row, int column);
	public void tableMouseDoubleClicked(String name, int row, int column);
	/**
	 * Called on a double press, as distinct from the double click reported above.
	 */
	public void tableMouseDoublePressed(String name, int row, int column);
}
