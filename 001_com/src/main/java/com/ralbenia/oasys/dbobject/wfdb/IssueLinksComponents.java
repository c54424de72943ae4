/*
 * Describes the seven columns of the IssueLinks table as constants numbered 0 to 6 by the counter
 * in the private constructor. IssueID is the sole key. The other columns are nullable Integer ids
 * plus a nullable Company string, so any of them may be left empty.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IssueLinksComponents extends AbstractComponent
{
	private IssueLinksComponents(String columnName, boolean isPrimaryKey, boolean isNullable, Object dataType, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++,columnName, isPrimaryKey,isNullable, dataType, description, composite, dataDefinition);
	}
	
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		// No column here is composite, so each one returns IssueLinks.
		return this.isComposite()== false?TABLENAME:getDataDefinition().getTableName();
	}
	
	//Define static data members of the class here
	private static int COUNT = 0;
	
	public static final String TABLENAME = "IssueLinks";

	/**
	 * Declaration order fixes the ids: ISSUE_I_D is 0 and COMPANY is 6, and reordering these lines
	 * changes every column id.
	 */
	public static final IssueLinksComponents ISSUE_I_D = new IssueLinksComponents("IssueID", true, false, new Integer(0), "IssueID", false, null);
	public static final IssueLinksComponents DEAL = new IssueLinksComponents("Deal", false, true, new Integer(0), "Deal", false, null);
	public static final IssueLinksComponents TRANSACTION_I_D = new IssueLinksComponents("TransactionID", false, true, new Integer(0), "TransactionID", false, null);
	public static final IssueLinksComponents TICKET_I_D = new IssueLinksComponents("TicketID", false, true, new Integer(0), "TicketID", false, null);
	public static final IssueLinksComponents PAYMENT_I_D = new IssueLinksComponents("PaymentID", false, true, new Integer(0), "PaymentID", false, null);
	public static final IssueLinksComponents BREAK_I_D = new IssueLinksComponents("BreakID", false, true, new Integer(0), "BreakID", false, null);
	public static final IssueLinksComponents COMPANY = new IssueLinksComponents("Company", false, true, new String(), "Company", false, null);
}
