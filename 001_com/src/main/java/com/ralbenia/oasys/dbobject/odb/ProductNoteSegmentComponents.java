package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

/**
 * Columns of ProductNoteSegment. Ids follow declaration order: DEAL 0, PRODUCT_I_D 1, NOTE_NUMBER
 * 2, NOTE_SEGMENT_NUMBER 3, NOTE_SEGMENT 4, and getCount() returns 5. COUNT is declared above the
 * constants so its zero is set before they increment it; moving it below them would reset the
 * count.
 */
public final class ProductNoteSegmentComponents extends AbstractComponent {

    // Private
    // Static member to keep track of the number of columns
    // defined for this table.
    private static int COUNT = 0;

    // Static member to store the table name.
    public static final String TABLENAME = "ProductNoteSegment";

    // Private
    // Constructor.  Set up key characteristics for the column.
    private ProductNoteSegmentComponents(String columnName, boolean isKey, boolean isNullable, Object type, String description,
            boolean isComposite, AbstractDataDefinition dataDefinition) {
        // Increment the count and use this as the index into the collection.
        // This results in a zero-based index.
        super((COUNT++), columnName, isKey, isNullable, type, description, isComposite, dataDefinition);
    }

    // Some pre-defined static objects that get passed around.
    public static final ProductNoteSegmentComponents DEAL = new ProductNoteSegmentComponents("Deal", true, false, new Integer(0),
            "Deal", false, null);

    public static final ProductNoteSegmentComponents PRODUCT_I_D = new ProductNoteSegmentComponents("ProductID", true, false,
            new Integer(0), "ProductID", false, null);

    public static final ProductNoteSegmentComponents NOTE_NUMBER = new ProductNoteSegmentComponents("NoteNumber", true, false,
            new Integer(0), "NoteNumber", false, null);

    /**
     * Fourth key column, non-nullable like the three above. NOTE_SEGMENT is the only nullable
     * column.
     */
    public static final ProductNoteSegmentComponents NOTE_SEGMENT_NUMBER = new ProductNoteSegmentComponents(
            "NoteSegmentNumber", true, false, new Integer(0), "NoteSegmentNumber", false, null);

    public static final ProductNoteSegmentComponents NOTE_SEGMENT = new ProductNoteSegmentComponents("NoteSegment", false, true,
            new String(), "NoteSegment", false, null);

    // Public
    // getCount.  Make the count available as a public method to get the
    // number of columns in the dataobject.
    public static int getCount() {
        return COUNT;
    }

    // getTableName: Return the table name for the object on which this column
    // is defined.  This is the final table name in the case where the column
    // value is a composite retrieved from another object.
    public String getTableName() {
        // if not a composite, the tablename is the static TABLENAME, otherwise
        // return the name of the final table from which the data is being
        // retrieved.
        if (!isComposite()) {
            return TABLENAME;
        } else {
            // A composite column needs a non-null data definition here. All constants above are
            // non-composite, so they return TABLENAME.
            return this.getDataDefinition().getTableName();
        }

    }
}
