/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

/**
 * The border drawn round a cell: type 0 draws none, any other type a line of the table's border
 * width in the style's border colour.
 */
public class JCCellBorder {

    private final int type;

    public JCCellBorder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
