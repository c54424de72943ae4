/*
 * Builds the one IssueCategory schema object. Its static block places each column constant in a
 * collection at the index given by its column id, and the instance is created last around that
 * collection. It reports the table name and column count, and it creates empty IssueCategory data
 * objects.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueCategoryDefinition extends AbstractDataDefinition
{
	private IssueCategoryDefinition()
	{
		super(ISSUE_CATEGORY_COLLECTION);
	}
	
	public String getTableName()
	{
		return "IssueCategory";
	}
	
	public int getCount()
	{
		return IssueCategoryComponents.getCount();
	}
	
	public String getClassName()
	{
		return "IssueCategoryDefinition";
	}
	public AbstractDataObject getDataObject()
	{
	  return new IssueCategoryDataObject();
	}

	/**
	 * Reading the count triggers initialisation of the components, so the collection is sized for
	 * all six columns.
	 */
	private static OTCCollection ISSUE_CATEGORY_COLLECTION = new OTCCollection(IssueCategoryComponents.getCount());
	
	static
	{
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.ISSUE_I_D,IssueCategoryComponents.ISSUE_I_D.getColumnId());
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.PRODUCT,IssueCategoryComponents.PRODUCT.getColumnId());
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.SUBJECT,IssueCategoryComponents.SUBJECT.getColumnId());
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.SUB_TEXT,IssueCategoryComponents.SUB_TEXT.getColumnId());
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.CATEGORY,IssueCategoryComponents.CATEGORY.getColumnId());
		ISSUE_CATEGORY_COLLECTION.insertElementAt(IssueCategoryComponents.PRIORITY,IssueCategoryComponents.PRIORITY.getColumnId());

	}
	
	/**
	 * This must stay below the collection field and the static block, which run in textual order;
	 * otherwise the constructor would be handed null.
	 */
	public static final IssueCategoryDefinition ISSUE_CATEGORY_DEFINITION = new IssueCategoryDefinition();			
}
