package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class reflects the abstract data definition for the
 * StmtCreditProvisionMasterRole table. It is immutable. See the primitive
 * components class defining the columns associated with this abstract data
 * type.
 * 
 */

public final class StmtCreditProvisionMasterRoleDefinition extends AbstractDataDefinition {

	/**
	 * getCount() forces StmtCreditProvisionMasterRoleComponents to initialize, so the capacity is
	 * the final column count, 5.
	 */
	private static OTCCollection STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION = new OTCCollection(
			StmtCreditProvisionMasterRoleComponents.getCount());

	static {

		// The columns in this collection MUST be inserted based on their order
		// defined in the
		// corresponding StmtCreditProvisionMasterRoleComponents class.

		STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION.insertElementAt(
				StmtCreditProvisionMasterRoleComponents.SHELF, 
				StmtCreditProvisionMasterRoleComponents.SHELF.getColumnId());

		// Each insert lands at the index equal to its column id (0 through 4). Keep this sequence
		// aligned when components are added or reordered.
		STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION.insertElementAt(
				StmtCreditProvisionMasterRoleComponents.MNEMONIC, 
				StmtCreditProvisionMasterRoleComponents.MNEMONIC.getColumnId());

		STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION.insertElementAt(
				StmtCreditProvisionMasterRoleComponents.EXTENSION, 
				StmtCreditProvisionMasterRoleComponents.EXTENSION.getColumnId());

		STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION.insertElementAt(
				StmtCreditProvisionMasterRoleComponents.TYPE, 
				StmtCreditProvisionMasterRoleComponents.TYPE.getColumnId());

		STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION.insertElementAt(
				StmtCreditProvisionMasterRoleComponents.MASTER_ROLE, 
				StmtCreditProvisionMasterRoleComponents.MASTER_ROLE.getColumnId());

	}

	/**
	 * Must follow the static block. Static initialization runs top to bottom, so declared earlier,
	 * the constructor would receive the collection before any column was inserted.
	 */
	public static final StmtCreditProvisionMasterRoleDefinition STMT_CREDIT_PROVISION_MASTER_ROLE_DEFINITION = new StmtCreditProvisionMasterRoleDefinition();

	/**
	 * Constructor
	 */
	private StmtCreditProvisionMasterRoleDefinition() {

		super(STMT_CREDIT_PROVISION_MASTER_ROLE_COLLECTION);

	}

	/**
	 * Returns the underlying table name associated with this data definition.
	 * 
	 * @return the table name.
	 */
	public String getTableName() {

		return "StmtCreditProvisionMasterRole";

	}

	/**
	 * Returns the count of components
	 * 
	 * @return the component count
	 */
	public int getCount() {

		// Follows the number of constants declared in the components class rather than a stored
		// value.
		return StmtCreditProvisionMasterRoleComponents.getCount();

	}

	/**
	 * Returns the name of the class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {

		return "StmtCreditProvisionMasterRoleDefinition";

	}

	/**
	 * Returns the data object associated with this definition.
	 * 
	 * @return a data object.
	 */
	public AbstractDataObject getDataObject() {

		// Each call returns a new instance.
		return new StmtCreditProvisionMasterRoleDataObject();

	}

}
