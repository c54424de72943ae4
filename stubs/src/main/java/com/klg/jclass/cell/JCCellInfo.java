/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * What a renderer or an editor is told about the cell it works on.
 */
public interface JCCellInfo {

    /** The area inside the cell's border and margins, in the coordinates of the Graphics drawn on. */
    Rectangle getDrawingArea();

    Color getBackground();

    Color getForeground();

    Font getFont();

    /** SwingConstants value: LEFT, CENTER or RIGHT. */
    int getHorizontalAlignment();

    /** SwingConstants value: TOP, CENTER or BOTTOM. */
    int getVerticalAlignment();

    /** 0 draws text cut at the cell edge; any other value ends cut text with "...". */
    int getClipHints();

    boolean isEditable();
}
