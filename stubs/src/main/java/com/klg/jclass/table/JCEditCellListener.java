/*
 * Stand-in for the com.klg.jclass table library (a commercial Swing table that no
 * package registry serves). Written from the calls this project makes; not the maker's code.
 */
package com.klg.jclass.table;

import java.util.EventListener;

/**
 * beforeEditCell comes before the editor is loaded, editCell once it shows and afterEditCell once
 * its value is stored in the cell.
 */
public interface JCEditCellListener extends EventListener {

    void beforeEditCell(JCEditCellEvent e);

    void editCell(JCEditCellEvent e);

    void afterEditCell(JCEditCellEvent e);
}
