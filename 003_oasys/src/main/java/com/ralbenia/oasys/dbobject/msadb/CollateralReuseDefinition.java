package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * The class definition CollateralReuseDefinition is a derivation of
 * {@link com.ralbenia.oasys.util.primitive.AbstractDataDefinition}.
 * However, in the OTC Library, CollateralReuseDefinition is assumed to be
 * a particular sq_* database entity. In other words, CollateralReuseDefinition
 * describes reference data table against which any CollateralReuseDataObject instance
 * is instantiated. Therefore, it is a public and
 * accessible class within the OTC Library.
 */
public final class CollateralReuseDefinition
    extends AbstractDataDefinition
    { // Open Database Entity Definition

    /**
     * Sized by the component count, 5. Reading that count initializes CollateralReuseComponents
     * first, so the column ids used below already exist.
     */
    private static OTCCollection COLLATERAL_REUSE_COLLECTION =
        new OTCCollection(CollateralReuseComponents.getCount());

    /**
     * Must stay between the field above and the block that builds the shared instance, because
     * static initializers run in textual order.
     */
    static
        { // Open Definition Static Block

        // Each component goes to the slot equal to its column id, 0 through 4, in the same order
        // as declared.
        COLLATERAL_REUSE_COLLECTION.insertElementAt(CollateralReuseComponents.SHELF,
                                                    CollateralReuseComponents.
                                                    SHELF.
                                                    getColumnId());
        COLLATERAL_REUSE_COLLECTION.insertElementAt(CollateralReuseComponents.MNEMONIC,
                                                    CollateralReuseComponents.
                                                    MNEMONIC.
                                                    getColumnId());
        COLLATERAL_REUSE_COLLECTION.insertElementAt(CollateralReuseComponents.EXTENSION,
                                                    CollateralReuseComponents.
                                                    EXTENSION.
                                                    getColumnId());
        COLLATERAL_REUSE_COLLECTION.insertElementAt(CollateralReuseComponents.TYPE,
                                                    CollateralReuseComponents.
                                                    TYPE.
                                                    getColumnId());
        COLLATERAL_REUSE_COLLECTION.insertElementAt(CollateralReuseComponents.REUSE_RIGHT,
                                                    CollateralReuseComponents.
                                                    REUSE_RIGHT.
                                                    getColumnId());
        } // Close Definition Static Block

    public static final CollateralReuseDefinition COLLATERAL_REUSE_DEFINITION;

    static
        { // Open Shared Instance Accessor Block

        // Created only after the collection is filled, so the superclass sees all five columns.
        COLLATERAL_REUSE_DEFINITION = new CollateralReuseDefinition();

        } // Close Shared Instance Accessor Block

    private CollateralReuseDefinition() // Open Constructor Block
        {

        super(COLLATERAL_REUSE_COLLECTION);

        }   // Close Constructor Block

    /**
     * Uses the same TABLENAME constant as the components, so the definition and its non-composite
     * columns report one name.
     */
    public String getTableName()    // Open getTableName Block
        {
        return CollateralReuseComponents.TABLENAME;
        }   // Close getTableName Block

    public int getCount() // Open getCount Block
        {
        return CollateralReuseComponents.getCount();
        }   // Close getCount Block

    public String getClassName()    // Open getClassName Block
        {
        return "CollateralReuseDefinition";
        } // Close getClassName Block

    public AbstractDataObject getDataObject()   // Open getDataObject Block
        {
        // Every call builds a new row object.
        return (AbstractDataObject) new CollateralReuseDataObject();
        }   // Close getDataObject Block

    } // Close Database Entity Definition
