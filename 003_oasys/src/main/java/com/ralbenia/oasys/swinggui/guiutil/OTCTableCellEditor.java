/*
 * Builds a DefaultCellEditor for a table column from an editor type name: a combo box backed by an
 * OTCComboBoxModel, a check box or a text field. Any editor it builds needs a double click to
 * start and is installed on the given column; an unknown name, or the combo name with a null
 * model, leaves the column's editor unchanged.
 */
package com.ralbenia.oasys.swinggui.guiutil;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;

/**
 * A factory for cell editors
 * 
 * Notes: There is no editor for date entry
 */
public class OTCTableCellEditor {

    /**
     * editorType is matched to these names with equals, so it must be non-null and match exactly,
     * including case.
     */
    private static final String EDITOR_TYPE_COMBO = "JComboBox";
    private static final String EDITOR_TYPE_CHECKBOX = "JCheckBox";
    private static final String EDITOR_TYPE_TEXTFIELD = "JTextField";

    private static final String COMBOBOX_HEADER_TOOL_TIP = "Click to see a list of choices";
    private static final String TEXTFIELD_HEADER_TOOL_TIP = "Double-click to Edit the field";
    private static final String CHECKBOX_HEADER_TOOL_TIP = "Click to check/un-check the field";

    private static final String CELL_TOOL_TIP = "Double-click to Edit the field";

    //Set up the editor of the given type for the column
    public static void createCellEditor(TableColumn column, String editorType,
        OTCComboBoxModel model, boolean isEditable) {

        DefaultCellEditor editor = null;
        String headerToolTip = null;

        if (editorType.equals(EDITOR_TYPE_COMBO) && model != null) {
            JComboBox comboBox = new JComboBox();
            // isEditable only affects the combo box, where it lets the user type a value not in
            // the model.
            comboBox.setEditable(isEditable);
            comboBox.setModel(model);
            editor = new DefaultCellEditor(comboBox);
            headerToolTip = COMBOBOX_HEADER_TOOL_TIP;
        } else if (editorType.equals(EDITOR_TYPE_CHECKBOX)) {
            JCheckBox checkbox = new JCheckBox();
            editor = new DefaultCellEditor(checkbox);
            headerToolTip = CHECKBOX_HEADER_TOOL_TIP;
        } else if (editorType.equals(EDITOR_TYPE_TEXTFIELD)) {
            // The argument is the field's preferred width in columns.
            JTextField textField = new JTextField(20);
            editor = new DefaultCellEditor(textField);
            headerToolTip = TEXTFIELD_HEADER_TOOL_TIP;
        }

        if (editor != null) {
            // Overrides the editor's click count so that, for every type built here, a single
            // click only selects the cell.
            editor.setClickCountToStart(2);
            column.setCellEditor(editor);
        }
    }
}
