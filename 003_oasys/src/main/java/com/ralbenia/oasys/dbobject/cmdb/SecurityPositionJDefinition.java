/*
 * Builds the single shared definition of the SecurityPosition table. A static block fills an
 * OTCCollection with the SecurityPositionJComponents columns, each inserted at its own column id,
 * and the private constructor hands that filled collection to AbstractDataDefinition. Static
 * initializers run in textual order, so the collection, its filling and then the singleton are
 * created in that sequence. getDataObject is the factory for empty SecurityPositionJDataObject
 * rows, whose constructor points back at SECURITY_POSITION_J_DEFINITION, the same instance that
 * SecurityPositionQuery passes to DBQuery.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Definition of the [SecurityPosition] table; its data objects are
 * SecurityPositionJDataObject instances.
 */

public final class SecurityPositionJDefinition extends AbstractDataDefinition {
	/**
	 * Capacity is read from SecurityPositionJComponents.getCount(), so the components class is
	 * initialized before this collection is built.
	 */
	private static OTCCollection SECURITY_POSITION_J_COLLECTION =
		new OTCCollection(SecurityPositionJComponents.getCount());

	static {
        // Each component goes in at the index given by its own column id rather than by the order
        // of these calls. A column constant added to SecurityPositionJComponents gets no slot in
        // this collection unless a matching line is added here.
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SHELF, SecurityPositionJComponents.SHELF.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MNEMONIC, SecurityPositionJComponents.MNEMONIC.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.EXTENSION, SecurityPositionJComponents.EXTENSION.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.TYPE, SecurityPositionJComponents.TYPE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SECURITY_I_D, SecurityPositionJComponents.SECURITY_I_D.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SEC_TYPE, SecurityPositionJComponents.SEC_TYPE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ORIGINAL_FACE, SecurityPositionJComponents.ORIGINAL_FACE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENCY, SecurityPositionJComponents.CURRENCY.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENT_QUANTITY, SecurityPositionJComponents.CURRENT_QUANTITY.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.SECURITY_DESCRIPTION, SecurityPositionJComponents.SECURITY_DESCRIPTION.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.COUPON, SecurityPositionJComponents.COUPON.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MATURITY_DATE, SecurityPositionJComponents.MATURITY_DATE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CUSIP, SecurityPositionJComponents.CUSIP.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.FACTOR, SecurityPositionJComponents.FACTOR.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.FACTOR_DATE, SecurityPositionJComponents.FACTOR_DATE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.CURRENT_PRICE, SecurityPositionJComponents.CURRENT_PRICE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.PRICING_DATE, SecurityPositionJComponents.PRICING_DATE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.PRICING_SOURCE, SecurityPositionJComponents.PRICING_SOURCE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.MARKET_VALUE, SecurityPositionJComponents.MARKET_VALUE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.LOCATION, SecurityPositionJComponents.LOCATION.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ANTICIPATED, SecurityPositionJComponents.ANTICIPATED.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.ANTICIPATED_DATE, SecurityPositionJComponents.ANTICIPATED_DATE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.POSITION_TYPE, SecurityPositionJComponents.POSITION_TYPE.getColumnId());
        SECURITY_POSITION_J_COLLECTION.insertElementAt(SecurityPositionJComponents.DATED_DATE, SecurityPositionJComponents.DATED_DATE.getColumnId());
        
	}

	/**
	 * Must stay below the static block. Static initializers run top to bottom, so moving this line
	 * higher would run the constructor before the collection is filled, or while it is still null.
	 */
	public static final SecurityPositionJDefinition SECURITY_POSITION_J_DEFINITION =
		new SecurityPositionJDefinition();

	/**
	 * Private, so the public constant is the only instance; data objects and queries all reach the
	 * table through it.
	 */
	private SecurityPositionJDefinition() {
		super(SECURITY_POSITION_J_COLLECTION);
	}

	public String getTableName() {
		// Literal table name, not read from a TABLENAME constant in the components class.
		return "SecurityPosition";
	}

	/**
	 * Reads the count from SecurityPositionJComponents on each call instead of keeping its own
	 * copy.
	 */
	public int getCount() {
		return SecurityPositionJComponents.getCount();
	}

	public String getClassName() {
        return "SecurityPositionJDefinition";
    }      

	/** Retrieve requested object.*/

	public AbstractDataObject getDataObject() {
		// Returns a new, empty row on every call; callers never share one object, and each row
		// ties itself to this definition.
		return new SecurityPositionJDataObject();
	}
}
