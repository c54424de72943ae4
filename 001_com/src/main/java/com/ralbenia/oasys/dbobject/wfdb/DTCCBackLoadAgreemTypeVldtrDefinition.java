package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * This class provides an implementation of the AbstractDataDefinition for the
 * "DTCCBackLoadAgreemTypeVldtr" table.
 */
public final class DTCCBackLoadAgreemTypeVldtrDefinition extends
		AbstractDataDefinition {

	/**
	 * The collection of non-iterable DTCCBackLoadAgreemTypeVldtrComponents which
	 * are to be returned by the getComponentList method.
	 */
	private static OTCCollection D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_COLLECTION = new OTCCollection(
			DTCCBackLoadAgreemTypeVldtrComponents.getCount());

	static {
		// Each component is stored at the index given by its own column id, so positions follow
		// the components' declaration order, not the order of these calls. The collection was
		// sized from getCount(), and calling it makes the components class finish creating its
		// constants before the size is read.
		D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_PRODUCT,
				DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_PRODUCT
						.getColumnId());
		D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_SUB_PRODUCT,
				DTCCBackLoadAgreemTypeVldtrComponents.D_T_C_C_SUB_PRODUCT
						.getColumnId());
		D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_COLLECTION.insertElementAt(
				DTCCBackLoadAgreemTypeVldtrComponents.AGREEMENT_TYPE,
				DTCCBackLoadAgreemTypeVldtrComponents.AGREEMENT_TYPE
						.getColumnId());
	}

	/**
	 * The static read-only public instance of this table definition.
	 */
	public static final DTCCBackLoadAgreemTypeVldtrDefinition D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_DEFINITION = new DTCCBackLoadAgreemTypeVldtrDefinition();

	/**
	 * The constructor for this class.<p>
	 *
	 * Access is private to ensure singleton.
	 */
	private DTCCBackLoadAgreemTypeVldtrDefinition() {
		// The static block appears earlier in the file than the singleton field, so it has run and
		// filled the collection before it is handed to the superclass here.
		super(D_T_C_C_BACK_LOAD_AGREEM_TYPE_VLDTR_COLLECTION);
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
		return ("DTCCBackLoadAgreemTypeVldtr");
	}

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public int getCount() {
		return (DTCCBackLoadAgreemTypeVldtrComponents.getCount());
	}

	/**
	 *  Returns the name of the class
	 *
	 * @return the name of the class
	 */
	public String getClassName() {
		return ("DTCCBackLoadAgreemTypeVldtrDefinition");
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
		// Each call builds a new data object, so callers never share an instance through this
		// method.
		return (new DTCCBackLoadAgreemTypeVldtrDataObject());
	}
}
