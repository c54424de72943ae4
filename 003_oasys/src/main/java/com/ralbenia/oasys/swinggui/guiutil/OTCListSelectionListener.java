package com.ralbenia.oasys.swinggui.guiutil;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to selection changes of an OTCListSelectionModel and updates the
 * view
 */

public abstract class OTCListSelectionListener implements ListSelectionListener {

    public void valueChanged(ListSelectionEvent e) {

        // The event source must be an OTCListSelectionModel, otherwise this cast throws.
        OTCListSelectionModel lsm = (OTCListSelectionModel) e.getSource();
        // -1 reaches updateView when nothing is selected. With several rows selected, only the
        // lowest counts.
        int selectedRow = -1;

        // What is actually selected
        if (!lsm.isSelectionEmpty()) {
            selectedRow = lsm.getMinSelectionIndex();
        }

        // update the data view dependent on the selected row and the
        // selection model
        updateView(selectedRow, lsm);
    }

    /**
     * requires a method that will update the View according to the object in
     * the selectedRow and the model
     */
    public abstract void updateView(int selectedRow, OTCListSelectionModel lsm);

}
