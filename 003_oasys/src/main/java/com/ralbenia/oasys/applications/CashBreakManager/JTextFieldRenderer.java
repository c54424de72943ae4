/*
 * Single-line text renderer whose value field keeps the committed text, so the current edit can be
 * compared, committed or rolled back.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import javax.swing.JComponent;
import javax.swing.JTextField;

class JTextFieldRenderer extends JTextField implements JComponentRenderer {

	private String value = null;

	public JTextFieldRenderer() {
		super();
		value = null;
	}
    
	public void setValue(Object a_value) {
		String valueToSet = (a_value == null ? "" : a_value.toString());
		setText(valueToSet);
		setToolTipText(valueToSet);
		// The baseline is captured on the first setValue only; after that only commit moves it.
		if (value == null) {
		    value = getText();
		}
	}

	public Object getCurrentValue() {
		return value;
	}    
	
	public Object getNewValue() {
		return getText();
	}
	
	/**
	 * Restores the committed text; with nothing committed yet it clears the field.
	 */
	public void rollback() {
		String valueToSet = (value == null ? "" : value.toString());
		setText(valueToSet);
	}
	
	public void commit() {
		value = getText();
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
	
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
	}
}
