/*
 * Defines the three MasterIndexTable column descriptors, numbered in declaration order by COUNT++:
 * IndexId 0, DocRootId 1, IndexName 2. As a result, getCount() ends at 3.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class MasterIndexTableComponents extends AbstractComponent {    

	/**
	 * Declared above the constants so that its zero is in place before they increment it, because
	 * static fields initialize top to bottom.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "MasterIndexTable";

	private MasterIndexTableComponents(
		String columnName,
		boolean isKey,
		boolean allowNull,
		Object dataType,
		String description,
		boolean isIterable,
		AbstractDataDefinition dataDefinition) {

		super(
			COUNT++,
			columnName,
			isKey,
			allowNull,
			dataType,
			description,
			isIterable,
			dataDefinition);
	}

	/**
	 * IndexId and DocRootId are both flagged as key and non-nullable, while IndexName allows null.
	 */
	public static final MasterIndexTableComponents INDEX_ID = new MasterIndexTableComponents("IndexId",
		true,
		false,
		new Integer(0),
		"IndexId",
		false,
		null);
	public static final MasterIndexTableComponents DOC_ROOT_ID = new MasterIndexTableComponents("DocRootId",
		true,
		false,
		new Integer(0),
		"DocRootId",
		false,
		null);
	public static final MasterIndexTableComponents INDEX_NAME = new MasterIndexTableComponents("IndexName",
		false,
		true,
		new String(),
		"IndexName",
		false,
		null);

	public static int getCount() {
		return COUNT;
	}

	public String getTableName() {
		if(!this.isComposite())
			return MasterIndexTableComponents.TABLENAME;
		else
		return this.getDataDefinition().getTableName();
	}
	
}
