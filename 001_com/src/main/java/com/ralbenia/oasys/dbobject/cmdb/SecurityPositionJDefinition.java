/*
 * Builds the one row definition for the SecurityPosition table. A static collection sized from
 * SecurityPositionJComponents.getCount is filled in the static block with all 25 column
 * components, each given its own column id as its position. Only then is the single instance
 * created and handed that collection. The methods report the table name and count straight from
 * the components class, return a fixed class name, and make a new SecurityPositionJDataObject on
 * request.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * <p>
 * Description: Defines a row in the SecurityPosition table.
 * </p>
 */
public final class SecurityPositionJDefinition extends AbstractDataDefinition {

	/**
	 * Sized at 25, because calling getCount initializes SecurityPositionJComponents and all of its
	 * constants first.
	 */
	private static OTCCollection SECURITY_POSITION_J_COLLECTION = new OTCCollection(
			SecurityPositionJComponents.getCount());

	/**
	 * The only instance, assigned once after every insert in the static block.
	 */
	public static final SecurityPositionJDefinition SECURITY_POSITION_J_DEFINITION;

	static {

		// The calls follow the field order in SecurityPositionJComponents, so ids arrive as 0, 1,
		// 2 up to 24. Each insert position therefore equals the number of components already
		// inserted: SHELF goes in at 0 when none are present, and MNEMONIC at 1 after one.
		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SHELF,
				SecurityPositionJComponents.SHELF.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MNEMONIC,
				SecurityPositionJComponents.MNEMONIC.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.EXTENSION,
				SecurityPositionJComponents.EXTENSION.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.TYPE,
				SecurityPositionJComponents.TYPE.getColumnId());

		// SECURITY_I_D is the fifth and last key column, at id 4.
		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SECURITY_I_D,
				SecurityPositionJComponents.SECURITY_I_D.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SEC_TYPE,
				SecurityPositionJComponents.SEC_TYPE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ORIGINAL_FACE,
				SecurityPositionJComponents.ORIGINAL_FACE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENCY,
				SecurityPositionJComponents.CURRENCY.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENT_QUANTITY,
				SecurityPositionJComponents.CURRENT_QUANTITY.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SECURITY_DESCRIPTION,
				SecurityPositionJComponents.SECURITY_DESCRIPTION.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.COUPON,
				SecurityPositionJComponents.COUPON.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MATURITY_DATE,
				SecurityPositionJComponents.MATURITY_DATE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CUSIP,
				SecurityPositionJComponents.CUSIP.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.FACTOR,
				SecurityPositionJComponents.FACTOR.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.FACTOR_DATE,
				SecurityPositionJComponents.FACTOR_DATE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENT_PRICE,
				SecurityPositionJComponents.CURRENT_PRICE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.PRICING_DATE,
				SecurityPositionJComponents.PRICING_DATE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.PRICING_SOURCE,
				SecurityPositionJComponents.PRICING_SOURCE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MARKET_VALUE,
				SecurityPositionJComponents.MARKET_VALUE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.LOCATION,
				SecurityPositionJComponents.LOCATION.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ANTICIPATED,
				SecurityPositionJComponents.ANTICIPATED.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ANTICIPATED_DATE,
				SecurityPositionJComponents.ANTICIPATED_DATE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.POSITION_TYPE,
				SecurityPositionJComponents.POSITION_TYPE.getColumnId());

		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.DATED_DATE,
				SecurityPositionJComponents.DATED_DATE.getColumnId());

		// Id 24, the last of the 25 columns; a new column needs its own insert here after it.
		SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MARKET_VALUE_AFTER_HAIR_CUT,
				SecurityPositionJComponents.MARKET_VALUE_AFTER_HAIR_CUT.getColumnId());

		// Created only after all 25 inserts, so the superclass constructor receives the collection
		// with its columns in place.
		SECURITY_POSITION_J_DEFINITION = new SecurityPositionJDefinition();
	}

	/**
	 * Being private, it keeps SECURITY_POSITION_J_DEFINITION as the only instance; it passes the
	 * shared static collection to the superclass.
	 */
	private SecurityPositionJDefinition() {
		super(SECURITY_POSITION_J_COLLECTION);
	}

	/**
	 * Returns the table name for this definition.
	 * 
	 * @return the table name
	 */
	public String getTableName() {
		// Reads the name from the components class, so this definition and its non-composite
		// components both report SecurityPosition.
		return SecurityPositionJComponents.TABLENAME;
	}

	/**
	 * Returns the component count for this definition.
	 * 
	 * @return the count
	 */
	public int getCount() {
		// Delegates to the components class, so the count always matches the size the collection
		// was built with.
		return SecurityPositionJComponents.getCount();
	}

	/**
	 * Returns the name of the defining class.
	 * 
	 * @return the class name
	 */
	public String getClassName() {
		// A fixed string that must be edited by hand if the class is renamed.
		return "SecurityPositionJDefinition";
	}

	public AbstractDataObject getDataObject() {
		// Returns a new SecurityPositionJDataObject on every call rather than a shared one.
		return new SecurityPositionJDataObject();
	}

} // end class SecurityPositionJDefinition
