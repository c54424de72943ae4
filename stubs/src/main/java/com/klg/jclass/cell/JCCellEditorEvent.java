/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.cell;

import java.awt.AWTEvent;
import java.util.EventObject;

/**
 * Carries the key, focus or other AWT event that made an editor stop or cancel.
 */
public class JCCellEditorEvent extends EventObject {

    private final AWTEvent event;

    public JCCellEditorEvent(AWTEvent event) {
        super(event != null ? event.getSource() : JCCellEditorEvent.class);
        this.event = event;
    }

    public AWTEvent getEvent() {
        return event;
    }
}
