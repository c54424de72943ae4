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

import javax.swing.JCheckBox;
import javax.swing.SwingConstants;

/**
 * Check box editor for Boolean cells. Ticking or clearing the box ends the edit.
 */
public class JCCheckBoxCellEditor extends JCheckBox implements JCCellEditor {

    private final JCCellEditorSupport editorSupport = new JCCellEditorSupport();
    private boolean initialValue;

    public JCCheckBoxCellEditor() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                editorSupport.fireStopEditing(new JCCellEditorEvent(e));
            }
        });
    }

    public void initialize(AWTEvent event, JCCellInfo cellInfo, Object value) {
        initialValue = Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value));
        setSelected(initialValue);
        if (cellInfo != null && cellInfo.getBackground() != null) {
            setBackground(cellInfo.getBackground());
        }
    }

    public Component getComponent() {
        return this;
    }

    public Object getCellEditorValue() {
        return Boolean.valueOf(isSelected());
    }

    public boolean isModified() {
        return isSelected() != initialValue;
    }

    public boolean stopCellEditing() {
        return true;
    }

    public void cancelCellEditing() {
        setSelected(initialValue);
        editorSupport.fireCancelEditing(new JCCellEditorEvent(null));
    }

    public void addCellEditorListener(JCCellEditorListener listener) {
        editorSupport.addCellEditorListener(listener);
    }

    public void removeCellEditorListener(JCCellEditorListener listener) {
        editorSupport.removeCellEditorListener(listener);
    }
}
