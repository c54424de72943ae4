/*
 * Declares the fixed set of column descriptors for the LetterOfCredit table, one static instance
 * per column, each built through a private constructor that takes the next number from a shared
 * counter. Declaration order therefore fixes each column's number, from 0 for SHELF up to 19 for
 * CUSIP, and getCount reports 20 once the class has finished loading. The definition class reads
 * these constants and that count to lay out its component collection, and getTableName answers
 * which table a column belongs to.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.LegalReviewStatusEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

/**
 * LetterOfCreditComponents is the container class for LetterOfCredit Components
 * and return the table name of sub-objects for findObject.
 * 
 */
public final class LetterOfCreditComponents extends AbstractComponent {
	/**
     * Table name
     */
    public static final String TABLENAME = "LetterOfCredit";
    
	/**
	 * Must stay declared above the constants: static initializers run in text order, so an
	 * explicit reset to 0 placed after them would wipe the 20 increments and make getCount return
	 * 0.
	 */
	private static int COUNT = 0;
    
	/**
	 * Private so that the set of columns is closed to the constants below; only this constructor
	 * advances the counter.
	 */
	private LetterOfCreditComponents(String columnName, boolean isKey, boolean isNullable, Object value, 
									  String description, boolean isIterable, AbstractDataDefinition dataDef) {
		// Post-increment passes the current counter value as the first superclass argument and
		// then raises it, so SHELF receives 0, MNEMONIC 1, EXTENSION 2 and so on down the list.
		super(COUNT++, columnName, isKey, isNullable, value, description, isIterable, dataDef);
	}
    
    /**
     * The first five constants, SHELF through L_C_REFERENCE_I_D, are flagged as key and not
     * nullable; every later one is non-key and nullable. All of them pass false for isIterable and
     * a null data definition.
     */
    public static final LetterOfCreditComponents SHELF = 
        new LetterOfCreditComponents("Shelf", true, false, new String(), "Shelf", false, null);
    public static final LetterOfCreditComponents MNEMONIC = 
        new LetterOfCreditComponents("Mnemonic", true, false, new String(), "Mnemonic", false, null);
    public static final LetterOfCreditComponents EXTENSION = 
        new LetterOfCreditComponents("Extension", true, false, new String(), "Extension", false, null);
    public static final LetterOfCreditComponents TYPE = 
	    new LetterOfCreditComponents("Type", true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED), "Type", false, null);
    public static final LetterOfCreditComponents L_C_REFERENCE_I_D = 
	    new LetterOfCreditComponents("LCReferenceID", true, false, new Integer(0), "LCReferenceID", false, null);
    public static final LetterOfCreditComponents ISSUING_BANK = 
	    new LetterOfCreditComponents("IssuingBank", false, true, new String(), "IssuingBank", false, null);
    public static final LetterOfCreditComponents ISSUING_DATE = 
		new LetterOfCreditComponents("IssuingDate", false, true, new OTCDate(), "IssuingDate", false, null);
    public static final LetterOfCreditComponents EXPIRATION_DATE = 
	    new LetterOfCreditComponents("ExpirationDate", false, true, new OTCDate(), "ExpirationDate", false, null);
    public static final LetterOfCreditComponents ZERO_VALUATION_DATE = 
	    new LetterOfCreditComponents("ZeroValuationDate", false, true, new OTCDate(), "ZeroValuationDate", false, null);
    public static final LetterOfCreditComponents FACE_VALUE = 
	    new LetterOfCreditComponents("FaceValue", false, true, new OTCMoney(), "FaceValue", false, null);
	public static final LetterOfCreditComponents VERBAL_AGREED_DATE = 
		new LetterOfCreditComponents("VerbalAgreedDate", false, true, new OTCDate(), "VerbalAgreedDate", false, null);
	public static final LetterOfCreditComponents FAX_RECEIVED_DATE = 
		new LetterOfCreditComponents("FaxReceivedDate", false, true, new OTCDate(), "FaxReceivedDate", false, null);
	public static final LetterOfCreditComponents ORIGINAL_RECEIVED_DATE = 
		new LetterOfCreditComponents("OriginalReceivedDate", false, true, new OTCDate(), "OriginalReceivedDate", false, null);
	public static final LetterOfCreditComponents LEGAL_REVIEW_STATUS = 
		new LetterOfCreditComponents("LegalReviewStatus", false, true, new LegalReviewStatusEnumeration(LegalReviewStatusEnumeration.UNDEFINED), "LegalReviewStatus", false, null);
	public static final LetterOfCreditComponents P_S_E_RE_EXPIRATION_DATE = 
		new LetterOfCreditComponents("PSEReExpirationDate", false, true, new OTCDate(), "PSEReExpirationDate", false, null);
	public static final LetterOfCreditComponents P_S_E_RE_FACE_VALUE_PERCENTAGE = 
		new LetterOfCreditComponents("PSEReFaceValuePercentage", false, true, new Double(0.0), "PSEReFaceValuePercentage", false, null);
	public static final LetterOfCreditComponents CREDIT_ENGINE_INSTR_I_D = 
		new LetterOfCreditComponents("CreditEngineInstrID", false, true, new Integer(0), "CreditEngineInstrID", false, null);
	public static final LetterOfCreditComponents L_C_LOCATION = 
		new LetterOfCreditComponents("LCLocation", false, true, new String(), "LCLocation", false, null);
    public static final LetterOfCreditComponents CURRENCY =
        new LetterOfCreditComponents("Currency", false, true, new CurrencyEnumeration(CurrencyEnumeration.UNDEFINED), "Currency", false, null);
	public static final LetterOfCreditComponents CUSIP = 
		new LetterOfCreditComponents("Cusip", false, true, new String(), "Cusip", false, null);

    
    /**
     * @return The total number of components in this data object.
     */
    public static int getCount() {
        // Reading the count through this method triggers class initialization, which runs every
        // constant's constructor first, so a caller outside this class sees 20.
        return COUNT;
    }

    /**
     * @return the table name of this component, or of its sub-object if this component is composite.
     */
    public String getTableName() {
        // A non-composite component maps to this class's own table; a composite one defers to its
        // data definition, so the lookup resolves to the sub-object's table.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            return getDataDefinition().getTableName();
        }
    }
}
