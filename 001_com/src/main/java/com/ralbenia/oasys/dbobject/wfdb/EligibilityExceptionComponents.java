/*
 * Describes the six columns of the EligibilityException table as fixed constants. Each constant is
 * built through the private constructor, which gives it the next column id from a shared counter.
 * The definition class reads getCount and each constant's column id to lay the columns out in a
 * collection, and the data object uses these constants as keys for its values.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

import java.sql.Timestamp;

public final class EligibilityExceptionComponents extends AbstractComponent
{
	private EligibilityExceptionComponents(String columnName, boolean isPrimaryKey, boolean isNullable, Object dataType, String description, boolean composite, AbstractDataDefinition dataDefinition)
	{
		// COUNT++ passes the current count and then increments it, so ids follow declaration
		// order: TICKET_I_D gets 0, DEAL gets 1, and so on up to FAILURE_DATA at 5.
		super(COUNT++,columnName, isPrimaryKey,isNullable, dataType, description, composite, dataDefinition);
	}
	
	public static int getCount()
	{
		return COUNT;
	}
	
	public String getTableName()
	{
		// A plain column reports this table, while a composite column reports the table of the
		// definition it was built with; every column here is plain.
		return this.isComposite()== false?TABLENAME:getDataDefinition().getTableName();
	}
	
	//Define static data members of the class here
	private static int COUNT = 0;
	
	public static final String TABLENAME = "EligibilityException";

	/**
	 * TicketID and Deal are both marked as primary key and not nullable, so a row is keyed by the
	 * pair.
	 */
	public static final EligibilityExceptionComponents TICKET_I_D = new EligibilityExceptionComponents("TicketID", true, false, new Integer(0), "TicketID", false, null);
	public static final EligibilityExceptionComponents DEAL = new EligibilityExceptionComponents("Deal", true, false, new Integer(0), "Deal", false, null);
	public static final EligibilityExceptionComponents EXCEPTION_TIMESTAMP = new EligibilityExceptionComponents("ExceptionTimestamp", false, true, new Timestamp(0), "ExceptionTimestamp", false, null);
	public static final EligibilityExceptionComponents MODULE = new EligibilityExceptionComponents("Module", false, true, new String(), "Module", false, null);
	public static final EligibilityExceptionComponents FAILURE_REASON = new EligibilityExceptionComponents("FailureReason", false, true, new String(), "FailureReason", false, null);
	public static final EligibilityExceptionComponents FAILURE_DATA = new EligibilityExceptionComponents("FailureData", false, true, new String(), "FailureData", false, null);
}
