/*
 * Creates the one column definition for the AnticipatedSecurityPosition table. Static setup sizes
 * a collection from the component count and puts each of the nine components at its column id. It
 * then builds the singleton around that collection. The singleton reports the table name and
 * column count from AnticipatedSecurityPositionComponents and produces new data objects for this
 * table.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AnticipatedSecurityPositionDefinition extends AbstractDataDefinition {

    /**
     * Reading getCount() makes AnticipatedSecurityPositionComponents complete its static setup
     * first, so the collection is sized to 9.
     */
    private static OTCCollection ANTICIPATED_SECURITY_POSITION_COLLECTION = new OTCCollection(AnticipatedSecurityPositionComponents.getCount());

    static {
    	// Each component goes to the slot matching its column id, so collection positions follow
    	// the declaration-order numbering.
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.SHELF, AnticipatedSecurityPositionComponents.SHELF.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.MNEMONIC, AnticipatedSecurityPositionComponents.MNEMONIC.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.EXTENSION, AnticipatedSecurityPositionComponents.EXTENSION.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.TYPE, AnticipatedSecurityPositionComponents.TYPE.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.ANTICIPATED, AnticipatedSecurityPositionComponents.ANTICIPATED.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.POSITION_TYPE, AnticipatedSecurityPositionComponents.POSITION_TYPE.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.ANTICIPATED_DATE, AnticipatedSecurityPositionComponents.ANTICIPATED_DATE.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.MARKET_VALUE, AnticipatedSecurityPositionComponents.MARKET_VALUE.getColumnId());
    	ANTICIPATED_SECURITY_POSITION_COLLECTION.insertElementAt(AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY, AnticipatedSecurityPositionComponents.MARKET_VALUE_CURRENCY.getColumnId());
    }
    
    /**
     * The singleton comes after the static block so the constructor receives the filled
     * collection. Moved above the collection field, it would be built while that field was still
     * null.
     */
    public final static AnticipatedSecurityPositionDefinition ANTICIPATED_SECURITY_POSITION_DEFINITION = new AnticipatedSecurityPositionDefinition();
	
    private AnticipatedSecurityPositionDefinition() {
		super(ANTICIPATED_SECURITY_POSITION_COLLECTION);
	}

	public String getTableName() {	
		return AnticipatedSecurityPositionComponents.TABLENAME;
	}

	/**
	 * Delegates to the components class, so the result is 9 and it changes only if constants are
	 * added there.
	 */
	public int getCount() {
		return AnticipatedSecurityPositionComponents.getCount();
	}

	public String getClassName() {
		return "AnticipatedSecurityPositionDefinition";
	}

	/**
	 * Returns a new data object each time it is called.
	 */
	public AbstractDataObject getDataObject() {
		return new AnticipatedSecurityPositionDataObject();
	}
}
