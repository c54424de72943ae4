/*
 * Describes the five columns of the StmtCreditProvisionMasterRole table as singleton component
 * constants, each given a column id from a shared counter in declaration order.
 * StmtCreditProvisionMasterRoleDefinition sizes its collection with getCount() and places each
 * constant at its column id, so the declaration order here fixes the column positions there.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.MasterRoleEnumeration;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * This class reflects the components of the abstract data type
 * StmtCreditProvisionMasterRole. It is immutable.
 * 
 */

public final class StmtCreditProvisionMasterRoleComponents extends AbstractComponent {

	/**
	 * Must stay declared above the constants, because static initializers run in textual order.
	 * Moved below them, its zero initializer would run after they were numbered, and getCount
	 * would return 0.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "StmtCreditProvisionMasterRole";

	private StmtCreditProvisionMasterRoleComponents(String columnName, boolean isKey, boolean isNullAllowed,
			Object dataType, String description, boolean isIterable, AbstractDataDefinition dataDefinition) {

		// Post-increment hands out ids 0, 1, 2 and so on, in the order the constants below are
		// created.
		super(COUNT++, columnName, isKey, isNullAllowed, dataType, description, isIterable, dataDefinition);

	}

	/**
	 * The first four constants are key columns that may not be null; their data type argument is a
	 * prototype value, either an empty String or an enumeration set to UNDEFINED.
	 */
	public static final StmtCreditProvisionMasterRoleComponents SHELF = new StmtCreditProvisionMasterRoleComponents(
			"Shelf", true, false, new String(), "Shelf", false, null);

	public static final StmtCreditProvisionMasterRoleComponents MNEMONIC = new StmtCreditProvisionMasterRoleComponents(
			"Mnemonic", true, false, new String(), "Mnemonic", false, null);

	public static final StmtCreditProvisionMasterRoleComponents EXTENSION = new StmtCreditProvisionMasterRoleComponents(
			"Extension", true, false, new String(), "Extension", false, null);

	public static final StmtCreditProvisionMasterRoleComponents TYPE = new StmtCreditProvisionMasterRoleComponents(
			"Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false,
			null);

	/**
	 * Column id 4, and the only non-key, nullable column.
	 */
	public static final StmtCreditProvisionMasterRoleComponents MASTER_ROLE = new StmtCreditProvisionMasterRoleComponents(
			"MasterRole", false, true, new MasterRoleEnumeration(MasterRoleEnumeration.UNDEFINED), "MasterRole", false,
			null);

	/**
	 * Returns the count of components in this abstract type.
	 * 
	 * @return the component count.
	 */
	public static int getCount() {

		// Returns 5 once class initialization has created all the constants.
		return COUNT;

	}

	/**
	 * Returns the name of the underlying table.
	 * 
	 * @return a table name.
	 */
	public String getTableName() {

		if (!isComposite())
			return StmtCreditProvisionMasterRoleComponents.TABLENAME;
		return getDataDefinition().getTableName();

	}

}
