/*
 * Builds the single column definition for the InvestmentGradePremium table. A static block inserts
 * fourteen component constants into one collection and then creates the only instance, which hands
 * that collection to its superclass. The instance also reports the table name and column count,
 * and makes data objects for the table. InvestmentGradePremiumQuery and MSADBDefinitionIndex both
 * read this shared instance.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
  	The definition class for the InvestmentGradePremium.
 */
 
public final class InvestmentGradePremiumDefinition extends AbstractDataDefinition {
	
	/**
	 * Sized from the components class's count before any insertion. It is declared above the
	 * static block, so it already exists when the block runs.
	 */
	private static OTCCollection INVESTMENT_GRADE_PREMIUM_COLLECTION = 
			new OTCCollection(InvestmentGradePremiumComponents.getCount());

	public static final InvestmentGradePremiumDefinition INVESTMENT_GRADE_PREMIUM_DEFINITION;
	
	static {
		
		// Each column is paired with its own getColumnId() value rather than a literal. A column
		// added to the components class is only part of this definition if a matching call is
		// added here.
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.SHELF,
		InvestmentGradePremiumComponents.SHELF.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.MNEMONIC,
		InvestmentGradePremiumComponents.MNEMONIC.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.EXTENSION,
		InvestmentGradePremiumComponents.EXTENSION.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.TYPE,
		InvestmentGradePremiumComponents.TYPE.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.MASTER_ROLE,
		InvestmentGradePremiumComponents.MASTER_ROLE.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.BASIS,
		InvestmentGradePremiumComponents.BASIS.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.NOTIONAL_PERCENTAGE,
		InvestmentGradePremiumComponents.NOTIONAL_PERCENTAGE.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.AMOUNT,
		InvestmentGradePremiumComponents.AMOUNT.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.TRIGGER_LEVEL,
		InvestmentGradePremiumComponents.TRIGGER_LEVEL.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.DELIVERY_TRIGGER,
		InvestmentGradePremiumComponents.DELIVERY_TRIGGER.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.RETURN_TRIGGER,
		InvestmentGradePremiumComponents.RETURN_TRIGGER.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.CURRENCY,
		InvestmentGradePremiumComponents.CURRENCY.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.I_G_P_NOTE,
		InvestmentGradePremiumComponents.I_G_P_NOTE.getColumnId());
		
		INVESTMENT_GRADE_PREMIUM_COLLECTION.insertElementAt(InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING,
		InvestmentGradePremiumComponents.I_G_P_TRIGGER_RATING.getColumnId());

		// Created only after all fourteen insertions, because the constructor passes the
		// collection to the superclass. Moving this line earlier would hand over a collection
		// still being filled.
		INVESTMENT_GRADE_PREMIUM_DEFINITION = new InvestmentGradePremiumDefinition();
	}

	private InvestmentGradePremiumDefinition() {
		super(INVESTMENT_GRADE_PREMIUM_COLLECTION);
	}

	/**
	 * The same string that MSADBDefinitionIndex uses as this definition's key.
	 */
	public String getTableName() {
		return "InvestmentGradePremium";
	}

	/**
	 * Taken from the components class, not from the collection built above, so a component left
	 * out of the static block would still be counted.
	 */
	public int getCount() {
		return InvestmentGradePremiumComponents.getCount();
	}

	public String getClassName() {
		return "InvestmentGradePremiumDefinition";
	}
    
    /**
     * Builds a new data object on each call, so callers never receive the same instance.
     */
    public AbstractDataObject getDataObject() {
        return new InvestmentGradePremiumDataObject();
    }
}
