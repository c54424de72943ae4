/*
 * Sets out the callbacks a JcTableAdapter hands to a delegate for user action commands, the cell
 * selection stages and mouse clicks and moves, each given the adapter and the event or command
 * string.
 */
package com.ralbenia.oasys.gui.guitable;

import com.klg.jclass.table.JCSelectEvent;

import java.awt.event.MouseEvent;

/** 
 * JcTableAdapterDelegate Interface.
 * Specifies which might be used as a delegate for a JcTableAdapter
 * 
 */
public interface JcTableAdapterDelegate {
  public abstract void processUserActionCommand(JcTableAdapter jcta, String com);
  public abstract void processSelectCell(JcTableAdapter jcta, JCSelectEvent evt);
  public abstract void processBeforeSelectCell(JcTableAdapter jcta, JCSelectEvent evt);
  public abstract void processAfterSelectCell(JcTableAdapter jcta, JCSelectEvent evt);
  public abstract void processMouseClicked(JcTableAdapter jcta, MouseEvent evt);
  public abstract void processMouseMoved(JcTableAdapter jcta, MouseEvent evt);
}
