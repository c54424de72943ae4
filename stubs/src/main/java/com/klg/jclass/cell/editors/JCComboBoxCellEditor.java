/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell.editors;

import com.klg.jclass.cell.JCCellEditor;
import com.klg.jclass.cell.JCCellEditorEvent;
import com.klg.jclass.cell.JCCellEditorListener;
import com.klg.jclass.cell.JCCellEditorSupport;
import com.klg.jclass.cell.JCCellInfo;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Drop-down list editor. Picking an entry while the cell is edited ends the edit; an edit started
 * by the mouse opens the list at once. The caller fills the list.
 */
public class JCComboBoxCellEditor extends JComboBox implements JCCellEditor {

    private final JCCellEditorSupport editorSupport = new JCCellEditorSupport();
    private Object initialValue;
    private boolean editing;

    public JCComboBoxCellEditor() {
        super();
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (editing && stopCellEditing()) {
                    editing = false;
                    editorSupport.fireStopEditing(new JCCellEditorEvent(e));
                }
            }
        });
    }

    public void initialize(AWTEvent event, JCCellInfo cellInfo, Object value) {
        initialValue = value;
        if (cellInfo != null && cellInfo.getFont() != null) {
            setFont(cellInfo.getFont());
        }
        if (value != null) {
            // no event when the value is already the selected entry
            setSelectedItem(value);
        }
        editing = true;
        if (event instanceof MouseEvent) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    if (editing && isShowing()) {
                        showPopup();
                    }
                }
            });
        }
    }

    public Component getComponent() {
        return this;
    }

    public Object getCellEditorValue() {
        return getSelectedItem();
    }

    /** Nothing chosen, or the entry the edit started with, is no change. */
    public boolean isModified() {
        Object selected = getSelectedItem();
        return selected != null && !selected.equals(initialValue);
    }

    /** Closes the list; the edit may always end. */
    public boolean stopCellEditing() {
        setPopupVisible(false);
        return true;
    }

    public void cancelCellEditing() {
        setPopupVisible(false);
        editing = false;
        editorSupport.fireCancelEditing(new JCCellEditorEvent(null));
    }

    public void addCellEditorListener(JCCellEditorListener listener) {
        editorSupport.addCellEditorListener(listener);
    }

    public void removeCellEditorListener(JCCellEditorListener listener) {
        editorSupport.removeCellEditorListener(listener);
        editing = false;
    }
}
