/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * A change in a data source. Row and column are -1 when the change is not to one cell.
 */
public class JCTableDataEvent extends EventObject {

    /** One cell changed. */
    public static final int CHANGE_VALUE = 0;
    /** The cells of one row changed. */
    public static final int CHANGE_ROW = 1;
    /** Rows, columns or labels were added, removed or replaced. */
    public static final int RESET = 2;

    private final int row;
    private final int column;
    private final int command;

    public JCTableDataEvent(Object source, int row, int column, int command) {
        super(source);
        this.row = row;
        this.column = column;
        this.command = command;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getCommand() {
        return command;
    }
}
