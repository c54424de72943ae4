/*
 * Describes a combined view of ConfirmationEvent columns followed by IssueLog columns. The static
 * block copies the non-composite components of each table's definition into one collection at
 * consecutive positions, and the singleton passes that collection to the base definition. Spanning
 * two tables, it reports no single table name and lists both instead, and it creates
 * ConfirmEventIssueLogDataObject rows.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmEventIssueLogDefinition extends AbstractDataDefinition
{
    /**
     * Capacity covers every component of both tables, including composite ones the loops below
     * skip.
     */
    private static OTCCollection CONFIRMATION_EVENT_ISSUE_LOG_COLLECTION =  new OTCCollection(
        ConfirmationEventComponents.getCount() +IssueLogComponents.getCount()

        );

    static
    {
        // Advances only when a component is inserted, so skipped composites leave no gaps. With
        // three non-composite ConfirmationEvent components, the first IssueLog column gets
        // position 3.
        int columnPosition = 0;

        for (Iterator iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
                 iterator.hasNext();)
        {
            ConfirmationEventComponents component = (ConfirmationEventComponents)
                                                    iterator.next();

            // Composite components are left out of this view.
            if (!component.isComposite())
            {
                CONFIRMATION_EVENT_ISSUE_LOG_COLLECTION.insertElementAt(component,
                                                                    columnPosition++);
            }
        }

        for (Iterator iterator = IssueLogDefinition.ISSUE_LOG_DEFINITION.getComponentIterator();
                 iterator.hasNext();)
        {
            IssueLogComponents component = (IssueLogComponents) iterator.next();

            if (!component.isComposite())
            {
                CONFIRMATION_EVENT_ISSUE_LOG_COLLECTION.insertElementAt(component,
                                                                    columnPosition++);
            }
        }

    }

    /**
     * Follows the static block so the collection is complete when the constructor hands it over.
     */
    public static final ConfirmEventIssueLogDefinition CONFIRMATION_EVENT_ISSUE_LOG_DEFINITION = new ConfirmEventIssueLogDefinition();

    private ConfirmEventIssueLogDefinition()
    {
        super(CONFIRMATION_EVENT_ISSUE_LOG_COLLECTION);
    }

    public String getTableName()
    {
        return (null);
    }

    /**
     * Same order as the columns: ConfirmationEvent first, then IssueLog.
     */
    public OTCCollection getAllTableNames()
    {
        OTCCollection retVal = new OTCCollection();
        retVal.add("ConfirmationEvent");
        retVal.add("IssueLog");

        return (retVal);
    }

    /**
     * Sum of both tables' component counts, composite ones included.
     */
    public int getCount()
    {
        return (IssueLogComponents.getCount() +
               ConfirmationEventComponents.getCount());
    }

    public String getClassName()
    {
        return ("ConfirmEventIssueLogDefinition");
    }

    public AbstractDataObject getDataObject()
    {
        return ((AbstractDataObject) new ConfirmEventIssueLogDataObject());
    }
}
