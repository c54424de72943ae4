/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.awt.AWTEvent;
import java.awt.Component;

/**
 * A component the table places over a cell while it is edited. The editor asks the table to end
 * the edit by firing editingStopped (keep the value) or editingCanceled to its listeners.
 */
public interface JCCellEditor {

    /** Loads the cell value; event is what started the edit (a MouseEvent, a KeyEvent or null). */
    void initialize(AWTEvent event, JCCellInfo cellInfo, Object value);

    Component getComponent();

    Object getCellEditorValue();

    /** Whether the value differs from the one given to initialize. */
    boolean isModified();

    /** Asked before the value is taken; false keeps the edit open. */
    boolean stopCellEditing();

    void cancelCellEditing();

    void addCellEditorListener(JCCellEditorListener listener);

    void removeCellEditorListener(JCCellEditorListener listener);
}
