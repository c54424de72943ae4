package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

//+==============================class WFRTActivityDefinition ========================================
/**
 * This class is generated for the WFRTActivity table. It should not be
 * modified. It and the corresponding table definition should be regenerated any
 * time there is a change to the database table. A full recompile should be done
 * when regenerating.
 */

public final class WFRTActivityDefinition extends AbstractDataDefinition {
	/**
	 * Sized from WFRTActivityComponents.getCount(). That call initializes the components class,
	 * and the Deadline definition with it, before this collection exists.
	 */
	private static OTCCollection W_F_R_T_ACTIVITY_COLLECTION = new OTCCollection(
			WFRTActivityComponents.getCount());

	// ============================static initializer=============================
	/* STATIC INITIALIZER */
	static {

		// Each column lands at its column id, from 0 for TICKET_I_D up to 6 for DEADLINE, whatever
		// the order of these calls.
		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.TICKET_I_D,
				WFRTActivityComponents.TICKET_I_D.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.PROCESS_I_D,
				WFRTActivityComponents.PROCESS_I_D.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.ACTIVITY_I_D,
				WFRTActivityComponents.ACTIVITY_I_D.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.STATE,
				WFRTActivityComponents.STATE.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.CREATED_TIME_STAMP,
				WFRTActivityComponents.CREATED_TIME_STAMP.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.LAST_MODIFIED_TIME_STAMP,
				WFRTActivityComponents.LAST_MODIFIED_TIME_STAMP.getColumnId());

		W_F_R_T_ACTIVITY_COLLECTION.insertElementAt(
				WFRTActivityComponents.DEADLINE,
				WFRTActivityComponents.DEADLINE.getColumnId());

	}

	/**
	 * Kept below the static block so the constructor receives the filled collection. Placed above
	 * the collection field, it would receive null.
	 */
	public static final WFRTActivityDefinition W_F_R_T_ACTIVITY_DEFINITION = new WFRTActivityDefinition();

	// ==============================constructor===================================
	/* CONSTRUCTOR */
	private WFRTActivityDefinition() {
		super(W_F_R_T_ACTIVITY_COLLECTION);
	}

	// =============================getTableName===================================
	/**
	 * Returnn Table Name
	 */
	public String getTableName() {
		return "WFRTActivity";
	}

	// =============================getCount=======================================
	/**
	 * This provides a means to iterate thru the members of the data definition.
	 * An example: If 'n' fields are defined then the getValue index goes from 0
	 * to n - 1.
	 */
	public int getCount() {
		return WFRTActivityComponents.getCount();
	}

	// ====================================getClassName===========================
	/**
	 * getClassName
	 * 
	 * @return String
	 */
	public String getClassName() {
		return "WFRTActivityDefinition";
	}

	// ====================================getDataObject======================
	/**
	 * getDataObject
	 * 
	 * @return AbstractDataObject
	 */
	public AbstractDataObject getDataObject() {
		return new WFRTActivityDataObject();
	}

	/**
	 * Names LAST_MODIFIED_TIME_STAMP as this table's last-modified column. CREATED_TIME_STAMP is
	 * not reported here.
	 */
	public AbstractComponent getLastModifiedComponent() {
		return WFRTActivityComponents.LAST_MODIFIED_TIME_STAMP;
	}

}
