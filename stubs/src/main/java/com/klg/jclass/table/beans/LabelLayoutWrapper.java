/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table.beans;

/**
 * Label settings for JCTable.setLabelLayout: whether row and column labels show, the gap in
 * pixels between each kind of label and the cells, and the text margins inside label cells.
 */
public class LabelLayoutWrapper {

    private final boolean rowLabelDisplay;
    private final boolean columnLabelDisplay;
    private final int rowLabelOffset;
    private final int columnLabelOffset;
    private final int labelMarginWidth;
    private final int labelMarginHeight;

    public LabelLayoutWrapper(boolean rowLabelDisplay, boolean columnLabelDisplay, int rowLabelOffset,
            int columnLabelOffset, int labelMarginWidth, int labelMarginHeight) {
        this.rowLabelDisplay = rowLabelDisplay;
        this.columnLabelDisplay = columnLabelDisplay;
        this.rowLabelOffset = rowLabelOffset;
        this.columnLabelOffset = columnLabelOffset;
        this.labelMarginWidth = labelMarginWidth;
        this.labelMarginHeight = labelMarginHeight;
    }

    public boolean getRowLabelDisplay() {
        return rowLabelDisplay;
    }

    public boolean getColumnLabelDisplay() {
        return columnLabelDisplay;
    }

    public int getRowLabelOffset() {
        return rowLabelOffset;
    }

    public int getColumnLabelOffset() {
        return columnLabelOffset;
    }

    public int getLabelMarginWidth() {
        return labelMarginWidth;
    }

    public int getLabelMarginHeight() {
        return labelMarginHeight;
    }
}
