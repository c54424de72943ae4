/*
 * Builds the single definition for the ResourceAllocationRule table. During class initialization
 * it creates a collection sized by the component count and inserts every
 * ResourceAllocationRuleComponents constant at the position given by its getColumnId. The shared
 * instance is then created on top of that filled collection. Reading getCount forces the
 * components class to finish initializing first, so the size and all ids are settled before the
 * first insert. The instance answers the table name and count from the components class and
 * creates new ResourceAllocationRuleDataObject instances, whose constructor points back at this
 * definition.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its constructor is private, so RESOURCEALLOCATIONRULE_DEFINITION is the
 * only instance. Every ResourceAllocationRuleDataObject built with the no-argument constructor
 * shares it.
 */
public final class ResourceAllocationRuleDefinition extends AbstractDataDefinition 
{
	/**
	 * Created with the component count, which is 43 once the components class has built all 43
	 * constants.
	 */
	private static OTCCollection  RESOURCEALLOCATIONRULE_COLLECTION = new OTCCollection(ResourceAllocationRuleComponents.getCount() );
	
	/**
	 * Runs after the collection field above and before the instance below, in textual order. The
	 * 43 inserts follow the order in which the constants are declared, one insert per constant.
	 */
	static
	{
		// A new column needs both a constant in the components class and a matching insert here,
		// placed in the same order, or the collection will not hold it.
		RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.RULE_ID, ResourceAllocationRuleComponents.RULE_ID.getColumnId()) ; 
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.QUERY_ID, ResourceAllocationRuleComponents.QUERY_ID.getColumnId()) ; 
		RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.SEQUENCE, ResourceAllocationRuleComponents.SEQUENCE.getColumnId()) ; 
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ENTRY_TYPE, ResourceAllocationRuleComponents.ENTRY_TYPE.getColumnId()) ; 
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CREDIT_DEBIT, ResourceAllocationRuleComponents.CREDIT_DEBIT.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CUSTOMER_TYPE, ResourceAllocationRuleComponents.CUSTOMER_TYPE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER, ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_BRANCH, ResourceAllocationRuleComponents.INCLUDING_BRANCH.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_BRANCH, ResourceAllocationRuleComponents.EXCLUDING_BRANCH.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES, ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES, ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS, ResourceAllocationRuleComponents.INCLUDING_MNEMONICS.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS, ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES, ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES, ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES, ResourceAllocationRuleComponents.INCLUDING_STRATEGIES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES, ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES, ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES, ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC, ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC, ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES, ResourceAllocationRuleComponents.INCLUDING_OPS_FILES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES, ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION, ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION, ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_CURRENCY, ResourceAllocationRuleComponents.INCLUDING_CURRENCY.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY, ResourceAllocationRuleComponents.EXCLUDING_CURRENCY.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.AMOUNT_TYPE, ResourceAllocationRuleComponents.AMOUNT_TYPE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT, ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT, ResourceAllocationRuleComponents.LESS_THAN_AMOUNT.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_AGE, ResourceAllocationRuleComponents.GREATER_THAN_AGE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_AGE, ResourceAllocationRuleComponents.LESS_THAN_AGE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE, ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE, ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ASSIGNED_TO, ResourceAllocationRuleComponents.ASSIGNED_TO.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.RE_ASSIGNED_TO, ResourceAllocationRuleComponents.RE_ASSIGNED_TO.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ASSIGNED_BY, ResourceAllocationRuleComponents.ASSIGNED_BY.getColumnId()) ;
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LAST_MODIFIED, ResourceAllocationRuleComponents.LAST_MODIFIED.getColumnId()) ;
	    // INCLUDING_INTER_COMPANY is declared after LAST_MODIFIED, so its insert also comes after
	    // LAST_MODIFIED here to keep the same order.
	    RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY, ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY.getColumnId()) ;
        // The four collection components are inserted last, matching their declaration after every
        // scalar column. They are inserted like any other column and differ only in the flags and
        // definition they carry.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION, ResourceAllocationRuleComponents.CUSTOMER_COLLECTION.getColumnId()) ; 
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION, ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION.getColumnId()) ; 
		RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION, ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION.getColumnId()); 
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.DESK_NAME_COLLECTION, ResourceAllocationRuleComponents.DESK_NAME_COLLECTION.getColumnId()) ; 
    }

	/**
	 * Declared after the static block, so the collection passed to super is already filled. If it
	 * were moved above the collection field, the constructor would run while that field was still
	 * null.
	 */
	public final static ResourceAllocationRuleDefinition RESOURCEALLOCATIONRULE_DEFINITION = new ResourceAllocationRuleDefinition();
	
	private ResourceAllocationRuleDefinition()
	{
		// Hands the filled column collection to the base class.
		super(RESOURCEALLOCATIONRULE_COLLECTION);
	}	
	
	/**
	 * Returns the components' constant, so this definition and every non-composite component name
	 * the same table.
	 */
	public String getTableName()
	{
		return ResourceAllocationRuleComponents.TABLENAME;
	}
	
	/**
	 * Delegates to the static counter, so it reports 43, the same number the collection was sized
	 * with.
	 */
	public int getCount()
	{
	    return ResourceAllocationRuleComponents.getCount();
	}
	
	/**
	 * Returns a literal rather than the runtime class name, so renaming the class leaves this
	 * value unchanged.
	 */
	public String getClassName()
	{
		return "ResourceAllocationRuleDefinition";
	}
	
	/**
	 * Returns a new ResourceAllocationRuleDataObject on every call. That object's constructor
	 * passes RESOURCEALLOCATIONRULE_DEFINITION back to its base, so the definition it receives is
	 * this shared instance.
	 */
	public AbstractDataObject getDataObject()
	{
		return new ResourceAllocationRuleDataObject();
	}
	
}
