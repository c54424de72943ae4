package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Sole definition for ProductNote. The constructor is private and is called only at the end of the
 * static block.
 */
public final class ProductNoteDefinition extends AbstractDataDefinition {

    // Private
    // Static member to store the components for all columns
    // in the collection, indexed by column id.
    private static OTCCollection PRODUCT_NOTE_COLLECTION = new OTCCollection(ProductNoteComponents.getCount());

    // Shared definition instance for the ProductNote table.
    public static final ProductNoteDefinition PRODUCT_NOTE_DEFINITION;

    static {
        // The collection above was already sized to ProductNoteComponents.getCount(), which is 5,
        // because that field initialiser runs before this block. The inserts go in ascending id
        // order, 0 to 4, which matches the declaration order in ProductNoteComponents.
        PRODUCT_NOTE_COLLECTION.insertElementAt(ProductNoteComponents.DEAL, ProductNoteComponents.DEAL.getColumnId());

        PRODUCT_NOTE_COLLECTION.insertElementAt(ProductNoteComponents.PRODUCT_I_D, ProductNoteComponents.PRODUCT_I_D.getColumnId());

        PRODUCT_NOTE_COLLECTION.insertElementAt(ProductNoteComponents.NOTE_NUMBER, ProductNoteComponents.NOTE_NUMBER.getColumnId());

        PRODUCT_NOTE_COLLECTION.insertElementAt(ProductNoteComponents.EFFECTIVE_DATE, ProductNoteComponents.EFFECTIVE_DATE.getColumnId());

        PRODUCT_NOTE_COLLECTION.insertElementAt(ProductNoteComponents.TYPE, ProductNoteComponents.TYPE.getColumnId());

        // Create the shared PRODUCT_NOTE definition instance.
        PRODUCT_NOTE_DEFINITION = new ProductNoteDefinition();
    }

    // Private
    // Constructor.  Call super to get the superclass to initialize member variables
    private ProductNoteDefinition() {
        // Called only after all five inserts, so the superclass receives a filled collection.
        super(PRODUCT_NOTE_COLLECTION);
    }

    // Public
    // getTableName: Return the table name for this dataobject.  This overrides
    // the abstract getTableName() function in the base class.
    public String getTableName() {
        // Must stay equal to ProductNoteComponents.TABLENAME. A composite column pointing at this
        // definition reports this value as its table name.
        return "ProductNote";
    }

    // getCount: Return the count of all ProductNote components.
    public int getCount() {
        return ProductNoteComponents.getCount();
    }

    // getClassName: Return the classname for this object.  This overrides
    // the default getClassName.
    public String getClassName() {
        return "ProductNoteDefinition";
    }

    // getDataObject: Return a new ProductNoteDataObject object.
    public AbstractDataObject getDataObject() {
        // Returns a new object on every call.
        return new ProductNoteDataObject();
    }
}
