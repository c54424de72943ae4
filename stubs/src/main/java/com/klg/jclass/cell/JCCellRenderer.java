/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.awt.Graphics;

/**
 * Draws one cell value. The table fills the cell background first and clips gc to the cell.
 */
public interface JCCellRenderer {

    void draw(Graphics gc, JCCellInfo cellInfo, Object value, boolean selected);
}
