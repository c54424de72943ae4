/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellInfo;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

/**
 * The cell a table is drawing or editing: its table, view row and column, style and area.
 * Subclasses may override getBackground and isEditable (see CellAreaHandler).
 */
public class JCTableCellInfo implements JCCellInfo {

    private JCTable table;
    private int row = -999;
    private int column = -999;
    private CellStyleModel style;
    private final Rectangle drawingArea = new Rectangle();

    public JCTableCellInfo() {
    }

    void setCell(JCTable table, int row, int column, CellStyleModel style, Rectangle area) {
        this.table = table;
        this.row = row;
        this.column = column;
        this.style = style;
        if (area != null) {
            drawingArea.setBounds(area);
        }
    }

    public JCTable getTable() {
        return table;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Rectangle getDrawingArea() {
        return drawingArea;
    }

    /** The style background, or the repeat colours by view row (mode 1) or column (mode 2). */
    public Color getBackground() {
        if (style == null) {
            return Color.white;
        }
        Color[] colors = style.getRepeatBackgroundColors();
        if (colors != null && colors.length > 0) {
            if (style.getRepeatBackground() == 1 && row >= 0) {
                return colors[row % colors.length];
            }
            if (style.getRepeatBackground() == 2 && column >= 0) {
                return colors[column % colors.length];
            }
        }
        return style.getBackground();
    }

    public Color getForeground() {
        return (style != null && style.getForeground() != null) ? style.getForeground() : Color.black;
    }

    public Font getFont() {
        if (style != null && style.getFont() != null) {
            return style.getFont();
        }
        return table != null ? table.getCellFont() : null;
    }

    public int getHorizontalAlignment() {
        return style != null ? style.getHorizontalAlignment() : javax.swing.SwingConstants.LEFT;
    }

    public int getVerticalAlignment() {
        return style != null ? style.getVerticalAlignment() : javax.swing.SwingConstants.CENTER;
    }

    public int getClipHints() {
        return style != null ? style.getClipHints() : 0;
    }

    public boolean isEditable() {
        return style != null && style.isEditable();
    }
}
