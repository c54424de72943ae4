/*
 * Passes mouse clicks on the font name list to the chooser, which takes the selected family as the
 * current name and redraws the preview.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class JFontChooser_fontNameList_mouseAdapter extends MouseAdapter {
    JFontChooser adaptee;
    JFontChooser_fontNameList_mouseAdapter(JFontChooser adaptee) {
        this.adaptee = adaptee;
    }
    public void mouseClicked(MouseEvent e) {
        adaptee.fontNameList_mouseClicked(e);
    }
}
