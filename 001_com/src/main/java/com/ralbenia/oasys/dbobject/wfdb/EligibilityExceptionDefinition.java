/*
 * Assembles the single schema description of the EligibilityException table. A static collection
 * sized to the component count is filled with every column at its own id, and only then is the
 * shared instance built around it. getDataObject hands out a new empty data object of the matching
 * type on each call.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class EligibilityExceptionDefinition extends AbstractDataDefinition
{
	private EligibilityExceptionDefinition()
	{
		super(ELIGIBILITY_EXCEPTION_COLLECTION);
	}
	
	public String getTableName()
	{
		return "EligibilityException";
	}
	
	public int getCount()
	{
		return EligibilityExceptionComponents.getCount();
	}
	
	public String getClassName()
	{
		return "EligibilityExceptionDefinition";
	}
	public AbstractDataObject getDataObject()
	{
	  return new EligibilityExceptionDataObject();
	}

	/**
	 * Calling getCount here makes the components class initialise first, so the size is 6, not 0.
	 */
	private static OTCCollection ELIGIBILITY_EXCEPTION_COLLECTION = new OTCCollection(EligibilityExceptionComponents.getCount());
	
	static
	{
		// Each column goes in at the index equal to its column id, so collection position and id
		// agree.
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.TICKET_I_D,EligibilityExceptionComponents.TICKET_I_D.getColumnId());
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.DEAL,EligibilityExceptionComponents.DEAL.getColumnId());
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.EXCEPTION_TIMESTAMP,EligibilityExceptionComponents.EXCEPTION_TIMESTAMP.getColumnId());
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.MODULE,EligibilityExceptionComponents.MODULE.getColumnId());
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.FAILURE_REASON,EligibilityExceptionComponents.FAILURE_REASON.getColumnId());
		ELIGIBILITY_EXCEPTION_COLLECTION.insertElementAt(EligibilityExceptionComponents.FAILURE_DATA,EligibilityExceptionComponents.FAILURE_DATA.getColumnId());

	}
	
	/**
	 * This must come after the collection field and the static block, because static parts run top
	 * to bottom and the constructor needs the filled collection; placed above them, it would
	 * receive null.
	 */
	public static final EligibilityExceptionDefinition ELIGIBILITY_EXCEPTION_DEFINITION = new EligibilityExceptionDefinition();			
}
