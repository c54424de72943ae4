/*
 * Builds the single shared description of the OperationalBankAccount table, which data objects and
 * queries are constructed with. During class initialization it sizes a collection from the
 * component count and registers every component against its column id. Only after that does it
 * create the one instance, whose constructor hands the filled collection to the superclass. Table
 * name and column count are delegated to OperationalBankAccountComponents, and getDataObject acts
 * as a factory for OperationalBankAccountDataObject records.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final, with a private constructor, so OPERATIONAL_BANK_ACCOUNT_DEFINITION is the only instance.
 */
public final class OperationalBankAccountDefinition extends AbstractDataDefinition
{
	// Static Variables
	private static OTCCollection OPERATIONAL_BANK_ACCOUNT_COLLECTION = new OTCCollection(OperationalBankAccountComponents.getCount());
	/**
	 * Blank final assigned once, at the end of the static block below. Outside code can read it
	 * only after class initialization finishes, by which point all 25 components are registered.
	 */
	public static final OperationalBankAccountDefinition OPERATIONAL_BANK_ACCOUNT_DEFINITION;

	/**
	 * Creating the collection calls OperationalBankAccountComponents.getCount, which forces that
	 * class to initialize first. So all 25 constants and their ids exist before this block runs.
	 * Each call passes a component with its own column id as the insertion position. The calls
	 * follow declaration order, the same order in which the counter handed out ids 0 through 24.
	 */
	static
	{
		// Set the mappings of the components to IDs
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.LEGAL_ENTITY, OperationalBankAccountComponents.LEGAL_ENTITY.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.CURRENCY, OperationalBankAccountComponents.CURRENCY.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.PURPOSE, OperationalBankAccountComponents.PURPOSE.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK, OperationalBankAccountComponents.BANK.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_ADDRESS, OperationalBankAccountComponents.BANK_ADDRESS.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER, OperationalBankAccountComponents.BANK_ACCOUNT_NUMBER.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D_TYPE, OperationalBankAccountComponents.BANK_I_D_TYPE.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D, OperationalBankAccountComponents.BANK_I_D.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.FUNDING_NOTICE_B_DAYS, OperationalBankAccountComponents.FUNDING_NOTICE_B_DAYS.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.FUNDING_NOTICE_CALENDAR_MASK, OperationalBankAccountComponents.FUNDING_NOTICE_CALENDAR_MASK.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.C_R_C, OperationalBankAccountComponents.C_R_C.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK, OperationalBankAccountComponents.INTERMEDIARY_BANK.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_ADDRESS, OperationalBankAccountComponents.INTERMEDIARY_BANK_ADDRESS.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_ACCOUNT_NUMBER, OperationalBankAccountComponents.INTERMEDIARY_BANK_ACCOUNT_NUMBER.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE, OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D_TYPE.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D, OperationalBankAccountComponents.INTERMEDIARY_BANK_I_D.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.ATTENTION, OperationalBankAccountComponents.ATTENTION.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE, OperationalBankAccountComponents.BENEFICIARY_BANK_I_D_TYPE.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY_BANK_I_D, OperationalBankAccountComponents.BENEFICIARY_BANK_I_D.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BENEFICIARY, OperationalBankAccountComponents.BENEFICIARY.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D2_TYPE, OperationalBankAccountComponents.BANK_I_D2_TYPE.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.BANK_I_D2, OperationalBankAccountComponents.BANK_I_D2.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.APPROVAL_INDICATOR, OperationalBankAccountComponents.APPROVAL_INDICATOR.getColumnId());
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.TEAM_MEMBER, OperationalBankAccountComponents.TEAM_MEMBER.getColumnId());
        	// FIRM_PAYMENT_METHOD_CODES, id 24, is the only composite column and is registered
        	// last. A newly declared component needs its own call here, since nothing else adds
        	// entries to this collection.
        	OPERATIONAL_BANK_ACCOUNT_COLLECTION.insertElementAt(OperationalBankAccountComponents.FIRM_PAYMENT_METHOD_CODES, OperationalBankAccountComponents.FIRM_PAYMENT_METHOD_CODES.getColumnId());
		
		// Create a static instance of the definition.
		OPERATIONAL_BANK_ACCOUNT_DEFINITION = new OperationalBankAccountDefinition();
	}

	// Constructor and Initializer
	private OperationalBankAccountDefinition()
	{
		// The superclass receives the collection filled in the static block. This constructor is
		// private and is called only from that block.
		super(OPERATIONAL_BANK_ACCOUNT_COLLECTION);
	}

	public String getTableName()
	{
		// The same constant that non-composite components report from their getTableName.
		return OperationalBankAccountComponents.TABLENAME;
	}

	public int getCount()
	{
		// Delegates to the components class, so it always matches the number of constants declared
		// there, currently 25.
		return OperationalBankAccountComponents.getCount();
	}
	
	public String getClassName() {
		return "OperationalBankAccountDefinition";
	}

	public AbstractDataObject getDataObject() { 
		// Returns a new record on each call, and that record's constructor binds it back to
		// OPERATIONAL_BANK_ACCOUNT_DEFINITION.
		return new OperationalBankAccountDataObject(); 
	}


}
