/*
 * Query over ConversionTicketAge, bound to the shared definition; setComponentValue takes only
 * this table's component type and forwards it to DBQuery.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

public class ConversionTicketAgeQuery extends DBQuery {

	public ConversionTicketAgeQuery() {
		super(ConversionTicketAgeDefinition.CONVERSION_TICKET_AGE_DEFINITION);
	}
	
	public void setComponentValue(ConversionTicketAgeComponents agingComponent, Object value) {
		super.setComponentValue(agingComponent, value);
	}

}
