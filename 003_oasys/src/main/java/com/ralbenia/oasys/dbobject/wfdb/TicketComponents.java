/*
 * Declares the Ticket table's thirteen columns as singleton constants, numbered 0 to 12 in
 * declaration order by a shared counter, with TICKET_I_D as the sole key. Each creation and
 * last-modified timestamp is paired with a separate string column. The state column's type is a
 * ticket-state enumeration created at its undefined value. SearchDefinition and
 * TicketConfirmEventDataObject reuse these constants.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.workflow.persistence.TicketStateEnumeration;

import java.sql.Timestamp;

public final class TicketComponents extends AbstractComponent
{
	/**
	 * Declared above the constants so that its reset to 0 comes before their numbering; once
	 * loaded it reads 13.
	 */
	private static int COUNT = 0;

	public static final String TABLENAME = "Ticket";

	private TicketComponents(String db_col_name, boolean primKey,
							 boolean nullable, Object underlying_type,
							 String desc, boolean composite,
							 AbstractDataDefinition definition)
	{
		super(COUNT++, db_col_name, primKey, nullable, underlying_type, desc, composite, definition);
	}

	/**
	 * Column 0 and the only key; SearchDataObject and TicketConfirmEventDataObject build their key
	 * strings from its value.
	 */
	public static final TicketComponents TICKET_I_D       = new TicketComponents("TicketID",            true,  false, new Integer(0), "TicketID", false, null);

	public static final TicketComponents CURRENT_QUEUE    = new TicketComponents("CurrentQueue",        false, true,  new String(), "CurrentQueue", false, null);
	public static final TicketComponents PREV_QUEUE       = new TicketComponents("PrevQueue",           false, true,  new String(), "PrevQueue", false, null);

	public static final TicketComponents ORIGINATOR       = new TicketComponents("Originator",          false, true,  new String(), "Originator", false, null);

	public static final TicketComponents CREATED_BY       = new TicketComponents("CreatedBy",           false, true,  new String(), "CreatedBy", false, null);
	/**
	 * An epoch Timestamp is passed as this column's underlying-type instance, and the string
	 * column after it is numbered 6.
	 */
	public static final TicketComponents CREATED_TIME_STAMP = new TicketComponents("CreatedTimeStamp",    false, true, new Timestamp(0), "CreatedTimeStamp", false, null);
	public static final TicketComponents CREATED_TIME_STAMP_T_Z = new TicketComponents("CreatedTimeStampTZ",    false, true, new String(), "CreatedTimeStampTZ", false, null);

	public static final TicketComponents LAST_MODIFIED_BY = new TicketComponents("LastModifiedBy",     false, true,  new String(), "LastModifiedBy", false, null);
	public static final TicketComponents LAST_MODIFIED_TIME_STAMP = new TicketComponents("LastModifiedTimeStamp",    false, true, new Timestamp(0), "LastModifiedTimeStamp", false, null);
	public static final TicketComponents LAST_MODIFIED_TIME_STAMP_T_Z = new TicketComponents("LastModifiedTimeStampTZ",    false, true, new String(), "LastModifiedTimeStampTZ", false, null);

	public static final TicketComponents STATUS           = new TicketComponents("Status",              false, true,  new String(), "Status", false, null);
	public static final TicketComponents TYPE           = new TicketComponents("Type",              false, true,  new String(), "Type", false, null);

	/**
	 * Passes a state enumeration set to UNDEFINED as the underlying type; as column 12, it is the
	 * last one numbered.
	 */
	public static final TicketComponents STATE            = new TicketComponents("State",               false, true,  new TicketStateEnumeration(TicketStateEnumeration.UNDEFINED), "State", false, null);

	public static int getCount()
	{
		return COUNT;
	}

	/**
	 * No Ticket column is composite, so each one returns "Ticket".
	 */
	public String getTableName()
	{
		if (!isComposite())
		{
			return TABLENAME;
		}
		else
		{
			return getDataDefinition().getTableName();
		}
	}
}
