/*
 * Describes the thirteen columns of the Issue table, numbered 0 to 12 in declaration order by the
 * counter in the private constructor. The first eleven are plain columns whose sample values are
 * of Integer, String, Timestamp or IndicatorEnumeration type. The last two are composite columns
 * that embed a whole IssueCategory or IssueLinks row and carry that table's definition.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;

import java.sql.Timestamp;

public final class IssueComponents extends AbstractComponent
{
	private IssueComponents(String columnName, boolean isPrimaryKey, boolean isNullable, Object dataType, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		super(COUNT++,columnName, isPrimaryKey,isNullable, dataType, description, composite, dataDefinition);
	}
	
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		// For ISSUE_CATEGORY this returns IssueCategory and for ISSUE_LINKS it returns IssueLinks,
		// both taken from their definitions; all other columns return Issue.
		return this.isComposite()== false?TABLENAME:getDataDefinition().getTableName();
	}
	
	//Define static data members of the class here
	private static int COUNT = 0;
	
	public static final String TABLENAME = "Issue";

	/**
	 * IssueID is the only key and the only column that is not nullable.
	 */
	public static final IssueComponents ISSUE_I_D = new IssueComponents("IssueID", true, false, new Integer(0), "IssueID", false, null);
	public static final IssueComponents ISSUE_TYPE = new IssueComponents("IssueType", false, true, new String(), "IssueType", false, null);
	public static final IssueComponents REPLIES = new IssueComponents("Replies", false, true, new Integer(0), "Replies", false, null);
	public static final IssueComponents STATUS = new IssueComponents("Status", false, true, new String(), "Status", false, null);
	public static final IssueComponents CREATED_BY = new IssueComponents("CreatedBy", false, true, new String(), "CreatedBy", false, null);
	public static final IssueComponents CREATED_DATE_TIME = new IssueComponents("CreatedDateTime", false, true, new Timestamp(0), "CreatedDateTime", false, null);
	public static final IssueComponents CREATED_T_Z = new IssueComponents("CreatedTZ", false, true, new String(), "CreatedTZ", false, null);
	public static final IssueComponents LAST_MODIFIED_BY = new IssueComponents("LastModifiedBy", false, true, new String(), "LastModifiedBy", false, null);
	public static final IssueComponents LAST_MODIFIED = new IssueComponents("LastModified", false, true, new Timestamp(0), "LastModified", false, null);
	public static final IssueComponents LAST_MODIFIED_T_Z = new IssueComponents("LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);
	public static final IssueComponents EMAIL_NOTIFICATION = new IssueComponents("EmailNotification", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "EmailNotification", false, null);
	/**
	 * Constructing the sample IssueCategoryDataObject initialises IssueCategoryDefinition, and
	 * through it IssueCategoryComponents, before this constant receives id 11. Because composite
	 * is true, getTableName defers to the definition passed in.
	 */
	public static final IssueComponents ISSUE_CATEGORY = new IssueComponents("IssueCategory", false, true, new IssueCategoryDataObject(), "IssueCategory", true, IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION);
	/**
	 * The links table follows the same pattern; this is the last constant, so getCount ends at 13.
	 */
	public static final IssueComponents ISSUE_LINKS = new IssueComponents("IssueLinks", false, true, new IssueLinksDataObject(), "IssueLinks", true, IssueLinksDefinition.ISSUE_LINKS_DEFINITION);

}
