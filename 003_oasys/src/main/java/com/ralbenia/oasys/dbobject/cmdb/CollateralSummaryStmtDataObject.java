package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * 
 * This class holds the table data that is retrieved from using the queries
 */
public class CollateralSummaryStmtDataObject extends AbstractDataObject {

	/**
	 * Creates a data object for the CollateralSummaryStmt definition.
	 **/
	public CollateralSummaryStmtDataObject() {
		super(CollateralSummaryStmtDefinition.COLLATERAL_SUMMARY_STMT_DEFINITION);
	}

	/**
	 * This method replaces the value of the column given by 'componentObject' with the value specified. Here 'componentObject' is
	 * of type CollateralSummaryStmtComponents and corresponds to the column that we want to replace value for.
	 */
	public void setValue(final CollateralSummaryStmtComponents componentObject, final Object value) {
		super.setValue(componentObject, value);
	}

	/**
	 * This method retrieves the value of the column given by 'componentObject'. Here 'componentObject' is of type
	 * CollateralSummaryStmtComponents and corresponds to the column that we want to retrieve value for.
	 */
	public Object getValue(final CollateralSummaryStmtComponents componentObject) {
		return super.getValue(componentObject);
	}

	/**
	 * This method returns the class name - CollateralSummaryStmtDataObject
	 */
	public String getClassName() {
		return "CollateralSummaryStmtDataObject";
	}
}
