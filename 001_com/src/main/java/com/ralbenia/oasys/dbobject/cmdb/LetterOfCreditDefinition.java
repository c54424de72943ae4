/*
 * Builds the single data definition for the LetterOfCredit table by placing every
 * LetterOfCreditComponents constant into a collection sized by that class's count, then handing
 * the filled collection to the superclass. Static initialization order carries the whole setup:
 * the collection is created, then filled in the static block, and only then is the singleton
 * constructed, so the constructor receives a collection that is already populated. The definition
 * also acts as a factory, producing a fresh LetterOfCreditDataObject whose constructor points back
 * at this same singleton.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * LetterOfCreditDefinition is the container object for an LetterOfCredit's data
 * definition.
 * 
 */
public final class LetterOfCreditDefinition extends AbstractDataDefinition {
    /**
     * Calling getCount here forces LetterOfCreditComponents to initialize first, so the size
     * passed is the full 20 rather than a partly counted value.
     */
    private static OTCCollection LETTER_OF_CREDIT_COLLECTION =
        new OTCCollection(LetterOfCreditComponents.getCount());

    static {
        // Each component goes in at the position given by its own column id, in ascending order
        // from SHELF to CUSIP; a constant added to the components class needs its own line here,
        // or it will be absent from this definition's collection.
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.SHELF, LetterOfCreditComponents.SHELF.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.MNEMONIC, LetterOfCreditComponents.MNEMONIC.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.EXTENSION, LetterOfCreditComponents.EXTENSION.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.TYPE, LetterOfCreditComponents.TYPE.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.L_C_REFERENCE_I_D, LetterOfCreditComponents.L_C_REFERENCE_I_D.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.ISSUING_BANK, LetterOfCreditComponents.ISSUING_BANK.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.ISSUING_DATE, LetterOfCreditComponents.ISSUING_DATE.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.EXPIRATION_DATE, LetterOfCreditComponents.EXPIRATION_DATE.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.ZERO_VALUATION_DATE, LetterOfCreditComponents.ZERO_VALUATION_DATE.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.FACE_VALUE, LetterOfCreditComponents.FACE_VALUE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.VERBAL_AGREED_DATE, LetterOfCreditComponents.VERBAL_AGREED_DATE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.FAX_RECEIVED_DATE, LetterOfCreditComponents.FAX_RECEIVED_DATE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.ORIGINAL_RECEIVED_DATE, LetterOfCreditComponents.ORIGINAL_RECEIVED_DATE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.LEGAL_REVIEW_STATUS, LetterOfCreditComponents.LEGAL_REVIEW_STATUS.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.P_S_E_RE_EXPIRATION_DATE, LetterOfCreditComponents.P_S_E_RE_EXPIRATION_DATE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.P_S_E_RE_FACE_VALUE_PERCENTAGE, LetterOfCreditComponents.P_S_E_RE_FACE_VALUE_PERCENTAGE.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.CREDIT_ENGINE_INSTR_I_D, LetterOfCreditComponents.CREDIT_ENGINE_INSTR_I_D.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.L_C_LOCATION, LetterOfCreditComponents.L_C_LOCATION.getColumnId());
        LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.CURRENCY, LetterOfCreditComponents.CURRENCY.getColumnId());
		LETTER_OF_CREDIT_COLLECTION.insertElementAt(LetterOfCreditComponents.CUSIP, LetterOfCreditComponents.CUSIP.getColumnId());
    }

    /**
     * Singleton instance of the data definition.
     */
    public static final LetterOfCreditDefinition LETTER_OF_CREDIT_DEFINITION =
        new LetterOfCreditDefinition();

    /**
     * Constructor for LetterOfCreditDefinition.
     */
    private LetterOfCreditDefinition() {
        // Runs while LETTER_OF_CREDIT_DEFINITION is being initialized, after the collection field
        // and the static block above, so the collection is already filled; moving the singleton
        // field above them would pass null here.
        super(LETTER_OF_CREDIT_COLLECTION);
    }

    /**
     * Returns the name of the table.
     * @return table name
     */
    public String getTableName() {
        // Gives the same table name that a non-composite component of this table returns.
        return LetterOfCreditComponents.TABLENAME;
    }

    /**
     * Returns the number of components.
     * @return int number of components
     */
    public int getCount() {
        // Delegates to the components class rather than keeping its own number, so it follows that
        // class's counter, 20 for the columns declared there.
        return LetterOfCreditComponents.getCount();
    }
        
	/*
	 *  (non-Javadoc)
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getClassName()
	 */
	public String getClassName()
	{
		return "LetterOfCreditDefinition";
	}

	/*
	 *  (non-Javadoc)
	 * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
	 */
	public AbstractDataObject getDataObject()
	{
		// Returns a new object on each call, so callers get separate containers; that object's
		// constructor binds it back to the singleton definition.
		return new LetterOfCreditDataObject();
	}
}
