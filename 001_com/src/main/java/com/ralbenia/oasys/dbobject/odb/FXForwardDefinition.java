/*
 * Describes the FXForward table as one definition object. A static collection, sized from
 * FXForwardComponents.getCount(), is filled with the FXForward column components, and only then is
 * the sole instance built around it. That instance reports the table name, the column count and
 * the class name, and creates FXForwardDataObject instances. Java's static initialization order
 * drives the setup: the collection field is set first, the static block fills it, and the public
 * constant is assigned last.
 */
package com.ralbenia.oasys.dbobject.odb;

public final class FXForwardDefinition extends com.ralbenia.oasys.util.primitive.AbstractDataDefinition
{
    /**
     * Calling FXForwardComponents.getCount() here makes that class initialize first, so the size
     * counts its declared components. The field is declared above the static block, so it is
     * already set when the block runs.
     */
    private static com.ralbenia.oasys.util.primitive.OTCCollection F_X_FORWARD_COLLECTION = new com.ralbenia.oasys.util.primitive.OTCCollection(FXForwardComponents.getCount());

    /**
     * Blank final, assigned once at the end of the static block; a read made before
     * FXForwardDefinition finishes initializing would see null.
     */
    public static final FXForwardDefinition F_X_FORWARD_DEFINITION;

    /**
     * Private, so F_X_FORWARD_DEFINITION is the only instance, and it hands the one static
     * collection to the superclass.
     */
    private FXForwardDefinition()
    {
        super(F_X_FORWARD_COLLECTION);
    }

    public String getTableName()
    {
        return "FXForward";
    }

    public int getCount()
    {
        // Reads the component counter instead of storing a copy, giving the same number the
        // collection was sized with.
        return FXForwardComponents.getCount();
    }

    public String getClassName()
    {
        return "FXForwardDefinition";
    }

    public com.ralbenia.oasys.util.primitive.AbstractDataObject getDataObject()
    {
        // Each call builds a separate data object, so callers do not share row state through this
        // definition.
        return new FXForwardDataObject();
    }

    static
    {
        // Each component is passed with its own column id as the position, so slots follow
        // getColumnId rather than the order of these lines; thirty components are inserted in this
        // block.
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.DEAL, FXForwardComponents.DEAL.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.TRANSACTION_I_D, FXForwardComponents.TRANSACTION_I_D.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PRODUCT_CORPUS, FXForwardComponents.PRODUCT_CORPUS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PRODUCT_CORPUS_CLASS, FXForwardComponents.PRODUCT_CORPUS_CLASS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_CURRENCY, FXForwardComponents.PAY_CURRENCY.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_AMOUNT, FXForwardComponents.PAY_AMOUNT.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RECEIVE_CURRENCY, FXForwardComponents.RECEIVE_CURRENCY.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RECEIVE_AMOUNT, FXForwardComponents.RECEIVE_AMOUNT.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.SETTLEMENT_DATE, FXForwardComponents.SETTLEMENT_DATE.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.CALENDARS, FXForwardComponents.CALENDARS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.LAST_MODIFIED, FXForwardComponents.LAST_MODIFIED.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.LAST_MODIFIED_TIME_ZONE, FXForwardComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.EXTERNAL_SYSTEM_LAST_MODIFIED, FXForwardComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z, FXForwardComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.SUB_CLASS, FXForwardComponents.SUB_CLASS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.F_X_RATE, FXForwardComponents.F_X_RATE.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.F_X_RATE_DENOMINATOR_CURRENCY, FXForwardComponents.F_X_RATE_DENOMINATOR_CURRENCY.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PYMT_EVENT_SCHED_LAST_MODIFIED, FXForwardComponents.PYMT_EVENT_SCHED_LAST_MODIFIED.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z, FXForwardComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.EARLY_TERMINATION_DATE, FXForwardComponents.EARLY_TERMINATION_DATE.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_SD_PMT_CONVERSION_INDEX, FXForwardComponents.PAY_SD_PMT_CONVERSION_INDEX.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_CONV, FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_CONV.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_DAYS, FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_DAYS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_SD_PMT_CONVERSION_CALENDARS, FXForwardComponents.PAY_SD_PMT_CONVERSION_CALENDARS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_ROLL, FXForwardComponents.PAY_SD_PMT_CONVERSION_ACCESS_ROLL.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RCV_SD_PMT_CONVERSION_INDEX, FXForwardComponents.RCV_SD_PMT_CONVERSION_INDEX.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_CONV, FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_CONV.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_DAYS, FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_DAYS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RCV_SD_PMT_CONVERSION_CALENDARS, FXForwardComponents.RCV_SD_PMT_CONVERSION_CALENDARS.getColumnId());
        F_X_FORWARD_COLLECTION.insertElementAt(FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_ROLL, FXForwardComponents.RCV_SD_PMT_CONVERSION_ACCESS_ROLL.getColumnId());
        // Built only after every insertion so the superclass constructor receives the populated
        // collection; moving this line up would hand it a partly filled one.
        F_X_FORWARD_DEFINITION = new FXForwardDefinition();
    }
}
