/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.awt.event.InputEvent;

/**
 * A mouse gesture: a button (1, 2, 3) pressed with modifier keys (InputEvent SHIFT_MASK,
 * CTRL_MASK, META_MASK, ALT_MASK or'ed together; -1 for any keys).
 */
public class MouseActionInitiator {

    private static final int KEYS = InputEvent.SHIFT_MASK | InputEvent.CTRL_MASK | InputEvent.META_MASK | InputEvent.ALT_MASK;

    private final int modifiers;
    private final int button;

    public MouseActionInitiator(int modifiers, int button) {
        this.modifiers = modifiers;
        this.button = button;
    }

    boolean matches(int eventModifiers, int eventButton) {
        return eventButton == button && (modifiers == -1 || (eventModifiers & KEYS) == (modifiers & KEYS));
    }
}
