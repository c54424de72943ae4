/*
 * Describes the six columns of the IssueCategory table as constants, numbered 0 to 5 in
 * declaration order by a shared counter bumped in the private constructor. Only IssueID is a key
 * and not nullable; the other five are nullable strings.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IssueCategoryComponents extends AbstractComponent
{
	private IssueCategoryComponents(String columnName, boolean isPrimaryKey, boolean isNullable, Object dataType, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++,columnName, isPrimaryKey,isNullable, dataType, description, composite, dataDefinition);
	}
	
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		// A composite column takes its table name from its own definition; every column here is
		// non-composite, so each one yields IssueCategory.
		return this.isComposite()== false?TABLENAME:getDataDefinition().getTableName();
	}
	
	//Define static data members of the class here
	private static int COUNT = 0;
	
	public static final String TABLENAME = "IssueCategory";

	/**
	 * The counter must be set to 0 before these initialisers run; if its declaration moved below
	 * them, it would reset getCount to 0 after the columns were numbered.
	 */
	public static final IssueCategoryComponents ISSUE_I_D = new IssueCategoryComponents("IssueID", true, false, new Integer(0), "IssueID", false, null);
	public static final IssueCategoryComponents PRODUCT = new IssueCategoryComponents("Product", false, true, new String(), "Product", false, null);
	public static final IssueCategoryComponents SUBJECT = new IssueCategoryComponents("Subject", false, true, new String(), "Subject", false, null);
	public static final IssueCategoryComponents SUB_TEXT = new IssueCategoryComponents("SubText", false, true, new String(), "SubText", false, null);
	public static final IssueCategoryComponents CATEGORY = new IssueCategoryComponents("Category", false, true, new String(), "Category", false, null);
	public static final IssueCategoryComponents PRIORITY = new IssueCategoryComponents("Priority", false, true, new String(), "Priority", false, null);
}
