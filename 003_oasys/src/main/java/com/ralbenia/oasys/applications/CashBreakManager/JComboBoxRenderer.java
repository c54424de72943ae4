/*
 * Combo box used as an editable cell that remembers a committed selection index, so an edit can be
 * read, committed or rolled back.
 */
package com.ralbenia.oasys.applications.CashBreakManager;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JComponent;

class JComboBoxRenderer extends JComboBox implements JComponentRenderer, ItemListener {
    
	/**
	 * Committed selection; stays -1 until a setValue finds its item in the list.
	 */
	private int index = -1;
	
	public JComboBoxRenderer() {
		super();
	}
    
	public void setValue(Object a_value) {
		setSelectedItem(a_value);
		// Only the first successful setValue sets the baseline; later calls move the selection but
		// leave the index until commit.
		if (index == -1) {
		    index = getSelectedIndex();
		}
		// a_value must be a String or null, because it is cast for the tooltip.
		setToolTipText((String)a_value);
	}

	public Object getCurrentValue() {
        	return getItemAt(index);
	}
    
	public Object getNewValue() {
		return getSelectedItem();
	}
	
	public void rollback() {
		setSelectedIndex(index);
	}
	
	public void commit() {
		index = getSelectedIndex();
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
	 * Editable and enabled are tied together, so a read-only box can't be opened either.
	 */
	public void setEditable(boolean isEditable) {
		super.setEditable(isEditable);
		super.setEnabled(isEditable);
	}
	
	public void itemStateChanged(ItemEvent e) {
	}
}
