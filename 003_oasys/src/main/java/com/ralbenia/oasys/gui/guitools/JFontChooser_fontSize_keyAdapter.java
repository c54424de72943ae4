/*
 * Passes characters typed into the chooser's size text field on to JFontChooser.fontSize_keyTyped.
 */
package com.ralbenia.oasys.gui.guitools;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class JFontChooser_fontSize_keyAdapter extends KeyAdapter {
    JFontChooser adaptee;
    JFontChooser_fontSize_keyAdapter(JFontChooser adaptee) {
        this.adaptee = adaptee;
    }
    public void keyTyped(KeyEvent e) {
        adaptee.fontSize_keyTyped(e);
    }
}
