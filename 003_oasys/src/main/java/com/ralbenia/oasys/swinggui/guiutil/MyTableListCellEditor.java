package com.ralbenia.oasys.swinggui.guiutil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableCellEditor;

/**
 * A table cell editor that pops up a frame with a list of choices and
 * OK/Cancel buttons. Several items can be selected; the value is the comma
 * separated list of the selected items.
 * 
 * After the user selects the (OK/Cancel) the value is set to the CellEditor.
 */

public class MyTableListCellEditor extends JPanel implements TableCellEditor {

    protected JList list;
    protected JScrollPane listPane;
    public OkCancel helper;

    protected transient Vector listeners; // vector
    protected transient Object originalValue;
    protected transient boolean editing;

    /**
     * An option panel box kind of thing This is used internally by the editor
     * routines
     */

    public class OkCancel extends JFrame {

        private JButton okB = new JButton("OK");
        private JButton cancelB = new JButton("Cancel");
        private int w = 300;
        private int h = 400;

        public OkCancel() {
            setSize(w, h);
            setBackground(Color.yellow);

            JPanel p = new JPanel(new BorderLayout());
            JScrollPane listPane = new JScrollPane(list);
            JPanel buttonPanel = new JPanel(new FlowLayout());

            p.setBorder(BorderFactory.createLineBorder(Color.gray));
            buttonPanel.add(okB);
            buttonPanel.add(cancelB);
            p.add(listPane, BorderLayout.CENTER);
            p.add(buttonPanel, BorderLayout.SOUTH);
            this.setContentPane(p);

            okB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    stopCellEditing();
                }
            });

            cancelB.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    cancelCellEditing();
                }
            });
        }

    }

    public MyTableListCellEditor(Object[] items) {
        list = new JList(items);
        // The helper must be built after list, because the OkCancel constructor wraps the current
        // list in its scroll pane.
        helper = new OkCancel();
        listeners = new Vector();
    }

    /**
     * Required of the TableCellEditor with boiler plate set up
     */

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // The cell value must be a String of comma separated items; a null or non-String value
        // throws here.
        setValue(value);
        table.setRowSelectionInterval(row, row);
        table.setColumnSelectionInterval(column, column);
        // Taken after setValue, so this holds only the items that matched the list, and cancel
        // restores that.
        originalValue = getValue();
        editing = true;

        Point p = table.getLocationOnScreen();
        Rectangle r = table.getCellRect(row, column, true);

        // Opens the frame 15 pixels below the cell's top-left corner, in screen coordinates.
        helper.setLocation(r.x + p.x, r.y + p.y + 15);
        helper.setVisible(true);
        helper.toFront();

        return this;
    }

    public void cancelCellEditing() {
        fireEditingCanceled();
        editing = false;
        helper.setVisible(false);
    }

    public Object getCellEditorValue() {
        return getValue();
    }

    /**
     * method to build the value from the selections, comma separated list
     * 
     * Presently just 'toString."
     * 
     */

    private Object getValue() {

        // Selected values come back in list order, not click order, so selecting "B" then "A" from
        // [A,B,C] gives "A,B".
        Object[] values = list.getSelectedValues();
        StringBuffer composite = new StringBuffer();

        for (int i = 0; i < values.length; i++) {
            composite.append(values[i]);
            composite.append(',');
        }

        // Drops the trailing comma. An empty selection yields an empty string.
        if (composite.length() > 0) {
            composite.deleteCharAt(composite.length() - 1);
        }

        return composite.toString();
    }

    private void setValue(Object composite) {
        String[] values = ((String) composite).split(",");
        int listSize = list.getModel().getSize();
        int[] indices = new int[values.length];
        // values without a matching list item select nothing
        Arrays.fill(indices, -1);
        int currentIndex = 0;

        list.clearSelection();
        for (int i = 0; i < values.length; i++) {
            // The search resumes at the previous match, so values must follow list order. With
            // items [A,B,C], "C,A" selects only C. Duplicates map to the same index.
            for (int j = currentIndex; j < listSize; j++) {
                // List items must be Strings, because of this cast.
                if (values[i].equalsIgnoreCase((String) list.getModel().getElementAt(j))) {
                    currentIndex = j;
                    indices[i] = currentIndex;
                    break;
                }
            }
        }
        // Entries left at -1 are ignored by setSelectedIndices.
        list.setSelectedIndices(indices);
    }

    /**
     * Required of the TableCellEditor with boiler plate set up
     * 
     */

    public boolean isCellEditable(EventObject eo) {
        // Only a double (or higher) click starts editing. Keystrokes and single clicks never do.
        if (eo instanceof MouseEvent && ((MouseEvent) eo).getClickCount() > 1) {
            return true;
        } else
            return false;
    }

    public boolean shouldSelectCell(EventObject eo) {
        return true;
    }

    public boolean stopCellEditing() {

        // fire events to the listeners
        // in this case we have no criteria for invalid cell entry

        fireEditingStopped();
        editing = false;

        getValue();
        helper.setVisible(false);
        return true;
    }

    public void addCellEditorListener(CellEditorListener cel) {
        listeners.addElement(cel);
    }

    public void removeCellEditorListener(CellEditorListener cel) {
        listeners.removeElement(cel);
    }

    protected void fireEditingCanceled() {
        // The selection is restored before listeners run, so getCellEditorValue inside
        // editingCanceled returns the original value.
        setValue(originalValue);
        ChangeEvent ce = new ChangeEvent(this);
        // Listeners are notified last-added first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((CellEditorListener) listeners.elementAt(i)).editingCanceled(ce);
        }
    }

    protected void fireEditingStopped() {
        ChangeEvent ce = new ChangeEvent(this);
        for (int i = listeners.size() - 1; i >= 0; i--) {
            ((CellEditorListener) listeners.elementAt(i)).editingStopped(ce);
        }
    }
}
