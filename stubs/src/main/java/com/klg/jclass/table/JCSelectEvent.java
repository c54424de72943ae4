/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventObject;

/**
 * A change of the selection. The range is the one being selected (a whole row runs from column
 * -1 to Integer.MAX_VALUE). The action is 0 for a new selection, 1 when the range is extended,
 * 2 when it is added to the selection and 3 when it is taken out of it.
 */
public class JCSelectEvent extends EventObject {

    static final int SELECT = 0;
    static final int EXTEND = 1;
    static final int ADD = 2;
    static final int DESELECT = 3;

    private final int startRow, startColumn, endRow, endColumn, action;

    JCSelectEvent(JCTable source, JCCellRange range, int action) {
        super(source);
        this.startRow = range.start_row;
        this.startColumn = range.start_column;
        this.endRow = range.end_row;
        this.endColumn = range.end_column;
        this.action = action;
    }

    public int getAction() {
        return action;
    }

    public int getStartRow() {
        return startRow;
    }

    public int getStartColumn() {
        return startColumn;
    }

    public int getEndRow() {
        return endRow;
    }

    public int getEndColumn() {
        return endColumn;
    }
}
