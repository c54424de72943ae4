/*
 * Declares the fixed set of column descriptors for the Event table as static constants. Each one
 * is built through a private constructor that hands AbstractComponent a column id, column name,
 * key and nillable flags, a sample data-type object, a description, an iterable flag and an
 * optional nested definition. Column ids come from the shared static counter, so the textual order
 * of the constants is the column order, running from 0 for DEAL to 36 for EVENT_SCHEDULE. Once the
 * class is initialized, getCount reports 37, the size a definition uses for its collection, as the
 * ElectronicProcessing pair in this package shows. The last two constants are iterable and refer
 * to their own definition and data object classes, so initializing this class also initializes
 * those classes.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccessConventionEnumeration;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.EventRuleEnumeration;
import com.ralbenia.oasys.util.primitive.FrequencyEnumeration;
import com.ralbenia.oasys.util.primitive.IndicatorEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;
import com.ralbenia.oasys.util.primitive.RollConventionEnumeration;

import java.sql.Timestamp;

/**
 * This class is the components for the Event table.
 * EVENT_REFERENCE and EVENT_SCHEDULE are repeating components.
 */


public final class EventComponents extends AbstractComponent
{

    /**
     * This field must stay declared above every constant. Static initializers run in textual
     * order, so this zeroing runs first and each constructor call then takes the next value. If it
     * were moved below the constants, it would reset the count to 0 after they were built, and
     * getCount would report 0.
     */
    private static int COUNT = 0;


    /**
     * This is the same text as the literal that getTableName returns for a non-composite
     * component, so changing one without the other makes them disagree.
     */
    public static final String TABLENAME              = "Event";

    /*
     * The only place this class is instantiated is in the static
     * definition of the components of the table.
     */

	private EventComponents(String columnName,
                boolean primaryKey,
                boolean nillable,
                Object dataType,
                String description,
                boolean isIterable,
                AbstractDataDefinition dataDefinition)    {

        // CONTAINS 35 FIELDS AND 2 EMBEDDED DATA OBJECTS...

        // the column index is taken from a static counter, so components
        // are numbered in the order they are defined

        // call the super class to set these characteristics
        super( COUNT++, columnName, primaryKey, nillable, dataType, description, isIterable, dataDefinition);
    }

    //
    // define the static instances of all the components.
    //
    public static final EventComponents DEAL =
    new EventComponents(
                        "Deal", true, false, new Integer(0), "Deal", false, null);


     /**
      * This takes column id 1. With DEAL, it is one of only two components flagged as primary key
      * and not nillable; every later component is nillable and not part of the key.
      */
     public static final EventComponents TRANSACTION_I_D =
    new EventComponents(
                        "TransactionID", true, false, new Integer(0), "TransactionID", false, null);


     /**
      * An empty String instance is passed as the data type, as for the other text columns such as
      * the agents and the TZ fields.
      */
     public static final EventComponents EVENT_TYPE =
    new EventComponents(
                        "EventType", false, true, new String(), "EventType", false, null);


     public static final EventComponents EVENT_AGENT =
    new EventComponents(
                        "EventAgent", false, true, new String(), "EventAgent", false, null);


     /**
      * Enumeration-typed columns are described by an instance built from the type's UNDEFINED
      * value rather than a real setting. The same pattern repeats for the roll convention,
      * frequency, access convention, operability and indicator columns.
      */
     public static final EventComponents EVENT_RULE =
    new EventComponents(
                        "EventRule", false, true, new EventRuleEnumeration(EventRuleEnumeration.UNDEFINED), "EventRule", false, null);


     /**
      * Date columns pass a freshly constructed OTCDate as their data-type sample; EVENT_START_DATE
      * gets column id 5 and EVENT_END_DATE gets 6.
      */
     public static final EventComponents EVENT_START_DATE =
    new EventComponents(
                        "EventStartDate", false, true, new OTCDate(), "EventStartDate", false, null);


     public static final EventComponents EVENT_END_DATE =
    new EventComponents(
                        "EventEndDate", false, true, new OTCDate(), "EventEndDate", false, null);


     public static final EventComponents EVENT_ROLL_CONVENTION =
    new EventComponents(
                        "EventRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "EventRollConvention", false, null);


     /**
      * Calendar columns pass a no-argument CalendarMask; this one takes column id 8, and the
      * notice and reference calendar columns follow the same pattern.
      */
     public static final EventComponents EVENT_CALENDARS =
    new EventComponents(
                        "EventCalendars", false, true, new CalendarMask(), "EventCalendars", false, null);


     public static final EventComponents EVENT_FREQUENCY =
    new EventComponents(
                        "EventFrequency", false, true, new FrequencyEnumeration(FrequencyEnumeration.UNDEFINED), "EventFrequency", false, null);


     public static final EventComponents EVENT_RULE_CASH_FLOW_CORPUS =
    new EventComponents(
                        "EventRuleCashFlowCorpus", false, true, new Integer(0), "EventRuleCashFlowCorpus", false, null);


     public static final EventComponents EVENT_MINIMUM_NOTICE =
    new EventComponents(
                        "EventMinimumNotice", false, true, new Integer(0), "EventMinimumNotice", false, null);


     public static final EventComponents EVENT_MAXIMUM_NOTICE =
    new EventComponents(
                        "EventMaximumNotice", false, true, new Integer(0), "EventMaximumNotice", false, null);


     public static final EventComponents EVENT_NOTICE_CALENDARS =
    new EventComponents(
                        "EventNoticeCalendars", false, true, new CalendarMask(), "EventNoticeCalendars", false, null);


     public static final EventComponents EVENT_NOTICE_DAYS_CONVENTION =
    new EventComponents(
                        "EventNoticeDaysConvention", false, true, new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED), "EventNoticeDaysConvention", false, null);


     public static final EventComponents EVENT_NOTICE_ROLL_CONVENTION =
    new EventComponents(
                        "EventNoticeRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "EventNoticeRollConvention", false, null);


     public static final EventComponents EVENT_NOTICE_CUTOFF =
    new EventComponents(
                        "EventNoticeCutoff", false, true, new Integer(0), "EventNoticeCutoff", false, null);


     /**
      * Each of EventNoticeCutoff, PollingTime, MinEventNoticeCutoff and LastModified has a
      * companion String column with a TZ suffix, and each companion is its own component with its
      * own column id.
      */
     public static final EventComponents EVENT_NOTICE_CUTOFF_T_Z =
    new EventComponents(
                        "EventNoticeCutoffTZ", false, true, new String(), "EventNoticeCutoffTZ", false, null);


     public static final EventComponents POLLING_AGENT =
    new EventComponents(
                        "PollingAgent", false, true, new String(), "PollingAgent", false, null);


     public static final EventComponents SETTLEMENT_AMOUNT_AGENT =
    new EventComponents(
                        "SettlementAmountAgent", false, true, new String(), "SettlementAmountAgent", false, null);


     public static final EventComponents REFERENCE_CALENDARS =
    new EventComponents(
                        "ReferenceCalendars", false, true, new CalendarMask(), "ReferenceCalendars", false, null);


     public static final EventComponents REFERENCE_DAYS =
    new EventComponents(
                        "ReferenceDays", false, true, new Integer(0), "ReferenceDays", false, null);


     public static final EventComponents REFERENCE_DAYS_CONVENTION =
    new EventComponents(
                        "ReferenceDaysConvention", false, true, new AccessConventionEnumeration(AccessConventionEnumeration.UNDEFINED), "ReferenceDaysConvention", false, null);


     public static final EventComponents REFERENCE_ROLL_CONVENTION =
    new EventComponents(
                        "ReferenceRollConvention", false, true, new RollConventionEnumeration(RollConventionEnumeration.UNDEFINED), "ReferenceRollConvention", false, null);


     public static final EventComponents POLLING_TIME =
    new EventComponents(
                        "PollingTime", false, true, new Integer(0), "PollingTime", false, null);


     public static final EventComponents POLLING_TIME_T_Z =
    new EventComponents(
                        "PollingTimeTZ", false, true, new String(), "PollingTimeTZ", false, null);


     public static final EventComponents EVENT_SCHEDULING_OPERABILITY =
    new EventComponents(
                        "EventSchedulingOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "EventSchedulingOperability", false, null);


     public static final EventComponents NOTICE_SCHEDULING_OPERABILITY =
    new EventComponents(
                        "NoticeSchedulingOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "NoticeSchedulingOperability", false, null);


     public static final EventComponents POLLING_SCHEDULING_OPERABILITY =
    new EventComponents(
                        "PollingSchedulingOperability", false, true, new OperabilityEnumeration(OperabilityEnumeration.UNDEFINED), "PollingSchedulingOperability", false, null);


     /**
      * This uses a java.sql.Timestamp at epoch 0 as the data-type sample, at column id 29. It is
      * the only Timestamp-typed column here; the other time-related columns such as PollingTime
      * and EventNoticeCutoff are Integer.
      */
     public static final EventComponents LAST_MODIFIED =
    new EventComponents(
                        "LastModified", false, true, new Timestamp(0), "LastModified", false, null);


     public static final EventComponents LAST_MODIFIED_T_Z =
    new EventComponents(
                        "LastModifiedTZ", false, true, new String(), "LastModifiedTZ", false, null);


     public static final EventComponents LIBOR_BREAKAGE =
    new EventComponents(
                        "LiborBreakage", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "LiborBreakage", false, null);


     public static final EventComponents REBATE =
    new EventComponents(
                        "Rebate", false, true, new IndicatorEnumeration(IndicatorEnumeration.UNDEFINED), "Rebate", false, null);


     public static final EventComponents MIN_EVENT_NOTICE_CUTOFF =
    new EventComponents(
                        "MinEventNoticeCutoff", false, true, new Integer(0), "MinEventNoticeCutoff", false, null);


     /**
      * This is the last plain column, at id 34. The two components after it pass true for
      * isIterable, a data object as the type sample and a non-null definition, and they take ids
      * 35 and 36.
      */
     public static final EventComponents MIN_EVENT_NOTICE_CUTOFF_T_Z =
    new EventComponents(
                        "MinEventNoticeCutoffTZ", false, true, new String(), "MinEventNoticeCutoffTZ", false, null);


    /**
     * THIS IS A REPEATING COMPONENT: EVENT_REFERENCE
     */

     public static final EventComponents EVENT_REFERENCE =
    new EventComponents(
                        "EventReference", false, true, new EventReferenceDataObject(), "EventReference", true, EventReferenceDefinition.EVENT_REFERENCE_DEFINITION);


    /**
     * THIS IS A REPEATING COMPONENT: EVENT_SCHEDULE
     */

     public static final EventComponents EVENT_SCHEDULE =
    new EventComponents(
                        "EventSchedule", false, true, new EventScheduleDataObject(), "EventSchedule", true, EventScheduleDefinition.EVENT_SCHEDULE_DEFINITION);


    //
    // Methods
    //

    /**
     * This method returns the number of components that are a part of this definition.
     *
     *  @return The number of components.
     */
    public static int getCount( )
    {
        // This reads the live counter rather than a constant, so it returns the full 37 only after
        // every static constant has been constructed. A call made while this class is still
        // initializing would return a smaller number.
        return COUNT;
    }


    /**
     * This method returns the name of the table. If this component is part of a composite
     * Component, that unknown to this instance. So, delegate to the DataDefinition.
     *
     * @return The name of the table.
     */
    public String getTableName()
    {
        // A non-composite component answers with the literal table name. A composite one asks
        // getDataDefinition(), so its table name comes from whichever definition AbstractComponent
        // holds for it rather than from this class.
        if( !this.isComposite() )
            return "Event";
        else
            return this.getDataDefinition().getTableName();
    }


}
