/*
 * Defines a combined layout whose columns are the non-composite ticket components followed by the
 * non-composite support-manager components. A static block walks each source definition's
 * component iterator and appends the qualifying components at consecutive positions. It then
 * creates the single shared instance. The table-name list and the data-object factory expose the
 * same two-table pairing.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class TicketSupportManagerDefinition
    extends AbstractDataDefinition
{
    /**
     * The initial capacity is the sum of both component counts, which leaves room for every
     * component before composites are filtered out.
     */
    private static OTCCollection TICKET_SUPPORT_MANAGER_COLLECTION =
        new OTCCollection(TicketComponents.getCount() + SupportManagerComponents.getCount());

    public static final TicketSupportManagerDefinition TICKET_SUPPORT_MANAGER_DEFINITION;

    static
    {
        int columnPosition = 0;

        Iterator iterator =
            TicketDefinition.TICKET_DEFINITION.getComponentIterator();

        while (iterator.hasNext())
        {
            // The cast assumes the ticket definition's iterator yields only TicketComponents; any
            // other element would throw ClassCastException here.
            TicketComponents component = (TicketComponents)iterator.next();
            if (!component.isComposite())
            {
                TICKET_SUPPORT_MANAGER_COLLECTION.insertElementAt(
                    component,
                    columnPosition++);
            }
        }

        // Reuses the same position counter, so the support-manager columns start right after the
        // last ticket column.
        iterator =
            SupportManagerDefinition
                .SUPPORT_MANAGER_DEFINITION
                .getComponentIterator();

        while (iterator.hasNext())
        {
            SupportManagerComponents component =
                (SupportManagerComponents)iterator.next();
            if (!component.isComposite())
            {
                TICKET_SUPPORT_MANAGER_COLLECTION.insertElementAt(
                    component,
                    columnPosition++);
            }
        }

        TICKET_SUPPORT_MANAGER_DEFINITION = new TicketSupportManagerDefinition();
    }

    private TicketSupportManagerDefinition()
    {
        super(TICKET_SUPPORT_MANAGER_COLLECTION);
    }

    public String getTableName()
    {
        return null;
    }

    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();

        allTableNames.add("Ticket");
        allTableNames.add("SupportManager");

        return allTableNames;
    }

    /**
     * Sums the two component-type counts instead of reading the collection size.
     */
    public int getCount()
    {
        return TicketComponents.getCount()
            + SupportManagerComponents.getCount();
    }

    public String getClassName()
    {
        return "TicketSupportManagerDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new TicketSupportManagerDataObject();
    }
}
