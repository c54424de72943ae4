/*
 * Combo box model whose items are replaced wholesale from an OTCCollection, and which also listens
 * to table cell editing so that a finished edit can trigger a data refresh.
 */
package com.ralbenia.oasys.swinggui.guiutil;

import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;

/**
 * ComboBoxModel for an OTCComboBox.
 * 
 * Basically this class combines a data source with the DefaultComboBoxModel
 */
@SuppressWarnings("rawtypes")
public class OTCComboBoxModel extends DefaultComboBoxModel implements CellEditorListener {

    public OTCComboBoxModel() {
        super();
    }

    public void replaceData(OTCCollection data) {
        // Clearing first means a null collection leaves the model empty instead of keeping stale
        // items.
        this.removeAllElements(); // reset
        if (data != null) {
            Iterator i = data.iterator();
            while (i.hasNext()) {
                this.addElement(i.next());
            }
        }
    }

    /**
     * Empty hook: editingStopped calls it, so a subclass override runs each time an edit stops.
     */
    public void updateData() {
    }

    /**
     * Cancelled edits are ignored.
     */
    public void editingCanceled(ChangeEvent e) {

    }

    public void editingStopped(ChangeEvent e) {
        updateData();
    }
}
