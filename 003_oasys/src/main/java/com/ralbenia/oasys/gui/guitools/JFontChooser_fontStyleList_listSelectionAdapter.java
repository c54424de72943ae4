/*
 * Relays settled style list selections to the chooser, which maps indexes 0 to 3 onto PLAIN, BOLD,
 * ITALIC or both, then redraws the preview.
 */
package com.ralbenia.oasys.gui.guitools;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class JFontChooser_fontStyleList_listSelectionAdapter implements ListSelectionListener {
    JFontChooser adaptee;
    JFontChooser_fontStyleList_listSelectionAdapter(JFontChooser adaptee) {
        this.adaptee = adaptee;
    }
    public void valueChanged(ListSelectionEvent e) {
        if (!e.getValueIsAdjusting()) {
          adaptee.fontStyleList_listSelectionChanged();
       }
    }
}
