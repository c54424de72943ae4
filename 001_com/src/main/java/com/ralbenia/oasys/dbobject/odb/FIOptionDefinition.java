/*
 * Builds one shared column layout for the FIOption table when the class is first initialized. A
 * collection is sized from FIOptionComponents.getCount(), each FIOptionComponents constant is
 * inserted into it under its own column id, and only then is the single FIOptionDefinition built
 * around that collection. Callers use F_I_OPTION_DEFINITION to get the table name, the column
 * count and a class name, and to create empty FIOptionDataObject instances that hold rows. The
 * constructor is private, so every caller works through that one instance and its one collection.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * Final and built only from inside, so the layout cannot be extended or duplicated elsewhere.
 */
public final class FIOptionDefinition extends AbstractDataDefinition
{
    /**
     * Its capacity is whatever FIOptionComponents.getCount() returns at this point. Calling that
     * static method first initializes FIOptionComponents, so its constants exist before they are
     * inserted below.
     */
    static private OTCCollection   F_I_OPTION_COLLECTION =
       new OTCCollection (FIOptionComponents.getCount());

    /**
     * Static initializers run in the order they appear in the source, so this block fills the
     * collection before F_I_OPTION_DEFINITION is created further down. If the singleton were
     * declared above this block, its constructor would receive the collection while it was still
     * empty.
     */
    static
    {
      // Each call pairs a component with the column id it carries, so where it sits does not
      // depend on the order of these statements. A component that is added to FIOptionComponents
      // but never inserted here does not appear in the collection this definition receives.
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.DEAL, FIOptionComponents.DEAL.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.TRANSACTION_I_D, FIOptionComponents.TRANSACTION_I_D.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PRODUCT_CORPUS, FIOptionComponents.PRODUCT_CORPUS.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PARTY_POSITION, FIOptionComponents.PARTY_POSITION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.TYPE, FIOptionComponents.TYPE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.OPTIONED_TRANSACTION, FIOptionComponents.OPTIONED_TRANSACTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.LINKED_TRANSACTION, FIOptionComponents.LINKED_TRANSACTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_RULE, FIOptionComponents.EXERCISE_RULE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.AUTOMATIC_EXERCISE_INDICATOR, FIOptionComponents.AUTOMATIC_EXERCISE_INDICATOR.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_START_DATE, FIOptionComponents.EXERCISE_START_DATE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_END_DATE, FIOptionComponents.EXERCISE_END_DATE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_RULE_CASH_FLOW_CORPUS, FIOptionComponents.EXERCISE_RULE_CASH_FLOW_CORPUS.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTICE_DAYS_MINIMUM, FIOptionComponents.NOTICE_DAYS_MINIMUM.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTICE_DAYS_MAXIMUM, FIOptionComponents.NOTICE_DAYS_MAXIMUM.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTICE_CALENDAR_MASK, FIOptionComponents.NOTICE_CALENDAR_MASK.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTICE_DAYS_CONVENTION, FIOptionComponents.NOTICE_DAYS_CONVENTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_NOTIFICATION_TIME, FIOptionComponents.EXERCISE_NOTIFICATION_TIME.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_NOTIFICATION_TIME_ZONE, FIOptionComponents.EXERCISE_NOTIFICATION_TIME_ZONE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.CASH_SETTLED, FIOptionComponents.CASH_SETTLED.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_DELAY, FIOptionComponents.PAYMENT_DELAY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_DELAY_CONVENTION, FIOptionComponents.PAYMENT_DELAY_CONVENTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_CALENDAR_MASK, FIOptionComponents.PAYMENT_CALENDAR_MASK.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_DATE_ROLL_CONVENTION, FIOptionComponents.PAYMENT_DATE_ROLL_CONVENTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_DELAY_BASIS, FIOptionComponents.PAYMENT_DELAY_BASIS.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.FEE, FIOptionComponents.FEE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_DATE, FIOptionComponents.EXERCISE_DATE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PRICING_INDEX, FIOptionComponents.PRICING_INDEX.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.CASH_SETTLEMENT, FIOptionComponents.CASH_SETTLEMENT.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.CASH_SETTLEMENT_CURRENCY, FIOptionComponents.CASH_SETTLEMENT_CURRENCY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.CASH_SETTLEMENT_DATE, FIOptionComponents.CASH_SETTLEMENT_DATE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_SCHEDULING_OPERABILITY, FIOptionComponents.EXERCISE_SCHEDULING_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTIFY_SCHEDULING_OPERABILITY, FIOptionComponents.NOTIFY_SCHEDULING_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_SCHEDULING_OPERABILITY, FIOptionComponents.PAYMENT_SCHEDULING_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PAYMENT_CALCULATION_OPERABILITY, FIOptionComponents.PAYMENT_CALCULATION_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.LAST_MODIFIED, FIOptionComponents.LAST_MODIFIED.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.LAST_MODIFIED_TIME_ZONE, FIOptionComponents.LAST_MODIFIED_TIME_ZONE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXERCISE_FEE_CALC_OPERABILITY, FIOptionComponents.EXERCISE_FEE_CALC_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PRICING_INDEX_ACCESS_OPERABILITY, FIOptionComponents.PRICING_INDEX_ACCESS_OPERABILITY.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PRODUCT_CLASS, FIOptionComponents.PRODUCT_CLASS.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.NOTICE_ROLL_CONVENTION, FIOptionComponents.NOTICE_ROLL_CONVENTION.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.SUB_CLASS, FIOptionComponents.SUB_CLASS.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXTERNAL_SYSTEM_LAST_MODIFIED, FIOptionComponents.EXTERNAL_SYSTEM_LAST_MODIFIED.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z, FIOptionComponents.EXTERNAL_SYSTEM_LAST_MODIFIED_T_Z.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PYMT_EVENT_SCHED_LAST_MODIFIED, FIOptionComponents.PYMT_EVENT_SCHED_LAST_MODIFIED.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z, FIOptionComponents.PYMT_EVENT_SCHED_LAST_MODIFIED_T_Z.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.KNOCK_OUT, FIOptionComponents.KNOCK_OUT.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.OPTION_STRIKE_RATE, FIOptionComponents.OPTION_STRIKE_RATE.getColumnId());
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.STRIKE_RATE_BASIS, FIOptionComponents.STRIKE_RATE_BASIS.getColumnId());
      // The insertions end here. getCount() reports FIOptionComponents.getCount() and not how many
      // lines this block has, so the two can differ if a component is left out.
      F_I_OPTION_COLLECTION.insertElementAt(FIOptionComponents.INDEX_REFERENCE, FIOptionComponents.INDEX_REFERENCE.getColumnId());
    }

    /**
     * The only instance, created after the static block has filled F_I_OPTION_COLLECTION. Any code
     * that needs the FIOption layout should use this field.
     */
    public static final FIOptionDefinition  F_I_OPTION_DEFINITION =
      new FIOptionDefinition ();

    /**
     * Private, so F_I_OPTION_DEFINITION is the only object of this type. It passes the shared
     * static collection to the base class instead of building a new one for each instance.
     */
    private FIOptionDefinition()
    {
       super(F_I_OPTION_COLLECTION);
    }

    /**
     * The literal must match the table that this layout's columns belong to; nothing here checks
     * it against FIOptionComponents.
     */
    public String getTableName()
    {
       return "FIOption";
    }
    /**
     * Delegates to the components class, so the count follows FIOptionComponents and not the
     * collection built above.
     */
    public int getCount()
    {
       return FIOptionComponents.getCount();
    }
    /**
     * Returns a fixed literal rather than asking the runtime for the class name, so renaming the
     * class does not change this value.
     */
    public String getClassName()
    {
       return "FIOptionDefinition";
    }
    /**
     * Creates a new, separate FIOptionDataObject on every call, so rows built from this definition
     * never share one object.
     */
    public AbstractDataObject getDataObject()
    {
       return new FIOptionDataObject();
    }
}
