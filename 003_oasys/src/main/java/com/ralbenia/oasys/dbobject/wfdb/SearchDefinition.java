/*
 * Describes a result layout that spans two tables, placing chosen Ticket and MANegotiation columns
 * in one collection at consecutive positions. A single definition is built after the block fills
 * the collection, and its data objects are SearchDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class SearchDefinition extends AbstractDataDefinition
{
	private static OTCCollection SEARCH_COLLECTION = new OTCCollection(8);

	public static final SearchDefinition SEARCH_DEFINITION;
	
	static
	{
		// Positions come from this local counter rather than getColumnId, because each component's
		// id counts within its own table. CREATED_BY is column 4 of Ticket but lands at position 2
		// here.
		int columnPosition = 0;
		
		// this must reflect the order of appearance in the DB!!!
		SEARCH_COLLECTION.insertElementAt(TicketComponents.TICKET_I_D, columnPosition++);

		SEARCH_COLLECTION.insertElementAt(TicketComponents.CURRENT_QUEUE, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TicketComponents.CREATED_BY, columnPosition++);
        SEARCH_COLLECTION.insertElementAt(TicketComponents.LAST_MODIFIED_BY, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TicketComponents.STATUS, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(TicketComponents.ORIGINATOR, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_INDUSTRY_TYPE, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(MANegotiationComponents.COUNTER_PARTY_NAME, columnPosition++);
		SEARCH_COLLECTION.insertElementAt(MANegotiationComponents.REQUESTOR_BUSINESS, columnPosition++);

		// built only once the collection is filled
		SEARCH_DEFINITION = new SearchDefinition();
	}

	/**
	 * Constructor for SearchDefinition.
	 */
	private SearchDefinition()
	{
		super(SEARCH_COLLECTION);
	}

	/**
	 * Returns null, since the layout belongs to no single table.
	 */
	public String getTableName()
	{
		return null;
	}

	public int getCount()
	{
		// Reports the number of entries the collection holds, since no single components class
		// covers this layout.
		return SEARCH_COLLECTION.size(); 
	}

	public String getClassName()
	{
		return "SearchDefinition";
	}

	public AbstractDataObject getDataObject()
	{
		return new SearchDataObject();
	}
}
