/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * An edit of the cell at (row, column), in view coordinates.
 */
public class JCEditCellEvent extends EventObject {

    private final int row;
    private final int column;

    JCEditCellEvent(JCTable source, int row, int column) {
        super(source);
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
