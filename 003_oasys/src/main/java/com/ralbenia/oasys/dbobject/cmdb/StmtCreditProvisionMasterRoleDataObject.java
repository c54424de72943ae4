package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;

/**
 * This class reflects the data object for the StmtCreditProvisionMasterRole
 * table.
 * 
 */

public class StmtCreditProvisionMasterRoleDataObject extends AbstractDataObject {

	/**
	 * Constructor
	 */
	public StmtCreditProvisionMasterRoleDataObject() {

		// Every instance shares the single definition, and the first construction triggers its
		// static setup.
		super(StmtCreditProvisionMasterRoleDefinition.STMT_CREDIT_PROVISION_MASTER_ROLE_DEFINITION);

	}

	/**
	 * Sets the value of an component.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @param value
	 *            the Object instance
	 */
	public void setValue(StmtCreditProvisionMasterRoleComponents componentObject, Object value) {

		// The narrowed parameter type means only this table's components compile here. Storage is
		// handled by the superclass.
		super.setValue(componentObject, value);

	}

	/**
	 * Returns the value for the specified componentObject.
	 * 
	 * @param componentObject
	 *            the component instance
	 * @return a data item value
	 */
	public Object getValue(StmtCreditProvisionMasterRoleComponents componentObject) {

		return super.getValue(componentObject);

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		// Hard-coded, so renaming the class does not change it.
		return "StmtCreditProvisionMasterRoleDataObject";

	}

}
