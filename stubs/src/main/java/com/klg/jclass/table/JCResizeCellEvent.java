/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * A new width for a column or a new height for a row, in pixels (-1 leaves it as it is).
 */
public class JCResizeCellEvent extends EventObject {

    private final int row;
    private final int column;
    private final int newWidth;
    private final int newHeight;

    public JCResizeCellEvent(Object source, int row, int column, int newWidth, int newHeight) {
        super(source);
        this.row = row;
        this.column = column;
        this.newWidth = newWidth;
        this.newHeight = newHeight;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getNewWidth() {
        return newWidth;
    }

    public int getNewHeight() {
        return newHeight;
    }
}
