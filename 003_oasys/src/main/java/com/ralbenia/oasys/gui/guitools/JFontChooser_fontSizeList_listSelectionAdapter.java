/*
 * Relays settled selection changes in the size list to the chooser, which shows the chosen size in
 * its text field and redraws the preview.
 */
package com.ralbenia.oasys.gui.guitools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class JFontChooser_fontSizeList_listSelectionAdapter implements ListSelectionListener {
    JFontChooser adaptee;
    JFontChooser_fontSizeList_listSelectionAdapter(JFontChooser adaptee) {
        this.adaptee = adaptee;
    }
    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
          adaptee.fontSizeList_valueChanged(e);
       }
    }
}
