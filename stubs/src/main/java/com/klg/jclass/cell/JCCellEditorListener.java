/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.util.EventListener;

public interface JCCellEditorListener extends EventListener {

    void editingStopped(JCCellEditorEvent event);

    void editingCanceled(JCCellEditorEvent event);
}
