package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Singleton description of the DTCCBackloadMsgTypeVldtr table, listing its four components by
 * column id.
 */
public final class DTCCBackloadMsgTypeVldtrDefinition extends
		AbstractDataDefinition {

	/**
	 * Sized from getCount(), which makes the components class finish creating its constants before
	 * the size is read.
	 */
	private static OTCCollection D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION = new OTCCollection(
			DTCCBackloadMsgTypeVldtrComponents.getCount());

	static {
		// Each call stores a component at its own column id, so the stored order is 0 to 3
		// whatever order these calls appear in.
		D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_PRODUCT,
				DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_PRODUCT
						.getColumnId());
		D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_SUB_PRODUCT,
				DTCCBackloadMsgTypeVldtrComponents.D_T_C_C_SUB_PRODUCT
						.getColumnId());
		D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackloadMsgTypeVldtrComponents.STATE,
				DTCCBackloadMsgTypeVldtrComponents.STATE.getColumnId());
		D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackloadMsgTypeVldtrComponents.MESSAGE_TYPE,
				DTCCBackloadMsgTypeVldtrComponents.MESSAGE_TYPE
						.getColumnId());
	}

	/**
	 * The static read-only public instance of this table definition.
	 */
	public static final DTCCBackloadMsgTypeVldtrDefinition D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_DEFINITION = new DTCCBackloadMsgTypeVldtrDefinition();

	/**
	 * The constructor for this class.<p>
	 *
	 * Access is private to ensure singleton.
	 */
	private DTCCBackloadMsgTypeVldtrDefinition() {
		// The collection is already filled here because the static block comes before the
		// singleton field in the file.
		super(D_T_C_C_BACKLOAD_MSG_TYPE_VLDTR_COLLECTION);
	}

	/**
	 * This method <b>MUST</b> be implemented. It is essential to the
	 * functioning of the object persistence system. Although Java reflection
	 * could be used to implement a "generic" form of this method, the
	 * performance impact has been considered too high for practical
	 * implementation.
	 *
	 * @return the name of the table associated with a particular DataObject
	 */
	public String getTableName() {
		return (DTCCBackloadMsgTypeVldtrComponents.TABLENAME);
	}

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public int getCount() {
		return (DTCCBackloadMsgTypeVldtrComponents.getCount());
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCBackloadMsgTypeVldtrDefinition");
	}

	/**
	 * This method <b>MUST</b> be implemented. It is essential to the
	 * functioning of the object persistence system. Although Java reflection
	 * could be used to implement a "generic" form of this method, the
	 * performance impact has been considered too high for practical
	 * implementation.
	 *
	 * @return the DataObject which corresponds to this table definition
	 */
	public AbstractDataObject getDataObject() {
		return (new DTCCBackloadMsgTypeVldtrDataObject());
	}
}
