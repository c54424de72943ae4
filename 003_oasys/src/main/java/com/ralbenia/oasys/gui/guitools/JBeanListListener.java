/*
 * Callback that OK_close invokes on each registered listener once a choice is made.
 */
package com.ralbenia.oasys.gui.guitools;

public interface JBeanListListener extends java.util.EventListener {
	public void ChangeTextField(JBeanListEvent e);
}
