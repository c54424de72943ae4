/*
 * Builds the single IssueLinks schema object. The static block files each of the seven column
 * constants in a collection at its column id, and the shared instance is constructed after that
 * around the collection. IssueComponents refers to this instance as the definition of its
 * composite links column.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IssueLinksDefinition extends AbstractDataDefinition
{
	private IssueLinksDefinition()
	{
		super(ISSUE_LINKS_COLLECTION);
	}
	
	public String getTableName()
	{
		return "IssueLinks";
	}
	
	public int getCount()
	{
		return IssueLinksComponents.getCount();
	}
	
	public String getClassName()
	{
		return "IssueLinksDefinition";
	}
	public AbstractDataObject getDataObject()
	{
	  return new IssueLinksDataObject();
	}

	/**
	 * The collection is sized from getCount, which initialises IssueLinksComponents first and so
	 * yields 7.
	 */
	private static OTCCollection ISSUE_LINKS_COLLECTION = new OTCCollection(IssueLinksComponents.getCount());
	
	static
	{
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.ISSUE_I_D,IssueLinksComponents.ISSUE_I_D.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.DEAL,IssueLinksComponents.DEAL.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.TRANSACTION_I_D,IssueLinksComponents.TRANSACTION_I_D.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.TICKET_I_D,IssueLinksComponents.TICKET_I_D.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.PAYMENT_I_D,IssueLinksComponents.PAYMENT_I_D.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.BREAK_I_D,IssueLinksComponents.BREAK_I_D.getColumnId());
		ISSUE_LINKS_COLLECTION.insertElementAt(IssueLinksComponents.COMPANY,IssueLinksComponents.COMPANY.getColumnId());

	}
	
	/**
	 * This is kept last in the class because the static parts run top to bottom and the
	 * constructor needs the filled collection.
	 */
	public static final IssueLinksDefinition ISSUE_LINKS_DEFINITION = new IssueLinksDefinition();			
}
