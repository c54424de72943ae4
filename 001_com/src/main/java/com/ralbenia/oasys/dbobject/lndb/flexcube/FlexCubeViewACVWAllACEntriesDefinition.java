/*
 * Assembles the column list of the CBM_ACVW_ALL_AC_ENTRIES view from its component constants and
 * wraps it in one shared definition object. The collection is sized from the component count and
 * filled in column-id order while the class loads; only then does the private constructor pass it
 * to the superclass. The instance reports the view's name and column count straight from the
 * components class. It also creates a new data object on request, and that object's constructor
 * binds it back to this same instance.
 */
package com.ralbenia.oasys.dbobject.lndb.flexcube;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class FlexCubeViewACVWAllACEntriesDefinition extends AbstractDataDefinition
{
    /**
     * Calling getCount here triggers loading of the components class, so all eighteen columns
     * exist and the capacity is 18 before any insert runs.
     */
    private static OTCCollection FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION = new OTCCollection(FlexCubeViewACVWAllACEntriesComponents.getCount());

    static {
        // Each component is placed at the position given by its column id.
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.TRN_REF_NO,
                FlexCubeViewACVWAllACEntriesComponents.TRN_REF_NO.getColumnId());
        // Inserts run in declaration order, so ids arrive as 0, 1, 2 and onward: TRN_REF_NO took
        // slot 0, EVENT takes 1, and USER_ID ends at 17. A new column needs its own insert here,
        // or it will be missing from this collection.
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.EVENT,
                FlexCubeViewACVWAllACEntriesComponents.EVENT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.AC_BRANCH,
                FlexCubeViewACVWAllACEntriesComponents.AC_BRANCH.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.AC_NO,
                FlexCubeViewACVWAllACEntriesComponents.AC_NO.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.AC_CCY,
                FlexCubeViewACVWAllACEntriesComponents.AC_CCY.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.DRCR_IND,
                FlexCubeViewACVWAllACEntriesComponents.DRCR_IND.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.TRN_CODE,
                FlexCubeViewACVWAllACEntriesComponents.TRN_CODE.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.FCY_AMOUNT,
                FlexCubeViewACVWAllACEntriesComponents.FCY_AMOUNT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.EXCH_RATE,
                FlexCubeViewACVWAllACEntriesComponents.EXCH_RATE.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.LCY_AMOUNT,
                FlexCubeViewACVWAllACEntriesComponents.LCY_AMOUNT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.TRN_DT,
                FlexCubeViewACVWAllACEntriesComponents.TRN_DT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.VALUE_DT,
                FlexCubeViewACVWAllACEntriesComponents.VALUE_DT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.AMOUNT_TAG,
                FlexCubeViewACVWAllACEntriesComponents.AMOUNT_TAG.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.RELATED_ACCOUNT,
                FlexCubeViewACVWAllACEntriesComponents.RELATED_ACCOUNT.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.RELATED_CUSTOMER,
                FlexCubeViewACVWAllACEntriesComponents.RELATED_CUSTOMER.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.RELATED_REFERENCE,
                FlexCubeViewACVWAllACEntriesComponents.RELATED_REFERENCE.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.BATCH_NO,
                FlexCubeViewACVWAllACEntriesComponents.BATCH_NO.getColumnId());
        FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION.insertElementAt(FlexCubeViewACVWAllACEntriesComponents.USER_ID,
                FlexCubeViewACVWAllACEntriesComponents.USER_ID.getColumnId());
    }

    /**
     * Must follow the static block: static initializers run in text order, so if this were placed
     * earlier the constructor would receive a collection that has not yet been filled.
     */
    public static final FlexCubeViewACVWAllACEntriesDefinition FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_DEFINITION = new FlexCubeViewACVWAllACEntriesDefinition();

    private FlexCubeViewACVWAllACEntriesDefinition()
    {
        super(FLEX_CUBE_VIEW_ACVW_ALL_AC_ENTRIES_COLLECTION);
        // Assigned after super returns, so this value overrides whatever the superclass
        // constructor set for the field.
        earlyBirdConcurrencyEnabled = false;
    }

    public String getTableName()
    {
        // The same string the LNDB index uses as this view's key.
        return FlexCubeViewACVWAllACEntriesComponents.TABLENAME;
    }

    public int getCount()
    {
        // Delegating keeps the definition and the components in agreement on the column count.
        return FlexCubeViewACVWAllACEntriesComponents.getCount();
    }

    public String getClassName()
    {
    	return "FlexCubeViewACVWAllACEntriesDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        // Each call builds a new instance, and its constructor ties it to this definition's
        // singleton.
        return new FlexCubeViewACVWAllACEntriesDataObject();
    }
}
