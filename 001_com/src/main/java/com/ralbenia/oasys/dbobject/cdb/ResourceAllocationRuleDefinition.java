/*
 * Describes the ResourceAllocationRule table for the generic data layer. A static block places
 * each ResourceAllocationRuleComponents constant into one OTCCollection, at the position given by
 * that component's column id. One private instance then hands that collection to
 * AbstractDataDefinition. Callers use the public RESOURCEALLOCATIONRULE_DEFINITION constant to get
 * the table name and column count, and to create new ResourceAllocationRuleDataObject instances.
 * Field order matters: the collection and its static block come before the singleton, so the
 * constructor always receives a filled collection.
 */
package com.ralbenia.oasys.dbobject.cdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class is final and its only constructor is private, so the public constant declared below is
 * the only instance that can exist.
 */
public final class ResourceAllocationRuleDefinition extends AbstractDataDefinition
{

    /**
     * Create the ResourceAllocationRule collection
     */
    private static OTCCollection RESOURCEALLOCATIONRULE_COLLECTION =
        new OTCCollection(ResourceAllocationRuleComponents.getCount());
    /**
     * Java runs static initializers in textual order, so this block finishes before
     * RESOURCEALLOCATIONRULE_DEFINITION is built. Each call passes the component together with its
     * own getColumnId() value as the position. Reading ResourceAllocationRuleComponents here also
     * loads that class, so its constants exist before they are inserted.
     */
    static
    {
		// The identifier, query reference and sequence come first. A new component constant needs
		// a matching insert in this block, or this definition will not list it.
		RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.RULE_ID,
            ResourceAllocationRuleComponents.RULE_ID.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.QUERY_ID,
            ResourceAllocationRuleComponents.QUERY_ID.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.SEQUENCE,
            ResourceAllocationRuleComponents.SEQUENCE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ENTRY_TYPE,
            ResourceAllocationRuleComponents.ENTRY_TYPE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CREDIT_DEBIT,
            ResourceAllocationRuleComponents.CREDIT_DEBIT.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CUSTOMER_TYPE,
            ResourceAllocationRuleComponents.CUSTOMER_TYPE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER,
            ResourceAllocationRuleComponents.FINANCIAL_CUSTOMER.getColumnId());
        // From here through EXCLUDING_CURRENCY, each INCLUDING_ component is immediately followed
        // by its EXCLUDING_ partner. Keep any new pair together in the same way so the list stays
        // readable.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_BRANCH,
            ResourceAllocationRuleComponents.INCLUDING_BRANCH.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_BRANCH,
            ResourceAllocationRuleComponents.EXCLUDING_BRANCH.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES,
            ResourceAllocationRuleComponents.INCLUDING_CUSTOMER_NAMES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES,
            ResourceAllocationRuleComponents.EXCLUDING_CUSTOMER_NAMES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_MNEMONICS,
            ResourceAllocationRuleComponents.INCLUDING_MNEMONICS.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS,
            ResourceAllocationRuleComponents.EXCLUDING_MNEMONICS.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES,
            ResourceAllocationRuleComponents.INCLUDING_PRODUCT_CLASSES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES,
            ResourceAllocationRuleComponents.EXCLUDING_PRODUCT_CLASSES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_STRATEGIES,
            ResourceAllocationRuleComponents.INCLUDING_STRATEGIES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES,
            ResourceAllocationRuleComponents.EXCLUDING_STRATEGIES.getColumnId());
        // The legal-entity pair is the same kind of include/exclude pair, even though the
        // EXCLUDING_ call below is wrapped across lines.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES,
            ResourceAllocationRuleComponents.INCLUDING_PARTY_LEGAL_ENTITIES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt
                  (ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES,
            ResourceAllocationRuleComponents.EXCLUDING_PARTY_LEGAL_ENTITIES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC,
            ResourceAllocationRuleComponents.INCLUDING_PARTY_MNEMONIC.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC,
            ResourceAllocationRuleComponents.EXCLUDING_PARTY_MNEMONIC.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_OPS_FILES,
            ResourceAllocationRuleComponents.INCLUDING_OPS_FILES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES,
            ResourceAllocationRuleComponents.EXCLUDING_OPS_FILES.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION,
            ResourceAllocationRuleComponents.INCLUDING_OPS_LOCATION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION,
            ResourceAllocationRuleComponents.EXCLUDING_OPS_LOCATION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_CURRENCY,
            ResourceAllocationRuleComponents.INCLUDING_CURRENCY.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.EXCLUDING_CURRENCY,
            ResourceAllocationRuleComponents.EXCLUDING_CURRENCY.getColumnId());
        // AMOUNT_TYPE comes just before the GREATER_THAN and LESS_THAN pairs for amount, age and
        // value date, which are registered as adjacent pairs.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.AMOUNT_TYPE,
            ResourceAllocationRuleComponents.AMOUNT_TYPE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT,
            ResourceAllocationRuleComponents.GREATER_THAN_AMOUNT.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_AMOUNT,
            ResourceAllocationRuleComponents.LESS_THAN_AMOUNT.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_AGE,
            ResourceAllocationRuleComponents.GREATER_THAN_AGE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_AGE,
            ResourceAllocationRuleComponents.LESS_THAN_AGE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE,
            ResourceAllocationRuleComponents.GREATER_THAN_VALUE_DATE.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE,
            ResourceAllocationRuleComponents.LESS_THAN_VALUE_DATE.getColumnId());
        // The assignment components and LAST_MODIFIED are registered as ordinary entries, like
        // every other component in this block.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ASSIGNED_TO,
            ResourceAllocationRuleComponents.ASSIGNED_TO.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.RE_ASSIGNED_TO,
            ResourceAllocationRuleComponents.RE_ASSIGNED_TO.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.ASSIGNED_BY,
            ResourceAllocationRuleComponents.ASSIGNED_BY.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.LAST_MODIFIED,
            ResourceAllocationRuleComponents.LAST_MODIFIED.getColumnId());
        // INCLUDING_INTER_COMPANY has no EXCLUDING_ partner, unlike the include/exclude pairs
        // above it.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY,
            ResourceAllocationRuleComponents.INCLUDING_INTER_COMPANY.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.HEDGE_FUND_FLAG,
            ResourceAllocationRuleComponents.HEDGE_FUND_FLAG.getColumnId());
        // The last six entries all have names ending in COLLECTION. They are registered exactly
        // like the scalar components.
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt
                  (ResourceAllocationRuleComponents.INCLUDE_NULL_DEALS_COLLECTION,
            ResourceAllocationRuleComponents.INCLUDE_NULL_DEALS_COLLECTION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.CUSTOMER_COLLECTION,
            ResourceAllocationRuleComponents.CUSTOMER_COLLECTION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION,
            ResourceAllocationRuleComponents.PAYMENT_OP_COLLECTION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION,
            ResourceAllocationRuleComponents.PAYMENT_TYPE_COLLECTION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.DESK_NAME_COLLECTION,
            ResourceAllocationRuleComponents.DESK_NAME_COLLECTION.getColumnId());
        RESOURCEALLOCATIONRULE_COLLECTION.insertElementAt(ResourceAllocationRuleComponents.DEPARTMENT_NAME_COLLECTION,
            ResourceAllocationRuleComponents.DEPARTMENT_NAME_COLLECTION.getColumnId());
    }
    /**
     * This is a static instance of a ResourceAllocationRuleDefinition instance
     */
    public static final ResourceAllocationRuleDefinition RESOURCEALLOCATIONRULE_DEFINITION =
        new ResourceAllocationRuleDefinition();

    /**
     * Constructor for creating the static instance
     */
    private ResourceAllocationRuleDefinition()
    {
        // This hands over the shared static collection. The private constructor is called only
        // once, from the RESOURCEALLOCATIONRULE_DEFINITION initializer, after the static block has
        // filled the collection.
        super(RESOURCEALLOCATIONRULE_COLLECTION);
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getTableName()
     */
    @Override
	public String getTableName()
    {
        // The table name is a literal here rather than a value read from the components class.
        // Renaming the table means changing this string.
        return "ResourceAllocationRule";
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getCount()
     */
    @Override
	public int getCount()
    {
        // This reads the count from the components class, which is the same value used to size the
        // collection above, so the two cannot drift apart.
        return ResourceAllocationRuleComponents.getCount();
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getClassName()
     */
    @Override
	public String getClassName()
    {
        // This is a literal, so renaming the class does not update it.
        return "ResourceAllocationRuleDefinition";
    }

    /**
     * @see com.ralbenia.oasys.util.primitive.AbstractDataDefinition#getDataObject()
     */
    @Override
	public AbstractDataObject getDataObject()
    {
        // Each call builds a new object, so callers never share one data object through this
        // definition.
        return new ResourceAllocationRuleDataObject();
    }
}
