/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCCellRenderer;

import java.awt.Color;
import java.awt.Font;

/**
 * How cells look and whether they may be edited. Alignments are SwingConstants values. Repeat
 * background 0 uses the background colour, 1 cycles the repeat colours row by row and 2 column by
 * column. A null font, renderer or editor falls back to the table's.
 */
public interface CellStyleModel extends Cloneable {

    Object clone();

    Color getBackground();

    void setBackground(Color color);

    Color getForeground();

    void setForeground(Color color);

    Font getFont();

    void setFont(Font font);

    int getHorizontalAlignment();

    void setHorizontalAlignment(int alignment);

    int getVerticalAlignment();

    void setVerticalAlignment(int alignment);

    boolean isEditable();

    void setEditable(boolean editable);

    JCCellEditor getCellEditor();

    void setCellEditor(JCCellEditor editor);

    JCCellRenderer getCellRenderer();

    void setCellRenderer(JCCellRenderer renderer);

    JCCellBorder getCellBorder();

    void setCellBorder(JCCellBorder border);

    Color getCellBorderColor();

    int getCellBorderColorMode();

    int getClipHints();

    void setClipHints(int hints);

    int getRepeatBackground();

    void setRepeatBackground(int repeat);

    Color[] getRepeatBackgroundColors();

    void setRepeatBackgroundColors(Color[] colors);
}
