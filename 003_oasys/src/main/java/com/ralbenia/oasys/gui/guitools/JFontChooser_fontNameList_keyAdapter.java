/*
 * Passes key releases in the font name list to the chooser, which jumps to the first family
 * starting with that letter.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JFontChooser_fontNameList_keyAdapter extends KeyAdapter {
    JFontChooser adaptee;
    JFontChooser_fontNameList_keyAdapter(JFontChooser adaptee) {
        this.adaptee = adaptee;
    }
    public void keyReleased(KeyEvent e) {
        adaptee.fontNameList_keyReleased(e);
    }
}
