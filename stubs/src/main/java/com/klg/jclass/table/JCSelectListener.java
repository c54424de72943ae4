/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventListener;

/**
 * beforeSelect comes before the selection changes, select as each change is made and
 * afterSelect when the mouse gesture is over.
 */
public interface JCSelectListener extends EventListener {

    void beforeSelect(JCSelectEvent e);

    void select(JCSelectEvent e);

    void afterSelect(JCSelectEvent e);
}
