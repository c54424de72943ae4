package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class provides an implementation of the AbstractComponent for the
 * DTCCBackloadMsgTypeVldtr table.
 */
public final class DTCCBackloadMsgTypeVldtrComponents extends
		AbstractComponent {

	/**
	 * The read-only constant which is the name of the table that is associated
	 * with this class.
	 */
	public static final String TABLENAME = "DTCCBackloadMsgTypeVldtr";

	/**
	 * This variable is incremented each time a new DTCCBackloadMsgTypeVldtrComponents is
	 * created.  It is read directly by the child of AbstractComponent.
	 */
	private static int COUNT = 0;

	/**
	 * The private constructor used to build each instances.
	 *
	 * @param columnName the name of the table column that corresponds to this
	 *                   component
	 * @param isKey indicates whether this component is part of the key for
	 *              the table
	 * @param allowsNull indicates whether this component may be NULL
	 * @param dataType an object which either is of the java.lang.*
	 *                 equivalent of the type of data stored in this component;
	 *                 that is, Short, Integer, String, etc., or, it is an
	 *                 AbstractDataObject
	 * @param description a short description of this component, which is
	 *                    suitable to be displayed to an end user
	 * @param iterable true if this component should <b>NOT</b> be included in
	 *                 AbstractDataDefinition.getComponentList()
	 * @param dataDefinition a reference to the data definition of the enclosed
	 *                       AbstractDataObject. Note in this case the dataType
	 *                       field should be the java.lang.String version of
	 *                       the data type of the key of the enclosed
	 *                       AbstractDataObject.
	 */
	private DTCCBackloadMsgTypeVldtrComponents(String columnName,
			boolean isKey, boolean allowsNull, Object dataType,
			String description, boolean iterable,
			AbstractDataDefinition dataDefinition) {
		// Each new instance takes the current COUNT as its column id and then raises it, so the
		// constants below get ids 0 to 3 in declaration order, and reordering them changes every
		// id. COUNT must stay declared above the constants, or its initializer would run after
		// them and reset it to 0.
		super(COUNT++, columnName, isKey, allowsNull, dataType, description,
				iterable, dataDefinition);
	}

	/**
	 * The two product columns form the key and may not be null; State and MessageType are nullable
	 * and not part of the key. The empty string only marks the column's data type.
	 */
	public static final DTCCBackloadMsgTypeVldtrComponents D_T_C_C_PRODUCT = new DTCCBackloadMsgTypeVldtrComponents(
			"DTCCProduct", true, false, new String(), "DTCCProduct", false,
			null);
	public static final DTCCBackloadMsgTypeVldtrComponents D_T_C_C_SUB_PRODUCT = new DTCCBackloadMsgTypeVldtrComponents(
			"DTCCSubProduct", true, false, new String(), "DTCCSubProduct",
			false, null);
	public static final DTCCBackloadMsgTypeVldtrComponents STATE = new DTCCBackloadMsgTypeVldtrComponents(
			"State", false, true, new String(), "State", false, null);

	public static final DTCCBackloadMsgTypeVldtrComponents MESSAGE_TYPE = new DTCCBackloadMsgTypeVldtrComponents(
			"MessageType", false, true, new String(), "MessageType",
			false, null);

	/**
	 * Returns the number of components.
	 *
	 * @return the number of components
	 */
	public static int getCount() {
		// Equals 4 once the class is initialized; the definition sizes its collection from this.
		return (COUNT);
	}

	/**
	 * @return the name of the table associated with this class
	 */
	public String getTableName() {
		// A composite component reports the table of its enclosed data definition instead of this
		// one.
		if (!isComposite()) {
			return (DTCCBackloadMsgTypeVldtrComponents.TABLENAME);
		}

		return (getDataDefinition().getTableName());
	}
}
