/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCCellRenderer;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * A cell style. A new style is white with black text, left and vertically centred, editable, with
 * a line border in the grid colour; font, renderer and editor come from the table.
 */
public class JCCellStyle implements CellStyleModel {

    private Color background = Color.white;
    private Color foreground = Color.black;
    private Font font;
    private int horizontalAlignment = SwingConstants.LEFT;
    private int verticalAlignment = SwingConstants.CENTER;
    private boolean editable = true;
    private JCCellEditor cellEditor;
    private JCCellRenderer cellRenderer;
    private JCCellBorder cellBorder = new JCCellBorder(1);
    private Color cellBorderColor = Color.lightGray;
    /** 0: the border uses cellBorderColor; any other value: the table's grid colour. */
    private int cellBorderColorMode = 1;
    private int clipHints;
    private int repeatBackground;
    private Color[] repeatBackgroundColors;

    public JCCellStyle() {
    }

    /** A copy of another style. */
    public JCCellStyle(CellStyleModel s) {
        if (s == null) {
            return;
        }
        background = s.getBackground();
        foreground = s.getForeground();
        font = s.getFont();
        horizontalAlignment = s.getHorizontalAlignment();
        verticalAlignment = s.getVerticalAlignment();
        editable = s.isEditable();
        cellEditor = s.getCellEditor();
        cellRenderer = s.getCellRenderer();
        cellBorder = s.getCellBorder();
        cellBorderColor = s.getCellBorderColor();
        cellBorderColorMode = s.getCellBorderColorMode();
        clipHints = s.getClipHints();
        repeatBackground = s.getRepeatBackground();
        repeatBackgroundColors = s.getRepeatBackgroundColors() == null ? null : s.getRepeatBackgroundColors().clone();
    }

    /** Copies every setting of this style into target. */
    public void copyInto(JCCellStyle target) {
        target.background = background;
        target.foreground = foreground;
        target.font = font;
        target.horizontalAlignment = horizontalAlignment;
        target.verticalAlignment = verticalAlignment;
        target.editable = editable;
        target.cellEditor = cellEditor;
        target.cellRenderer = cellRenderer;
        target.cellBorder = cellBorder;
        target.cellBorderColor = cellBorderColor;
        target.cellBorderColorMode = cellBorderColorMode;
        target.clipHints = clipHints;
        target.repeatBackground = repeatBackground;
        target.repeatBackgroundColors = repeatBackgroundColors == null ? null : repeatBackgroundColors.clone();
    }

    public Object clone() {
        return new JCCellStyle(this);
    }

    public Color getBackground() { return background; }
    public void setBackground(Color color) { background = color; }
    public Color getForeground() { return foreground; }
    public void setForeground(Color color) { foreground = color; }
    public Font getFont() { return font; }
    public void setFont(Font f) { font = f; }
    public int getHorizontalAlignment() { return horizontalAlignment; }
    public void setHorizontalAlignment(int a) { horizontalAlignment = a; }
    public int getVerticalAlignment() { return verticalAlignment; }
    public void setVerticalAlignment(int a) { verticalAlignment = a; }
    public boolean isEditable() { return editable; }
    public void setEditable(boolean b) { editable = b; }
    public JCCellEditor getCellEditor() { return cellEditor; }
    public void setCellEditor(JCCellEditor e) { cellEditor = e; }
    public JCCellRenderer getCellRenderer() { return cellRenderer; }
    public void setCellRenderer(JCCellRenderer r) { cellRenderer = r; }
    public JCCellBorder getCellBorder() { return cellBorder; }
    public void setCellBorder(JCCellBorder b) { cellBorder = b; }
    public Color getCellBorderColor() { return cellBorderColor; }

    /** Sets the border colour; it is used once the colour mode is 0. */
    public void setCellBorderColor(Color c) { cellBorderColor = c; }

    public int getCellBorderColorMode() { return cellBorderColorMode; }
    public void setCellBorderColorMode(int mode) { cellBorderColorMode = mode; }
    public int getClipHints() { return clipHints; }
    public void setClipHints(int hints) { clipHints = hints; }
    public int getRepeatBackground() { return repeatBackground; }
    public void setRepeatBackground(int r) { repeatBackground = r; }
    public Color[] getRepeatBackgroundColors() { return repeatBackgroundColors; }
    public void setRepeatBackgroundColors(Color[] colors) { repeatBackgroundColors = colors; }
}
