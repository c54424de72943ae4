/*
 * Builds the one shared description of the ClearingFeeStructure table. A static initializer places
 * each of the twenty ClearingFeeStructureComponents constants into a collection at the slot given
 * by its column id, then creates the private singleton around that collection.
 * ClearingFeeStructureQuery and ClearingFeeStructureDataObject both bind to
 * CLEARING_FEE_STRUCTURE_DEFINITION, and getDataObject() returns a new
 * ClearingFeeStructureDataObject on each call.
 */
package com.ralbenia.oasys.dbobject.bfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * 
 * Data Definition for ClearingFeeStructure Table.
 * 
 *    
 */
public final class ClearingFeeStructureDefinition extends AbstractDataDefinition {
	/**
	 * Capacity comes from ClearingFeeStructureComponents.getCount(), which is 20. Calling it
	 * initializes the components class first, so the column ids used below already exist.
	 */
	private static OTCCollection CLEARING_FEE_STRUCTURE_COLLECTION = new OTCCollection(
            ClearingFeeStructureComponents.getCount());

	/**
	 * Assigned exactly once, at the end of the static block, after the collection is complete.
	 */
	public static final ClearingFeeStructureDefinition CLEARING_FEE_STRUCTURE_DEFINITION;

	static {
		// The index is each component's column id, from 0 for FEE_STRUCTURE_ID up to 19 for
		// CLEARING_HOUSE_ID, so the collection order mirrors the declaration order in
		// ClearingFeeStructureComponents. A constant added there needs its own line here.
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_STRUCTURE_ID,
                ClearingFeeStructureComponents.FEE_STRUCTURE_ID.getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.CLIENT_REF_ID, ClearingFeeStructureComponents.CLIENT_REF_ID
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.PRODUCT_ID, ClearingFeeStructureComponents.PRODUCT_ID
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.SUB_PRODUCT_ID, ClearingFeeStructureComponents.SUB_PRODUCT_ID
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_SETUP_LEVEL, ClearingFeeStructureComponents.FEE_SETUP_LEVEL
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_TYPE, ClearingFeeStructureComponents.FEE_TYPE
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_NOTIONAL_TYPE, ClearingFeeStructureComponents.FEE_NOTIONAL_TYPE
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_VALUE, ClearingFeeStructureComponents.FEE_VALUE
                .getColumnId());
        CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_CAP, ClearingFeeStructureComponents.FEE_CAP
        		.getColumnId());			
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_FLOOR, ClearingFeeStructureComponents.FEE_FLOOR
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.FEE_C_C_Y, ClearingFeeStructureComponents.FEE_C_C_Y
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.EFFTCTV_START_DT, ClearingFeeStructureComponents.EFFTCTV_START_DT
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.EFFTCTV_END_DT, ClearingFeeStructureComponents.EFFTCTV_END_DT
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.CREATED_BY, ClearingFeeStructureComponents.CREATED_BY
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.CREATED_TIME, ClearingFeeStructureComponents.CREATED_TIME
				.getColumnId());			
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.LAST_MODIFIED_BY, ClearingFeeStructureComponents.LAST_MODIFIED_BY
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.LAST_MODIFIED_TIME, ClearingFeeStructureComponents.LAST_MODIFIED_TIME
				.getColumnId());    
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.LAST_REVIEWED_BY, ClearingFeeStructureComponents.LAST_REVIEWED_BY
				.getColumnId());
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.LAST_REVIEWED_TIME, ClearingFeeStructureComponents.LAST_REVIEWED_TIME
				.getColumnId());    
		CLEARING_FEE_STRUCTURE_COLLECTION.insertElementAt(ClearingFeeStructureComponents.CLEARING_HOUSE_ID, ClearingFeeStructureComponents.CLEARING_HOUSE_ID
				.getColumnId());  			

		// Created only after all twenty inserts, so the superclass constructor is given a complete
		// collection.
		CLEARING_FEE_STRUCTURE_DEFINITION = new ClearingFeeStructureDefinition();
	}

	/**
	 * Private constructor
	 */
	private ClearingFeeStructureDefinition() {
		// Private, so the static field above is the only instance.
		super(CLEARING_FEE_STRUCTURE_COLLECTION);
	}

	@Override
	public String getTableName() {
		// Same string as ClearingFeeStructureComponents.TABLENAME.
		return "ClearingFeeStructure";
	}

	public int getCount() {
		// Delegates to the component counter rather than asking the collection.
		return ClearingFeeStructureComponents.getCount();
	}

	public String getClassName() {
    	return "ClearingFeeStructureDefinition";
    }
    
	/**
	 * Returns a new data object on each call, and its constructor binds it back to
	 * CLEARING_FEE_STRUCTURE_DEFINITION.
	 */
	public AbstractDataObject getDataObject() {
		return new ClearingFeeStructureDataObject();
	}
}
