/*
 * Empty ChangeTextField, so listeners can subclass this instead of implementing the interface.
 */
package com.ralbenia.oasys.gui.guitools;

public class JBeanListAdapter implements JBeanListListener  {
	public void ChangeTextField(JBeanListEvent e) {
	}
}
