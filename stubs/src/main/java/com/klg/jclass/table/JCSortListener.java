/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventListener;

public interface JCSortListener extends EventListener {

    void sort(JCSortEvent e);
}
