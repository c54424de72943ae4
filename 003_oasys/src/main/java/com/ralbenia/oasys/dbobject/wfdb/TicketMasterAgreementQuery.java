package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

/** Update DB Query */
public class TicketMasterAgreementQuery extends DBQuery {

	// Constructor
	public TicketMasterAgreementQuery() {
		// Binds the query to the three-table Ticket/MANegotiation/WFRTWorklist layout.
		super(TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);
	}

	// Set the value of a component
	public void setComponentValue(TicketComponents ticketComponent, Object value) {
		// Overloads limit values to components of the three joined tables. Each forwards to the
		// same base setComponentValue.
		super.setComponentValue(ticketComponent, value);
	}

	// Set the value of a component
	public void setComponentValue(MANegotiationComponents transactionComponent, Object value) {
		super.setComponentValue(transactionComponent, value);
	}

	// Set the value of a component
	public void setComponentValue(WFRTWorklistComponents worklistComponent, Object value) {
		super.setComponentValue(worklistComponent, value);
	}

} // end of dbquery
