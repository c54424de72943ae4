package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class provides an implementation of the DBQuery for the
 * DTCCBackloadMsgTypeVldtr table.
 */
public class DTCCBackloadMsgTypeVldtrQuery extends DBQuery {

	/**
	 * The constructor for this class.
	 */
	public DTCCBackloadMsgTypeVldtrQuery() {
		super(
				DTCCBackloadMsgTypeVldtrDefinition.D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_DEFINITION);
	}

	/**
	 * Sets the value of one of the constraints for this query. If an invalid
	 * component is passed in, an exception will be thrown.
	 *
	 * @param component the component to be set
	 * @param value the value of the constraint
	 */
	public void setComponentValue(
			DTCCBackloadMsgTypeVldtrComponents component, Object value) {
		// The typed parameter lets only this table's components through at compile time; an
		// invalid one makes the superclass throw.
		super.setComponentValue(component, value);
	}
}
