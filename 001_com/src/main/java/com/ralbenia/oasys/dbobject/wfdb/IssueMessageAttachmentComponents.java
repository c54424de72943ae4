/*
 * Describes the three columns of the IssueMessageAttachment table, numbered 0 to 2 by the counter
 * in the private constructor. All three are primary key and not nullable, so a row is identified
 * by the combination of IssueID, MessageID and Attachment.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class IssueMessageAttachmentComponents extends AbstractComponent
{
	private IssueMessageAttachmentComponents(String columnName, boolean isPrimaryKey, boolean isNullable, Object dataType, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++,columnName, isPrimaryKey,isNullable, dataType, description, composite, dataDefinition);
	}
	
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		// No column here is composite, so this always returns IssueMessageAttachment.
		return this.isComposite()== false?TABLENAME:getDataDefinition().getTableName();
	}
	
	//Define static data members of the class here
	private static int COUNT = 0;
	
	public static final String TABLENAME = "IssueMessageAttachment";

	public static final IssueMessageAttachmentComponents ISSUE_I_D = new IssueMessageAttachmentComponents("IssueID", true, false, new Integer(0), "IssueID", false, null);
	public static final IssueMessageAttachmentComponents MESSAGE_I_D = new IssueMessageAttachmentComponents("MessageID", true, false, new Integer(0), "MessageID", false, null);
	/**
	 * As the last constant, ATTACHMENT gets id 2 and leaves getCount at 3.
	 */
	public static final IssueMessageAttachmentComponents ATTACHMENT = new IssueMessageAttachmentComponents("Attachment", true, false, new String(), "Attachment", false, null);
}
