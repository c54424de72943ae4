package com.ralbenia.oasys.applications.CashBreakManager.ReportManager;

import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueComponents;
import com.ralbenia.oasys.dbobject.cdb.QueryConditionValueDataObject;
import com.ralbenia.oasys.swinggui.guiutil.OTCTable;
import com.ralbenia.oasys.util.exception.EnumerationOutOfBoundsException;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCLogManager;
import com.ralbenia.oasys.util.primitive.RelationalOperatorEnumeration;

/*
 * This is the table model for the Query Tool Pane, which is responsible for setting all the where clauses for the reports
 */
public class QueryTable extends OTCTable {
	
	OTCCollection underlyingData;
	
	/**
	 *  Constructor
	 * @param columnNames 
	 */
	public QueryTable(String[] columnNames) {
		super(columnNames);
	}
	
	/**
	 * Columns map as 1 table, 2 column, 3 operator, 4 value; any other column index is ignored.
	 * Each row must hold a QueryConditionValueDataObject.
	 */
	public void setValue(Object value, int row, int col) {
		QueryConditionValueDataObject qcvdo = ((QueryConditionValueDataObject) this.data.get(row));
		switch (col) {
			case 1:
				qcvdo.setValue(QueryConditionValueComponents.TABLE_NAME, value);
				break;
			case 2:
				qcvdo.setValue(QueryConditionValueComponents.COLUMN_NAME, value);
				break;
			case 3:
				// The operator arrives as its short name and is turned into the enumeration. An
				// unknown name is only logged, and the stored operator is left unchanged.
				try {
					qcvdo.setValue(QueryConditionValueComponents.RELATIONAL_OPERATOR, RelationalOperatorEnumeration.UNDEFINED.getEnumByShortName((String) value));
				} catch (EnumerationOutOfBoundsException e) {
					OTCLogManager.error(this.getClass(), "Invalid value received while setting the Relational Operator in the QueryCondition. Resetting to Undefined");
				}
				break;
			case 4:
				System.out.println("Setting the value field to " + value);
				qcvdo.setValue(QueryConditionValueComponents.VALUE, (String) value);// @todo possible to accrue previous?
				break;
			default:
				break;
		}
	}
	
	
	public Object getValue(int row, int col) {
		Object current = this.data.get(row);

		// A null row shows as blank in every column.
		if (current == null) { return ""; }
		
		QueryConditionValueDataObject qcvdo = ((QueryConditionValueDataObject) this.data.get(row));
		switch (col) {
			case 1:
				return qcvdo.getValue(QueryConditionValueComponents.TABLE_NAME);
			case 2:
				return (String) qcvdo.getValue(QueryConditionValueComponents.COLUMN_NAME);
			case 3:
				current = qcvdo.getValue(QueryConditionValueComponents.RELATIONAL_OPERATOR);

				// A row with no operator chosen yet shows a blank cell.
				if (current == null) { return ""; }
				
				// the short name of the operator is shown in the table
				RelationalOperatorEnumeration relationalOperator = (RelationalOperatorEnumeration) current;
				RelationalOperatorEnumeration operatorCopy = new RelationalOperatorEnumeration(relationalOperator);
				// The short names list is indexed by the operator's value, so its order must
				// follow the enumeration values.
				OTCCollection operators = operatorCopy.getShortNames();
				return operators.get(relationalOperator.getValue());
			case 4:
				return qcvdo.getValue();
			default:
				return null;
		}
	}
	
	/**
	 * This method currently checks if the last row is fully populated. The last row is the blank row where the user can add
	 * @return true if there are no rows or the last row has table, column, operator and a non-empty value
	 */
	public boolean validateLastRow() {
		retrieveUnsavedEdits();
		int lastRow = this.data.size();
		// An empty table counts as valid.
		if (lastRow == 0) { return true; }
		Object rowData = this.data.get(lastRow - 1);
		// A null last row fails the check.
		if (rowData == null) { return false; }
		QueryConditionValueDataObject qcvdo = (QueryConditionValueDataObject) rowData;
		// The value must be non-empty as well as non-null. The other three fields only need to be
		// non-null.
		if (qcvdo.getValue(QueryConditionValueComponents.TABLE_NAME) != null && qcvdo.getValue(QueryConditionValueComponents.COLUMN_NAME) != null && qcvdo.getValue(QueryConditionValueComponents.RELATIONAL_OPERATOR) != null && qcvdo.getValue() != null && !qcvdo.getValue().equals("")) {
			return true;
		}
		return false;
	}
}
