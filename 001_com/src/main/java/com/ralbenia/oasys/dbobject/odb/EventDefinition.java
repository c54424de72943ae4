/*
 * Describes the Event table for the generic data layer by gathering the EventComponents column
 * constants into one OTCCollection and handing it to AbstractDataDefinition through one shared
 * instance. Each component goes in at the index its own getColumnId reports. Callers reach the
 * table through EVENT_DEFINITION, which reports the table name and the column count from
 * EventComponents, and builds fresh EventDataObject rows. The static members depend on their
 * written order: the collection is created, the static block fills it, and only then is it passed
 * to the private constructor.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

/**
 * @stereotype dbDefinition
 *  
 */
public final class EventDefinition extends AbstractDataDefinition

{
    /**
     * Capacity is read from EventComponents.getCount() once, while this class initialises; the
     * collection is static and is shared by the single definition instance declared below.
     */
    private static OTCCollection EVENT_COLLECTION =
            new OTCCollection(EventComponents.getCount());

    /**
     * Inserts 37 components, each using its own getColumnId as the index instead of its position
     * in these statements. A component added to EventComponents stays out of this definition until
     * a line for it is added here.
     */
    static 
    {

        EVENT_COLLECTION.insertElementAt(EventComponents.DEAL,
                EventComponents.DEAL.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.TRANSACTION_I_D,
                EventComponents.TRANSACTION_I_D.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_TYPE,
                EventComponents.EVENT_TYPE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_AGENT,
                EventComponents.EVENT_AGENT.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_RULE,
                EventComponents.EVENT_RULE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_START_DATE,
                EventComponents.EVENT_START_DATE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_END_DATE,
                EventComponents.EVENT_END_DATE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_ROLL_CONVENTION,
                EventComponents.EVENT_ROLL_CONVENTION.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_CALENDARS,
                EventComponents.EVENT_CALENDARS.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_FREQUENCY,
                EventComponents.EVENT_FREQUENCY.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.EVENT_RULE_CASH_FLOW_CORPUS,
                EventComponents.EVENT_RULE_CASH_FLOW_CORPUS.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_MINIMUM_NOTICE,
                EventComponents.EVENT_MINIMUM_NOTICE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_MAXIMUM_NOTICE,
                EventComponents.EVENT_MAXIMUM_NOTICE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_NOTICE_CALENDARS,
                EventComponents.EVENT_NOTICE_CALENDARS.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.EVENT_NOTICE_DAYS_CONVENTION,
                EventComponents.EVENT_NOTICE_DAYS_CONVENTION.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.EVENT_NOTICE_ROLL_CONVENTION,
                EventComponents.EVENT_NOTICE_ROLL_CONVENTION.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_NOTICE_CUTOFF,
                EventComponents.EVENT_NOTICE_CUTOFF.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.EVENT_NOTICE_CUTOFF_T_Z,
                EventComponents.EVENT_NOTICE_CUTOFF_T_Z.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.POLLING_AGENT,
                EventComponents.POLLING_AGENT.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.SETTLEMENT_AMOUNT_AGENT,
                EventComponents.SETTLEMENT_AMOUNT_AGENT.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.REFERENCE_CALENDARS,
                EventComponents.REFERENCE_CALENDARS.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.REFERENCE_DAYS,
                EventComponents.REFERENCE_DAYS.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.REFERENCE_DAYS_CONVENTION,
                EventComponents.REFERENCE_DAYS_CONVENTION.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.REFERENCE_ROLL_CONVENTION,
                EventComponents.REFERENCE_ROLL_CONVENTION.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.POLLING_TIME,
                EventComponents.POLLING_TIME.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.POLLING_TIME_T_Z,
                EventComponents.POLLING_TIME_T_Z.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.EVENT_SCHEDULING_OPERABILITY,
                EventComponents.EVENT_SCHEDULING_OPERABILITY.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.NOTICE_SCHEDULING_OPERABILITY,
                EventComponents.NOTICE_SCHEDULING_OPERABILITY.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.POLLING_SCHEDULING_OPERABILITY,
                EventComponents.POLLING_SCHEDULING_OPERABILITY.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.LAST_MODIFIED,
                EventComponents.LAST_MODIFIED.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.LAST_MODIFIED_T_Z,
                EventComponents.LAST_MODIFIED_T_Z.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.LIBOR_BREAKAGE,
                EventComponents.LIBOR_BREAKAGE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.REBATE,
                EventComponents.REBATE.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.MIN_EVENT_NOTICE_CUTOFF,
                EventComponents.MIN_EVENT_NOTICE_CUTOFF.getColumnId());
        EVENT_COLLECTION.insertElementAt(
                EventComponents.MIN_EVENT_NOTICE_CUTOFF_T_Z,
                EventComponents.MIN_EVENT_NOTICE_CUTOFF_T_Z.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_REFERENCE,
                EventComponents.EVENT_REFERENCE.getColumnId());
        EVENT_COLLECTION.insertElementAt(EventComponents.EVENT_SCHEDULE,
                EventComponents.EVENT_SCHEDULE.getColumnId());
 
    }

    /**
     * The single instance. It must stay below EVENT_COLLECTION and the static block, because Java
     * runs static initialisers in textual order; declared above them, the constructor would
     * receive a null or not yet filled collection.
     */
    public final static EventDefinition EVENT_DEFINITION =
            new EventDefinition();

    /**
     * Private, so EVENT_DEFINITION stays the only instance; the superclass receives the shared
     * static collection object itself.
     */
    private EventDefinition()
    {
        super(EVENT_COLLECTION);
    }


    /**
     * Returns a literal instead of asking EventComponents, so a table rename has to be made here
     * as well.
     */
    public String getTableName()
    {
        return "Event";
    }


    /**
     * Delegates to EventComponents.getCount() instead of counting the collection, so the two agree
     * only while every component has an insert line above.
     */
    public int getCount()
    {
        return EventComponents.getCount();
    }

    /**
     * @return Returns the className.
     */
    public String getClassName()
    {
        // A hard-coded literal, so it does not follow a rename of the class.
        return ("EventDefinition");
    }


    /**
     * Each call builds a new EventDataObject, so callers never share a row instance.
     */
    public AbstractDataObject getDataObject()
    {
        return new EventDataObject();
    }
}
