/*
 * Defines the four DocumentRoot column descriptors, numbered 0 to 3 in declaration order by the
 * COUNT++ in the private constructor. DocRootId is the only key and the only non-nullable column.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DocumentRootComponents extends AbstractComponent {    

	/**
	 * Declared before the constants so its 0 is set before they count up, since static fields
	 * initialize top to bottom. After the four constants, getCount() returns 4.
	 */
	private static int COUNT = 0;
	public static final String TABLENAME = "DocumentRoot";

	private DocumentRootComponents(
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

	public static final DocumentRootComponents DOC_ROOT_ID = new DocumentRootComponents("DocRootId",
		true,
		false,
		new Integer(0),
		"DocRootId",
		false,
		null);
	public static final DocumentRootComponents APPLICATION_ID = new DocumentRootComponents("ApplicationId",
		false,
		true,
		new Integer(0),
		"ApplicationId",
		false,
		null);
	public static final DocumentRootComponents DOC_ROOT_NAME = new DocumentRootComponents("DocRootName",
		false,
		true,
		new String(),
		"DocRootName",
		false,
		null);
	public static final DocumentRootComponents DOC_ROOT_PATH = new DocumentRootComponents("DocRootPath",
		false,
		true,
		new String(),
		"DocRootPath",
		false,
		null);

	public static int getCount() {
		return COUNT;
	}

	/**
	 * Returns the fixed name unless the component is composite; then it returns the attached
	 * definition's name.
	 */
	public String getTableName() {
		if(!this.isComposite())
			return DocumentRootComponents.TABLENAME;
		else
		return this.getDataDefinition().getTableName();
	}
	
}
