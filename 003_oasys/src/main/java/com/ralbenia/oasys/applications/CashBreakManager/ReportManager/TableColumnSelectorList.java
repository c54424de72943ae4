/*
 * Lets the user pick a table from a combo box and columns from a list beside it, and greys out
 * columns already recorded for the table now chosen in the combo. The inner renderer keeps a map
 * from each table to its recorded columns; callers add or remove pairs through the outer methods,
 * which repaint the list so the greying follows. Column lists are replaced by updateColumns, while
 * recorded pairs persist until cleared.
 */
package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionListener;
import com.ralbenia.oasys.swinggui.guiutil.OTCListSelectionModel;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.awt.Component;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class TableColumnSelectorList extends JPanel {

	private DefaultListModel columnsListModel;
	private JList columns;
	private JScrollPane tableColumnsScrollPane;
	private ColumnRenderer columnRenderer;
	private DefaultComboBoxModel tablesComboBoxModel;
	private JComboBox tables;
	
	public TableColumnSelectorList() {
		super();
		columnsListModel = new DefaultListModel();
		columns = new JList(columnsListModel);
		// The selection model's item count comes from the list model, so it follows updateColumns
		// and clearData.
		columns.setSelectionModel(new OTCListSelectionModel() {
			public int getNumberOfItems() {
				return columnsListModel.getSize();
			}
		});
		tableColumnsScrollPane = new JScrollPane(columns);
		tablesComboBoxModel = new DefaultComboBoxModel();
		tables = new JComboBox(tablesComboBoxModel);
		columnRenderer = new ColumnRenderer();
		columns.setCellRenderer(columnRenderer);
		columns.addListSelectionListener(columnRenderer);

		setLayout(new FlowLayout());
		add(tables);
		add(tableColumnsScrollPane);
	}
	
	/**
	 * Resets everything at once, including the recorded pairs the greying depends on.
	 */
	public void clearData() {
		tablesComboBoxModel.removeAllElements();
		columnsListModel.clear();
		columnRenderer.clearSelections();
	}
	
	public void addTable() {
		
	}

	public void addColumn() {
		
	}

	/**
	 * Renders columns already added for the selected table as disabled.
	 */
	public class ColumnRenderer 
		extends DefaultListCellRenderer 
		implements ListSelectionListener {
	
		/**
		 * Maps each table to its collection of recorded columns; a table with none has no key.
		 */
		private HashMap selections;

		public ColumnRenderer() {
			super();
			selections = new HashMap();
		}
		
		public void valueChanged(ListSelectionEvent arg0) {
			
		}

		/**
		 * Creates the table's collection on first use; put is repeated even when the collection
		 * already existed.
		 */
		public void addSelection(Object tableName, Object columnName) {
			OTCCollection tableSelections = (OTCCollection)selections.get(tableName);
			if (tableSelections == null) tableSelections = new OTCCollection();
			tableSelections.add(columnName);
			selections.put(tableName, tableSelections);
		}
		
		public void deleteSelection(Object tableName, Object columnName) {
			OTCCollection tableSelections = (OTCCollection)selections.get(tableName);
			if (tableSelections != null) {
				tableSelections.remove(columnName);
				// An emptied collection is removed from the map, so its table is no longer a key.
				if (tableSelections.size() > 0) {
					selections.put(tableName, tableSelections);
				} else {
					selections.remove(tableName);
				}
			}
		}
		
		public void clearSelections() {
			selections.clear();
		}
		
		public boolean contains(Object table, Object column) {
			OTCCollection tableSelections = (OTCCollection)selections.get(table);
			if (tableSelections == null) {
				return false;
			} else {
				if (tableSelections.contains(column)) {
					return true;
				} else {
					return false;
				}
			}
		}
		
		/**
		 * Greys out and makes unfocusable any column recorded for the table currently chosen in
		 * the outer combo; the check runs each time a cell is rendered.
		 */
		public Component getListCellRendererComponent(
			JList list,
			Object value,
			int index,
			boolean isSelected,
			boolean hasFocus) {
			JLabel label =
				(JLabel) super.getListCellRendererComponent(
					list,
					value,
					index,
					isSelected,
					hasFocus);
			if (contains(tables.getSelectedItem(), value)) {
				label.setEnabled(false);
				label.setFocusable(false);
			} else {
				label.setEnabled(true);
				label.setFocusable(true);
			}
			return label;
		}
		
	}
	
	/**
	 * The combo holds strings added by addTable(String), so the cast holds; the result is null
	 * when the combo is empty.
	 */
	public String getSelectedTable() {
		return (String)tables.getSelectedItem();
	}
	
	/**
	 * Replaces the list items in iteration order; recorded pairs are untouched, so columns already
	 * added for the selected table stay greyed.
	 */
	public void updateColumns(OTCCollection values) {
		columnsListModel.removeAllElements();
		Iterator i = values.iterator();
		while (i.hasNext()) {
			columnsListModel.addElement(i.next());
		}
	}
	
	public int[] getSelectedColumnIndices() {
		return columns.getSelectedIndices();
	}

	public Object[] getSelectedColumns() {
		return columns.getSelectedValues();
	}

	public Object getSelectedColumn() {
		return columns.getSelectedValue();
	}

	public void addTable(String table) {
		tablesComboBoxModel.addElement(table);
	}
	
	public void setSelectedTableIndex(int i) {
		tables.setSelectedIndex(i);
	}
	
	public JComboBox getTableComponent() {
		return tables;
	}
	
	/**
	 * Repainting the list makes the new greyed state visible right away.
	 */
	public void addSelectionToColumnRenderer(Object table, Object column) {
		columnRenderer.addSelection(table, column);
		columns.repaint();
	}

	public void removeSelectionToColumnRenderer(Object table, Object column) {
		columnRenderer.deleteSelection(table, column);
		columns.repaint();
	}
	
	/**
	 * Checks against whichever table the combo currently shows.
	 */
	public boolean columnAlreadyAdded(Object column) {
		return columnRenderer.contains(tables.getSelectedItem(), column);
	}

	public boolean columnAlreadyAdded(Object table, Object column) {
		return columnRenderer.contains(table, column);
	}
	
	/**
	 * Listeners go on the list's selection model set in the constructor.
	 */
	public void addListSelectionListener(OTCListSelectionListener d) {
		columns.getSelectionModel().addListSelectionListener(d);
	}
	
	public void clearSelections() {
		columnRenderer.clearSelections();
		columns.repaint();
	}
	
}
