package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.workflow.persistence.WFRTWorklistComponents;

/**
 * A row of the Ticket, MANegotiation and WFRTWorklist layout, with one setter and getter overload
 * per component enum, all forwarding to the base class.
 */
public class TicketMasterAgreementDataObject extends AbstractDataObject {

	/** Constructor */
	public TicketMasterAgreementDataObject() {
		super(TicketMasterAgreementDefinition.TICKET_MASTERAGREEMENT_DEFINITION);
	}

	// Set the value of a component
	public void setValue(TicketComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	// Set the value of a component
	public void setValue(MANegotiationComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	// Set the value of a component
	public void setValue(WFRTWorklistComponents componentObject, Object value) {
		super.setValue(componentObject, value);
	}

	// Get a component from the data object
	public Object getValue(TicketComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(MANegotiationComponents componentObject) {
		return super.getValue(componentObject);
	}

	public Object getValue(WFRTWorklistComponents componentObject) {
		return super.getValue(componentObject);
	}

	public String getClassName() {
		return "TicketMasterAgreementDataObject";
	}

	/**
	 * The key is the ticket id alone, so negotiation and worklist values never affect it. A null
	 * id yields "null".
	 */
	public String getKeyValueString() {
		String keyValueString = "";
		Object keyValue;

		//
		// always add the TicketID
		//
		keyValue = getValue(TicketComponents.TICKET_I_D);
		if (keyValue != null) {
			keyValueString += keyValue.toString();
		} else {
			keyValueString += "null";
		}

		return keyValueString;
	}
}
