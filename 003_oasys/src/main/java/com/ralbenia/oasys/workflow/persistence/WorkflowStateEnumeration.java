/*
 * Fixed set of nine workflow states, each an instance holding an integer value from 0 to 8, with
 * lookup tables for values, short names, long names and descriptions. The four tables are static
 * collections shared by every instance and filled in the static block. Each entry sits at the
 * index equal to its state's value. The four getter overrides hand these tables to the inherited
 * enumeration code, so an instance's value selects its row in each. New values come only from the
 * private constructor, while the public copy constructor makes a separate instance with an
 * existing value.
 */
package com.ralbenia.oasys.workflow.persistence;

import com.ralbenia.oasys.util.primitive.OTCCollection;
import com.ralbenia.oasys.util.primitive.OTCEnumeration;

public final class WorkflowStateEnumeration extends OTCEnumeration
{
    /**
     * The tables are declared before the constants so they already exist when the constants are
     * built and when the static block fills them.
     */
    private static OTCCollection WorkflowStatusEnumValues = new OTCCollection();
    private static OTCCollection WorkflowStatusShortNames = new OTCCollection();
    private static OTCCollection WorkflowStatusLongNames = new OTCCollection();
    private static OTCCollection WorkflowStatusDescriptions = new OTCCollection();

    /**
     * Private so no state values beyond the constants below can be created.
     */
    private WorkflowStateEnumeration(int val)
    {
        super(val);
    }

    /**
     * Gives a distinct object with the same value; for example, the worklist State column's sample
     * value is a copy of UNDEFINED holding 0.
     */
    public WorkflowStateEnumeration(WorkflowStateEnumeration e)
    {
        super(e.getValue());
    }

    public OTCCollection getEnumValues()
    {
        // Returns the shared collection itself, so a change made through it is seen by every
        // instance.
        return WorkflowStatusEnumValues;
    }

    public OTCCollection getShortNames()
    {
        return WorkflowStatusShortNames;
    }

    public OTCCollection getLongNames()
    {
        return WorkflowStatusLongNames;
    }

    public OTCCollection getDescriptions()
    {
        return WorkflowStatusDescriptions;
    }

    public String getClassName()
    {
        return "WorkflowStateEnumeration";
    }


    /**
     * Values run consecutively from 0, which lets them double as indexes into the four tables.
     */
    public static final WorkflowStateEnumeration UNDEFINED = new WorkflowStateEnumeration(0);
    public static final WorkflowStateEnumeration OPEN = new WorkflowStateEnumeration(1);
    public static final WorkflowStateEnumeration OPEN_NOT_RUNNING = new WorkflowStateEnumeration(2);
    public static final WorkflowStateEnumeration OPEN_RUNNING = new WorkflowStateEnumeration(3);
    public static final WorkflowStateEnumeration OPEN_SUSPENDED = new WorkflowStateEnumeration(4);
    public static final WorkflowStateEnumeration CLOSED = new WorkflowStateEnumeration(5);
    public static final WorkflowStateEnumeration CLOSED_COMPLETED = new WorkflowStateEnumeration(6);
    public static final WorkflowStateEnumeration CLOSED_TERMINATED = new WorkflowStateEnumeration(7);
    public static final WorkflowStateEnumeration CLOSED_ABORTED = new WorkflowStateEnumeration(8);

    /**
     * Placed after the constants because it reads them, and Java rejects reading a static field by
     * simple name in an initializer placed before its declaration.
     */
    static
    {
        // Entries go in ascending value order, and each index equals the state's value, so
        // CLOSED_COMPLETED (6) sits at index 6 in every table.
        WorkflowStatusEnumValues.insertElementAt(UNDEFINED, UNDEFINED.getValue());
        WorkflowStatusEnumValues.insertElementAt(OPEN, OPEN.getValue());
        WorkflowStatusEnumValues.insertElementAt(OPEN_NOT_RUNNING, OPEN_NOT_RUNNING.getValue());
        WorkflowStatusEnumValues.insertElementAt(OPEN_RUNNING, OPEN_RUNNING.getValue());
        WorkflowStatusEnumValues.insertElementAt(OPEN_SUSPENDED, OPEN_SUSPENDED.getValue());
        WorkflowStatusEnumValues.insertElementAt(CLOSED, CLOSED.getValue());
        WorkflowStatusEnumValues.insertElementAt(CLOSED_COMPLETED, CLOSED_COMPLETED.getValue());
        WorkflowStatusEnumValues.insertElementAt(CLOSED_TERMINATED, CLOSED_TERMINATED.getValue());
        WorkflowStatusEnumValues.insertElementAt(CLOSED_ABORTED, CLOSED_ABORTED.getValue());
        WorkflowStatusShortNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        WorkflowStatusShortNames.insertElementAt("OPEN", OPEN.getValue());
        WorkflowStatusShortNames.insertElementAt("OPEN_NOT_RUNNING", OPEN_NOT_RUNNING.getValue());
        WorkflowStatusShortNames.insertElementAt("OPEN_RUNNING", OPEN_RUNNING.getValue());
        WorkflowStatusShortNames.insertElementAt("OPEN_SUSPENDED", OPEN_SUSPENDED.getValue());
        WorkflowStatusShortNames.insertElementAt("CLOSED", CLOSED.getValue());
        WorkflowStatusShortNames.insertElementAt("CLOSED_COMPLETED", CLOSED_COMPLETED.getValue());
        WorkflowStatusShortNames.insertElementAt("CLOSED_TERMINATED", CLOSED_TERMINATED.getValue());
        WorkflowStatusShortNames.insertElementAt("CLOSED_ABORTED", CLOSED_ABORTED.getValue());
        // Long names repeat the short names exactly.
        WorkflowStatusLongNames.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        WorkflowStatusLongNames.insertElementAt("OPEN", OPEN.getValue());
        WorkflowStatusLongNames.insertElementAt("OPEN_NOT_RUNNING", OPEN_NOT_RUNNING.getValue());
        WorkflowStatusLongNames.insertElementAt("OPEN_RUNNING", OPEN_RUNNING.getValue());
        WorkflowStatusLongNames.insertElementAt("OPEN_SUSPENDED", OPEN_SUSPENDED.getValue());
        WorkflowStatusLongNames.insertElementAt("CLOSED", CLOSED.getValue());
        WorkflowStatusLongNames.insertElementAt("CLOSED_COMPLETED", CLOSED_COMPLETED.getValue());
        WorkflowStatusLongNames.insertElementAt("CLOSED_TERMINATED", CLOSED_TERMINATED.getValue());
        WorkflowStatusLongNames.insertElementAt("CLOSED_ABORTED", CLOSED_ABORTED.getValue());
        // Only UNDEFINED gets a non-empty description, and the other eight states get an empty
        // string.
        WorkflowStatusDescriptions.insertElementAt("UNDEFINED", UNDEFINED.getValue());
        WorkflowStatusDescriptions.insertElementAt("", OPEN.getValue());
        WorkflowStatusDescriptions.insertElementAt("", OPEN_NOT_RUNNING.getValue());
        WorkflowStatusDescriptions.insertElementAt("", OPEN_RUNNING.getValue());
        WorkflowStatusDescriptions.insertElementAt("", OPEN_SUSPENDED.getValue());
        WorkflowStatusDescriptions.insertElementAt("", CLOSED.getValue());
        WorkflowStatusDescriptions.insertElementAt("", CLOSED_COMPLETED.getValue());
        WorkflowStatusDescriptions.insertElementAt("", CLOSED_TERMINATED.getValue());
        WorkflowStatusDescriptions.insertElementAt("", CLOSED_ABORTED.getValue());
    }
}
