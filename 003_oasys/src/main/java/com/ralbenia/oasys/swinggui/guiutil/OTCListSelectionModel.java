package com.ralbenia.oasys.swinggui.guiutil;

import javax.swing.DefaultListSelectionModel;

/**
 * This is the OTC ListSelectionModel. It is essentially a placeholder for
 * objects that implement the listSelectionModel and have 1-1 interaction with a
 * OTCList viewer
 */
public abstract class OTCListSelectionModel extends DefaultListSelectionModel {

    /**
     * Required to get the size of the model
     */
    public abstract int getNumberOfItems();
}
