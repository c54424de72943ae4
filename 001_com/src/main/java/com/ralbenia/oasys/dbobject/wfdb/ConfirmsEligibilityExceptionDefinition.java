/*
 * Combines the EligibilityException, ConfirmationState, ConfirmationEvent and TransactionBrowser
 * component sets into one multi-table definition. The static block walks the four source
 * definitions in that order and appends each non-composite component at the next position of one
 * shared counter. Only after that does it create the single shared instance. getAllTableNames
 * lists the four tables in the same order, getTableName returns null, and getDataObject builds a
 * matching ConfirmsEligibilityExceptionDataObject.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmsEligibilityExceptionDefinition
    extends AbstractDataDefinition
{
    /**
     * Initial capacity is the sum of the four families' total counts; calling those getCount
     * methods first forces each component class to initialize.
     */
    private static OTCCollection CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION =
        new OTCCollection(EligibilityExceptionComponents.getCount() +
                          ConfirmationStateComponents.getCount() +
                          ConfirmationEventComponents.getCount() +
                          TransactionBrowserComponents.getCount());

    /**
     * Blank final assigned at the end of the static block, after the collection is filled.
     */
    public static final ConfirmsEligibilityExceptionDefinition
        CONFIRMS_ELIGIBILITY_EXCEPTION_DEFINITION;

    static
    {
        // One counter runs across all four loops, so positions stay consecutive: if
        // EligibilityException supplies 6 non-composite components, they take positions 0 to 5 and
        // the first ConfirmationState component lands at 6.
        int columnPosition = 0;

        Iterator iterator =
            EligibilityExceptionDefinition.ELIGIBILITY_EXCEPTION_DEFINITION.
            getComponentIterator();
        while (iterator.hasNext())
        {
            EligibilityExceptionComponents component =
                (EligibilityExceptionComponents) iterator.next();
            // Composite components are left out and consume no position.
            if (!component.isComposite())
            {
                CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION.
                    insertElementAt(component, columnPosition++);
            }
        }

        iterator =
            ConfirmationStateDefinition.CONFIRMATION_STATE_DEFINITION.
            getComponentIterator();
        while (iterator.hasNext())
        {
            ConfirmationStateComponents component = (ConfirmationStateComponents)
                iterator.next();
            if (!component.isComposite())
            {
                CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION.
                    insertElementAt(component, columnPosition++);
            }
        }
        // ConfirmationEvent columns follow the ConfirmationState ones; the data object's key
        // string reads its ticket id from this group.
        iterator = ConfirmationEventDefinition.
            CONFIRMATION_EVENT_DEFINITION.
            getComponentIterator();
        while (iterator.hasNext())
        {
            ConfirmationEventComponents component = (ConfirmationEventComponents)
                                                    iterator.next();
            if (!component.isComposite())
            {
                CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION.
                    insertElementAt(component, columnPosition++);
            }
        }
        iterator =
            TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.
            getComponentIterator();
        while (iterator.hasNext())
        {
            TransactionBrowserComponents component =
                (TransactionBrowserComponents) iterator.next();
            if (!component.isComposite())
            {
                CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION.
                    insertElementAt(component, columnPosition++);
            }
        }
        CONFIRMS_ELIGIBILITY_EXCEPTION_DEFINITION = new
            ConfirmsEligibilityExceptionDefinition();
    };

    private ConfirmsEligibilityExceptionDefinition()
    {
        super(CONFIRMS_ELIGIBILITY_EXCEPTION_COLLECTION);
    }

    /**
     * Returns null; the four tables are reported by getAllTableNames instead.
     */
    public String getTableName()
    {
        return null;
    }

    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("EligibilityException");
        allTableNames.add("ConfirmationState");
        allTableNames.add("ConfirmationEvent");
        allTableNames.add("TransactionBrowser");
        return allTableNames;
    }

    /**
     * Adds the four full component counts, the same sum used to size the collection, and counts
     * composite components too.
     */
    public int getCount()
    {
        return EligibilityExceptionComponents.getCount() +
            ConfirmationStateComponents.getCount() +
            ConfirmationEventComponents.getCount() +
            TransactionBrowserComponents.getCount();
    }

    public String getClassName()
    {
        return "ConfirmsEligibilityExceptionDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new ConfirmsEligibilityExceptionDataObject();
    }
}
