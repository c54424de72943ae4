/*
 * Builds the single shared definition of the ConfResAllocRule table from the column constants in
 * ConfResAllocRuleComponents. A static block first sizes a collection to the component count and
 * places every constant at its column id. Only then is the singleton created, and it hands that
 * collection to the superclass. Table name and count are delegated to the components class.
 * getDataObject() produces fresh ConfResAllocRuleDataObject instances, whose constructor binds
 * them back to this singleton.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
  * This class represents the database table ConfResAllocRule. It provides 
  * definitions for all the columns in the table.
  */


public final class ConfResAllocRuleDefinition extends AbstractDataDefinition {

    /**
     * Filled once by the static block below, and then passed to the superclass when the singleton
     * is constructed.
     */
    private static OTCCollection CONF_RES_ALLOC_RULE_COLLECTION;
    
    static {
		// Calling getCount() forces ConfResAllocRuleComponents to finish initialising first. All
		// 30 constants therefore exist, and the size is 30 rather than a partial count.
		CONF_RES_ALLOC_RULE_COLLECTION = new OTCCollection(ConfResAllocRuleComponents.getCount());

	// Each constant goes in at the position its getColumnId() reports. These statements follow the
	// constants' declaration order, the order in which the counter hands out ids, so positions 0
	// to 29 fill from the front.
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.RULE_I_D, ConfResAllocRuleComponents.RULE_I_D.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.QUERY_I_D, ConfResAllocRuleComponents.QUERY_I_D.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_CUSTOMER_NAMES, ConfResAllocRuleComponents.INCLUDING_CUSTOMER_NAMES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_CUSTOMER_NAMES, ConfResAllocRuleComponents.EXCLUDING_CUSTOMER_NAMES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_STRATEGIES, ConfResAllocRuleComponents.INCLUDING_STRATEGIES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_STRATEGIES, ConfResAllocRuleComponents.EXCLUDING_STRATEGIES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_MNEMONICS, ConfResAllocRuleComponents.INCLUDING_MNEMONICS.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_MNEMONICS, ConfResAllocRuleComponents.EXCLUDING_MNEMONICS.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES, ConfResAllocRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES, ConfResAllocRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_PRODUCT_CLASSES, ConfResAllocRuleComponents.INCLUDING_PRODUCT_CLASSES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_PRODUCT_CLASSES, ConfResAllocRuleComponents.EXCLUDING_PRODUCT_CLASSES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_OPS_FILES, ConfResAllocRuleComponents.INCLUDING_OPS_FILES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_OPS_FILES, ConfResAllocRuleComponents.EXCLUDING_OPS_FILES.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.ASSIGNED_TO, ConfResAllocRuleComponents.ASSIGNED_TO.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.ASSIGNED_BY, ConfResAllocRuleComponents.ASSIGNED_BY.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.LAST_MODIFIED, ConfResAllocRuleComponents.LAST_MODIFIED.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.GROUP, ConfResAllocRuleComponents.GROUP.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_M_A_MNEMONICS, ConfResAllocRuleComponents.INCLUDING_M_A_MNEMONICS.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_M_A_MNEMONICS, ConfResAllocRuleComponents.EXCLUDING_M_A_MNEMONICS.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.INCLUDING_REF_ENTITY, ConfResAllocRuleComponents.INCLUDING_REF_ENTITY.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.EXCLUDING_REF_ENTITY, ConfResAllocRuleComponents.EXCLUDING_REF_ENTITY.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.PARTY_POSITION, ConfResAllocRuleComponents.PARTY_POSITION.getColumnId());
	// The seven collection-valued components occupy the last positions, after all scalar columns,
	// matching their declaration order in the components class.
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.CUSTOMER_COLLECTION, ConfResAllocRuleComponents.CUSTOMER_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.TYPE_COLLECTION, ConfResAllocRuleComponents.TYPE_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.STATUS_COLLECTION, ConfResAllocRuleComponents.STATUS_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.SUB_STATUS_COLLECTION, ConfResAllocRuleComponents.SUB_STATUS_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.AGE_COLLECTION, ConfResAllocRuleComponents.AGE_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.OP_CENTER_COLLECTION, ConfResAllocRuleComponents.OP_CENTER_COLLECTION.getColumnId());
	CONF_RES_ALLOC_RULE_COLLECTION.insertElementAt(ConfResAllocRuleComponents.PRODUCT_COLLECTION, ConfResAllocRuleComponents.PRODUCT_COLLECTION.getColumnId());

    }

    /**
     * Declared after the static block on purpose. Static initialisers run top to bottom, so if
     * this line moved above the block, the constructor would pass a null collection to the
     * superclass.
     */
    public static final ConfResAllocRuleDefinition CONF_RES_ALLOC_RULE_DEFINITION = new ConfResAllocRuleDefinition();

    /**
     * Private, so this singleton is the only instance. ConfResAllocRuleDataObject passes it to its
     * own superclass on construction.
     */
    private ConfResAllocRuleDefinition() {
	super(CONF_RES_ALLOC_RULE_COLLECTION);
    }
    
    /**
     * Returns the table name
     */
    public String getTableName() {
       // Uses the same constant that ConfResAllocRuleComponents returns for its non-composite
       // columns.
       return ConfResAllocRuleComponents.TABLENAME;
    }
    
    /**
     * Returns the number of components in this class
     */
    public int getCount(){
       // Delegates to the components counter, so it returns the same 30 that sized the collection.
       return ConfResAllocRuleComponents.getCount();
    }
    
    /**
     * Returns the name of this class
     */
    
    public String getClassName() {
       // A fixed literal, so renaming the class would not change this value.
       return "ConfResAllocRuleDefinition";
    }

    /**
     * Returns the data object that is associated with 
     * this definition
     */
    
    public AbstractDataObject getDataObject()
    {
	// Returns a new, separate object on every call. Each one is tied to this definition through
	// the ConfResAllocRuleDataObject constructor.
	return new ConfResAllocRuleDataObject();
    }
}
