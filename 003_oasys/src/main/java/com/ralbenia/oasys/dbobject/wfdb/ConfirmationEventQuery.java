package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Query over the ConfirmationEvent definition. Its typed setter accepts only
 * ConfirmationEventComponents keys.
 */
public class ConfirmationEventQuery extends DBQuery {

    /** 
	 * Constructor for ConfirmationEventQuery.
	 */
	public ConfirmationEventQuery() {
		super (ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION);
	}
	
	/**
	 * set the ConfirmationEventComponents with its value
	 * @param confirmationEventComponent, ConfirmationEventComponents
	 * @param value, Object
	 */
	public void setComponentValue (ConfirmationEventComponents confirmationEventComponent, 
								   Object value) {
		super.setComponentValue(confirmationEventComponent, value);
	}

}
