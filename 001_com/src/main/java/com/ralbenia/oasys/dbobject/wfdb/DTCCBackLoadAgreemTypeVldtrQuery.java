package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * This class provides an implementation of the DBQuery for the
 * "DTCCBackLoadAgreemTypeVldtr" table.
 */
public class DTCCBackLoadAgreemTypeVldtrQuery extends DBQuery {

	/**
	 * The constructor for this class.
	 */
	public DTCCBackLoadAgreemTypeVldtrQuery() {
		super(
				DTCCBackLoadAgreemTypeVldtrDefinition.D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_DEFINITION);
	}

	/**
	 * Sets the value of one of the constraints for this query. If an invalid
	 * component is passed in, an exception will be thrown.
	 *
	 * @param DTCCBackLoadAgreemTypeVldtrComponent the component to be set
	 * @param value the value of the constraint
	 */
	public void setComponentValue(
			DTCCBackLoadAgreemTypeVldtrComponents DTCCBackLoadAgreemTypeVldtrComponent,
			Object value) {
		// The narrowed parameter type lets only this table's components through at compile time;
		// the exception for an invalid component can only come from the superclass.
		super
				.setComponentValue(DTCCBackLoadAgreemTypeVldtrComponent, value);
	}
}
