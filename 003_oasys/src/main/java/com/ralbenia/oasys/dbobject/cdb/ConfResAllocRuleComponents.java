/*
 * Describes the columns of the ConfResAllocRule table as a fixed set of shared constants, one per
 * column, each carrying its name, key and null flags, a sample value for its type, a description,
 * and for nested collections the definition of the child table. A static counter numbers the
 * constants in declaration order as they are built, so the first is 0 and the last,
 * PRODUCT_COLLECTION, is 29. After class initialisation getCount() reports 30.
 * ConfResAllocRuleDefinition uses that count and each constant's column id to lay the constants
 * out in one collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * This class represents the database table ConfResAllocRule.
 */

public final class ConfResAllocRuleComponents extends AbstractComponent 
{
	/**
	 * Must stay above the constants. Static initialisers run in textual order, so if this line
	 * came after them it would reset the counter to 0 after all 30 were built, and getCount()
	 * would return 0.
	 */
	private static int COUNT = 0;
    /**
     * The same constant is returned by ConfResAllocRuleDefinition.getTableName(), so both classes
     * report one table name.
     */
    public static final String TABLENAME = "ConfResAllocRule";
    
    /**
     * Private, so only the constants below can create instances. Each call passes the current
     * counter value to the superclass and then increments it, so RULE_I_D receives 0, QUERY_I_D 1,
     * and so on.
     */
    private ConfResAllocRuleComponents(String columnName, boolean isKey, boolean allowNull, Object dataType, String description, boolean isIterable, AbstractDataDefinition  dataDefinition) {
	super(COUNT++, columnName, isKey, allowNull, dataType, description, isIterable, dataDefinition);
    }
  
    /**
     * Returns the total number of components in this component
     * @return int
     */
    public static int getCount() {
	// If read during class initialisation, this gives the number of constants built so far. Once
	// initialisation has finished it is fixed at 30.
	return COUNT;
    }
    
    /**
     * Returns the name of the table to which this component belongs.
     * @return String
     */

    public String getTableName() {
        // Plain columns report this table's own name. When isComposite() is true, the name comes
        // from the attached definition. STATUS_COLLECTION, for example, carries
        // ConfResAllocStatusDefinition, whose getTableName() returns ConfResAllocStatus.
        if (!isComposite()) {
            return TABLENAME;
        } 
        else 
        {
            return this.getDataDefinition().getTableName();
        }
    }        
    

    
    /**
     * Key column that may not be null. The Integer instance is only a sample of the column's type,
     * not a default value.
     */
    public static final ConfResAllocRuleComponents RULE_I_D = new ConfResAllocRuleComponents
	("RuleID", true, false, new Integer(0), "RuleID", false, null);

    /**
     * Flagged as a key like RULE_I_D, so both columns carry the key flag.
     */
    public static final ConfResAllocRuleComponents QUERY_I_D = new ConfResAllocRuleComponents
	("QueryID", true, false, new Integer(0), "QueryID", false, null);

    /**
     * From here through PARTY_POSITION, every column is a nullable, non-key column typed by an
     * empty String sample. None is iterable and none has a child definition.
     */
    public static final ConfResAllocRuleComponents INCLUDING_CUSTOMER_NAMES = new ConfResAllocRuleComponents
	("IncludingCustomerNames", false, true, new String(), "IncludingCustomerNames", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_CUSTOMER_NAMES = new ConfResAllocRuleComponents
	("ExcludingCustomerNames", false, true, new String(), "ExcludingCustomerNames", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_STRATEGIES = new ConfResAllocRuleComponents
	("IncludingStrategies", false, true, new String(), "IncludingStrategies", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_STRATEGIES = new ConfResAllocRuleComponents
	("ExcludingStrategies", false, true, new String(), "ExcludingStrategies", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_MNEMONICS = new ConfResAllocRuleComponents
	("IncludingMnemonics", false, true, new String(), "IncludingMnemonics", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_MNEMONICS = new ConfResAllocRuleComponents
	("ExcludingMnemonics", false, true, new String(), "ExcludingMnemonics", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_PARTY_LEGAL_ENTITIES = new ConfResAllocRuleComponents
	("IncludingPartyLegalEntities", false, true, new String(), "IncludingPartyLegalEntities", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_PARTY_LEGAL_ENTITIES = new ConfResAllocRuleComponents
	("ExcludingPartyLegalEntities", false, true, new String(), "ExcludingPartyLegalEntities", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_PRODUCT_CLASSES = new ConfResAllocRuleComponents
	("IncludingProductClasses", false, true, new String(), "IncludingProductClasses", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_PRODUCT_CLASSES = new ConfResAllocRuleComponents
	("ExcludingProductClasses", false, true, new String(), "ExcludingProductClasses", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_OPS_FILES = new ConfResAllocRuleComponents
	("IncludingOpsFiles", false, true, new String(), "IncludingOpsFiles", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_OPS_FILES = new ConfResAllocRuleComponents
	("ExcludingOpsFiles", false, true, new String(), "ExcludingOpsFiles", false, null);

    public static final ConfResAllocRuleComponents ASSIGNED_TO = new ConfResAllocRuleComponents
	("AssignedTo", false, true, new String(), "AssignedTo", false, null);

    public static final ConfResAllocRuleComponents ASSIGNED_BY = new ConfResAllocRuleComponents
	("AssignedBy", false, true, new String(), "AssignedBy", false, null);

    /**
     * Typed by a String sample like its neighbours, not by a date type.
     */
    public static final ConfResAllocRuleComponents LAST_MODIFIED = new ConfResAllocRuleComponents
	("LastModified", false, true, new String(), "LastModified", false, null);

    public static final ConfResAllocRuleComponents GROUP = new ConfResAllocRuleComponents
	("Group", false, true, new String(), "Group", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_M_A_MNEMONICS = new ConfResAllocRuleComponents
	("IncludingMAMnemonics", false, true, new String(), "IncludingMAMnemonics", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_M_A_MNEMONICS = new ConfResAllocRuleComponents
	("ExcludingMAMnemonics", false, true, new String(), "ExcludingMAMnemonics", false, null);

    public static final ConfResAllocRuleComponents INCLUDING_REF_ENTITY = new ConfResAllocRuleComponents
	("IncludingRefEntity", false, true, new String(), "IncludingRefEntity", false, null);

    public static final ConfResAllocRuleComponents EXCLUDING_REF_ENTITY = new ConfResAllocRuleComponents
	("ExcludingRefEntity", false, true, new String(), "ExcludingRefEntity", false, null);

    public static final ConfResAllocRuleComponents PARTY_POSITION = new ConfResAllocRuleComponents
	("PartyPosition", false, true, new String(), "PartyPosition", false, null);

    /**
     * From here on, each component is iterable and points at a child table's definition. Its type
     * sample is an empty data object of that child table, and CUSTOMER_COLLECTION takes id 23.
     * Building that data object initialises the child table's definition and components classes
     * while this class is still initialising.
     */
    public static final ConfResAllocRuleComponents CUSTOMER_COLLECTION = new ConfResAllocRuleComponents
	("CustomerCollection", false, true, new ConfResAllocCustomerDataObject(), "CustomerCollection", true, ConfResAllocCustomerDefinition.CONF_RES_ALLOC_CUSTOMER_DEFINITION);

    public static final ConfResAllocRuleComponents TYPE_COLLECTION = new ConfResAllocRuleComponents
	("TypeCollection", false, true, new ConfResAllocTypeDataObject(), "TypeCollection", true, ConfResAllocTypeDefinition.CONF_RES_ALLOC_TYPE_DEFINITION);

    /**
     * The child table ConfResAllocStatus has its own RuleID and ConfirmStatus key columns.
     */
    public static final ConfResAllocRuleComponents STATUS_COLLECTION = new ConfResAllocRuleComponents
	("StatusCollection", false, true, new ConfResAllocStatusDataObject(), "StatusCollection", true, ConfResAllocStatusDefinition.CONF_RES_ALLOC_STATUS_DEFINITION);

    public static final ConfResAllocRuleComponents SUB_STATUS_COLLECTION = new ConfResAllocRuleComponents
	("SubStatusCollection", false, true, new ConfResAllocSubStatusDataObject(), "SubStatusCollection", true, ConfResAllocSubStatusDefinition.CONF_RES_ALLOC_SUB_STATUS_DEFINITION);

    public static final ConfResAllocRuleComponents AGE_COLLECTION = new ConfResAllocRuleComponents
	("AgeCollection", false, true, new ConfResAllocAgeDataObject(), "AgeCollection", true, ConfResAllocAgeDefinition.CONF_RES_ALLOC_AGE_DEFINITION);

    public static final ConfResAllocRuleComponents OP_CENTER_COLLECTION = new ConfResAllocRuleComponents
	("OpCenterCollection", false, true, new ConfResAllocOpCenterDataObject(), "OpCenterCollection", true, ConfResAllocOpCenterDefinition.CONF_RES_ALLOC_OP_CENTER_DEFINITION);

    /**
     * Last constant, so it receives id 29 and leaves the counter at 30. Any column added after it
     * would take 30 and raise the count to 31.
     */
    public static final ConfResAllocRuleComponents PRODUCT_COLLECTION = new ConfResAllocRuleComponents
	("ProductCollection", false, true, new ConfResAllocProductDataObject(), "ProductCollection", true, ConfResAllocProductDefinition.CONF_RES_ALLOC_PRODUCT_DEFINITION);


}
