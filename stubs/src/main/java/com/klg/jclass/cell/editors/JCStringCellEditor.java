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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Text field editor. Enter or leaving the field keeps the text, Escape cancels. The key and mouse
 * methods are public so that subclasses can override them; the field listens to its own keys.
 */
public class JCStringCellEditor extends JTextField implements JCCellEditor, KeyListener, MouseListener {

    private final JCCellEditorSupport editorSupport = new JCCellEditorSupport();
    private String initialText = "";

    public JCStringCellEditor() {
        super();
        setBorder(BorderFactory.createLineBorder(java.awt.Color.darkGray));
        addKeyListener(this);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (!e.isTemporary() && stopCellEditing()) {
                    editorSupport.fireStopEditing(new JCCellEditorEvent(e));
                }
            }
        });
    }

    public void initialize(AWTEvent event, JCCellInfo cellInfo, Object value) {
        setEditable(true);
        if (cellInfo != null) {
            if (cellInfo.getFont() != null) {
                setFont(cellInfo.getFont());
            }
            int align = cellInfo.getHorizontalAlignment();
            if (align == SwingConstants.LEFT || align == SwingConstants.CENTER || align == SwingConstants.RIGHT) {
                setHorizontalAlignment(align);
            }
        }
        setText(value == null ? "" : value.toString());
        initialText = getText();
        setCaretPosition(getText().length());
    }

    public Component getComponent() {
        return this;
    }

    public Object getCellEditorValue() {
        return getText();
    }

    public boolean isModified() {
        return !initialText.equals(getText());
    }

    public boolean stopCellEditing() {
        return true;
    }

    /** Puts back the text the edit started with and tells the listeners. */
    public void cancelCellEditing() {
        setText(initialText);
        editorSupport.fireCancelEditing(new JCCellEditorEvent(null));
    }

    public void selectAllText() {
        selectAll();
    }

    public void addCellEditorListener(JCCellEditorListener listener) {
        editorSupport.addCellEditorListener(listener);
    }

    public void removeCellEditorListener(JCCellEditorListener listener) {
        editorSupport.removeCellEditorListener(listener);
    }

    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            if (stopCellEditing()) {
                editorSupport.fireStopEditing(new JCCellEditorEvent(e));
            }
            e.consume();
        } else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
            setText(initialText);
            editorSupport.fireCancelEditing(new JCCellEditorEvent(e));
            e.consume();
        }
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    public void mouseClicked(MouseEvent e) {
    }

    public void mousePressed(MouseEvent e) {
    }

    public void mouseReleased(MouseEvent e) {
    }

    public void mouseEntered(MouseEvent e) {
    }

    public void mouseExited(MouseEvent e) {
    }
}
