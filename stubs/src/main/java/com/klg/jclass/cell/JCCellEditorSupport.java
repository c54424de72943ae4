/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the listeners of an editor and tells them that editing stopped or was cancelled.
 */
public class JCCellEditorSupport {

    private final List<JCCellEditorListener> listeners = new ArrayList<>();

    public JCCellEditorSupport() {
    }

    public synchronized void addCellEditorListener(JCCellEditorListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public synchronized void removeCellEditorListener(JCCellEditorListener listener) {
        listeners.remove(listener);
    }

    public void fireStopEditing(JCCellEditorEvent event) {
        for (JCCellEditorListener l : snapshot()) {
            l.editingStopped(event);
        }
    }

    public void fireCancelEditing(JCCellEditorEvent event) {
        for (JCCellEditorListener l : snapshot()) {
            l.editingCanceled(event);
        }
    }

    private synchronized JCCellEditorListener[] snapshot() {
        return listeners.toArray(new JCCellEditorListener[0]);
    }
}
