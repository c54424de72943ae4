/*
 * Builds one flattened column layout from three definitions, Ticket, then MANegotiation, then the
 * WFRT worklist, and exposes it as a shared singleton. A static block copies each non-composite
 * component of each definition, in iterator order, into consecutive positions. The private
 * constructor hands the result to the base definition. getTableName returns null, getAllTableNames
 * names the three backing tables, and getCount sums all three component counts.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistDefinition;

import java.util.Iterator;

/** Ticket MasterAgreement DBDefinition Object */
public final class TicketMasterAgreementDefinition extends AbstractDataDefinition {

	private static OTCCollection TICKET_MASTERAGREEMENT_COLLECTION = 
    new OTCCollection(
        TicketComponents.getCount()
        +
        MANegotiationComponents.getCount());

	static {

		// All three loops share this counter, and it advances only when a component is copied. For
		// example, 13 copied Ticket columns and 5 copied MANegotiation columns would put the first
		// worklist column at position 18.
		int columnPosition = 0;
		TicketComponents ticketComponent;
		MANegotiationComponents transactionComponent;
		WFRTWorklistComponents worklistComponent;

		for (Iterator iter = TicketDefinition.TICKET_DEFINITION.getComponentIterator(); iter.hasNext();) {
			ticketComponent = (TicketComponents) iter.next();
			if (!ticketComponent.isComposite()) {
				TICKET_MASTERAGREEMENT_COLLECTION.insertElementAt(ticketComponent, columnPosition++);
			}
		}

		for (Iterator iter = MANegotiationDefinition.M_A_NEGOTIATION_DEFINITION.getComponentIterator(); iter.hasNext();) {
			transactionComponent = (MANegotiationComponents) iter.next();
			if (!transactionComponent.isComposite()) {
				TICKET_MASTERAGREEMENT_COLLECTION.insertElementAt(transactionComponent, columnPosition++);
			}
		}
		
		// This loop runs last, so worklist columns always follow the Ticket and MANegotiation
		// columns in the layout.
		for (Iterator iter = WFRTWorklistDefinition.W_F_R_T_WORKLIST_DEFINITION.getComponentIterator(); iter
				.hasNext();) {
			worklistComponent = (WFRTWorklistComponents) iter.next();
			if (!worklistComponent.isComposite()) {
				TICKET_MASTERAGREEMENT_COLLECTION.insertElementAt(worklistComponent, columnPosition++);
			}
		}
		
		
	}

	/**
	 * This field must follow the static block so the constructor receives the filled collection.
	 */
	public final static TicketMasterAgreementDefinition TICKET_MASTERAGREEMENT_DEFINITION = new TicketMasterAgreementDefinition();

	private TicketMasterAgreementDefinition() {
		super(TICKET_MASTERAGREEMENT_COLLECTION);
	}

	//
	// Definition Interface
	// 

	// Spans several tables, so there is no single table name
	public String getTableName() {
		return null;
	}

	public OTCCollection getAllTableNames() {
		// Every call builds a new collection, so a caller can change it without affecting this
		// definition.
		OTCCollection allTableNames = new OTCCollection();
		allTableNames.add("Ticket");
		allTableNames.add("MANegotiation");
		allTableNames.add("WFRTWorklist");
		return allTableNames;
	}
  
  // Number of columns in the Definition
	public int getCount() {
		return 
      TicketComponents.getCount()
      +
      MANegotiationComponents.getCount()
			+ WFRTWorklistComponents.getCount();
	}

	public String getClassName() {
		return "TicketMasterAgreementDefinition";
	}

	// Create an instance of the class from the Definition
	public AbstractDataObject getDataObject() {
		return new TicketMasterAgreementDataObject();
	}

} // End Of DBDefinition
