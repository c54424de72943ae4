/*
 * Lists the five columns of the StmtKeyTerm table as component constants numbered 0 to 4 by a
 * counter in declaration order. StmtKeyTermDefinition uses getCount() and these ids to build its
 * column collection.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;
import com.ralbenia.oasys.util.primitive.StatementKeyTermEnumeration;

/**
 * This class reflects the components of the abstract data type StmtKeyTerm. It
 * is immutable.
 * 
 */

public final class StmtKeyTermComponents extends AbstractComponent {

	/**
	 * Has to precede the constants, since an initializer placed after them would run later and set
	 * the count back to 0.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "StmtKeyTerm";

	private StmtKeyTermComponents(String columnName, boolean isKey, boolean isNullAllowed, Object dataType,
			String description, boolean isIterable, AbstractDataDefinition dataDefinition) {

		// Ids follow creation order: SHELF 0, MNEMONIC 1, EXTENSION 2, TYPE 3, KEY_TERM 4.
		super(COUNT++, columnName, isKey, isNullAllowed, dataType, description, isIterable, dataDefinition);

	}

	public static final StmtKeyTermComponents SHELF = new StmtKeyTermComponents("Shelf", true, false, new String(),
			"Shelf", false, null);

	public static final StmtKeyTermComponents MNEMONIC = new StmtKeyTermComponents("Mnemonic", true, false,
			new String(), "Mnemonic", false, null);

	public static final StmtKeyTermComponents EXTENSION = new StmtKeyTermComponents("Extension", true, false,
			new String(), "Extension", false, null);

	public static final StmtKeyTermComponents TYPE = new StmtKeyTermComponents(
			"Type", true, false,
			new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), 
			"Type", false, null);

	/**
	 * The only non-key column and the only one allowed to be null; its prototype is a
	 * StatementKeyTermEnumeration set to UNDEFINED.
	 */
	public static final StmtKeyTermComponents KEY_TERM = new StmtKeyTermComponents("KeyTerm", false, true,
			new StatementKeyTermEnumeration(StatementKeyTermEnumeration.UNDEFINED), "KeyTerm", false, null);

	/**
	 * Returns the count of components in this abstract type.
	 * 
	 * @return the component count.
	 */
	public static int getCount() {

		return COUNT;

	}

	/**
	 * Returns the name of the underlying table.
	 * 
	 * @return a table name.
	 */
	public String getTableName() {

		// Every constant in this class passes a null data definition, which is what the second
		// branch reads the name from.
		if (!isComposite())
			return StmtKeyTermComponents.TABLENAME;
		return getDataDefinition().getTableName();

	}

}
