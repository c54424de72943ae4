/*
 * Builds the single Issue schema object from the thirteen Issue column constants. A static
 * collection sized by the component count receives every constant at its column id, including the
 * two composite columns that point at the category and links definitions. The shared instance is
 * constructed afterwards around the filled collection. getDataObject returns a fresh
 * IssueDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueDefinition extends AbstractDataDefinition
{
	private IssueDefinition()
	{
		super(ISSUE_COLLECTION);
	}
	
	public String getTableName()
	{
		return "Issue";
	}
	
	public int getCount()
	{
		return IssueComponents.getCount();
	}
	
	public String getClassName()
	{
		return "IssueDefinition";
	}
	public AbstractDataObject getDataObject()
	{
	  return new IssueDataObject();
	}

	/**
	 * The count read here is 13, because reading it initialises IssueComponents first, which in
	 * turn builds the nested category and links definitions.
	 */
	private static OTCCollection ISSUE_COLLECTION = new OTCCollection(IssueComponents.getCount());
	
	static
	{
		ISSUE_COLLECTION.insertElementAt(IssueComponents.ISSUE_I_D,IssueComponents.ISSUE_I_D.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.ISSUE_TYPE,IssueComponents.ISSUE_TYPE.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.REPLIES,IssueComponents.REPLIES.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.STATUS,IssueComponents.STATUS.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.CREATED_BY,IssueComponents.CREATED_BY.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.CREATED_DATE_TIME,IssueComponents.CREATED_DATE_TIME.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.CREATED_T_Z,IssueComponents.CREATED_T_Z.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.LAST_MODIFIED_BY,IssueComponents.LAST_MODIFIED_BY.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.LAST_MODIFIED,IssueComponents.LAST_MODIFIED.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.LAST_MODIFIED_T_Z,IssueComponents.LAST_MODIFIED_T_Z.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.EMAIL_NOTIFICATION,IssueComponents.EMAIL_NOTIFICATION.getColumnId());
		// The composite columns sit at indices 11 and 12, after all the plain columns.
		ISSUE_COLLECTION.insertElementAt(IssueComponents.ISSUE_CATEGORY,IssueComponents.ISSUE_CATEGORY.getColumnId());
		ISSUE_COLLECTION.insertElementAt(IssueComponents.ISSUE_LINKS,IssueComponents.ISSUE_LINKS.getColumnId());

	}
	
	/**
	 * This is created last so that the collection passed to the constructor is already populated.
	 */
	public static final IssueDefinition ISSUE_DEFINITION = new IssueDefinition();			
}
