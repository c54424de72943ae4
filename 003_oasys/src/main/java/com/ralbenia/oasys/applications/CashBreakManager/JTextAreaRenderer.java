/*
 * Multi-line text renderer: a text area inside a scroll pane, with value holding the committed
 * text that getCurrentValue and rollback use.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

class JTextAreaRenderer extends JScrollPane implements JComponentRenderer {

	private JTextArea textArea = null;
	private String value = null;

	public JTextAreaRenderer() {
		super();
		textArea =new JTextArea();
		super.setViewportView(textArea);
		value = null;
	}
    
	public void setValue(Object a_value) {
		// Null shows as an empty string.
		String valueToSet = (a_value == null ? "" : a_value.toString());
		textArea.setText(valueToSet);
		setToolTipText(valueToSet);
		// Only the first setValue fixes the baseline; since null becomes "", value is non-null
		// afterward and later calls change only the visible text.
		if (value == null) {
		    value = textArea.getText();
		}
	}

	public Object getCurrentValue() {
		return value;
	}    
	
	public Object getNewValue() {
		return textArea.getText();
	}
	
	public void rollback() {
		String valueToSet = (value == null ? "" : value.toString());
		textArea.setText(valueToSet);
	}
	
	public void commit() {
		value = textArea.getText();
	}
	
	public String getName() {
		return super.getName();
	}
	
	public void setName(String name) {
		super.setName(name);
	}
	
	public JComponent toJComponent() {
		return this;
	}
	
	/**
	 * Only the inner text area is locked; the scroll pane still scrolls.
	 */
	public void setEditable(boolean isEditable) {
	    textArea.setEditable(isEditable);
	}
}
