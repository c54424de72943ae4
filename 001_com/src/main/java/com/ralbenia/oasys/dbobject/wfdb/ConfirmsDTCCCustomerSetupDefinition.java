/*
 * Merges the DTCCCustomer and DTCCConfirmsCustomerSetup component sets into one definition
 * spanning both tables. The static block walks each source definition's iterator in turn and
 * appends only non-composite components at consecutive positions. It creates the single instance
 * once the collection is complete.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

public final class ConfirmsDTCCCustomerSetupDefinition
    extends AbstractDataDefinition
{
    private static OTCCollection CONFIRMS_DTCCCUSTOMER_SETUP_COLLECTION =
        new OTCCollection();

    public static final
    ConfirmsDTCCCustomerSetupDefinition CONFIRMS_DTCCCUSTOMER_SETUP_DEFINITION;

    /**
     * Shared by both loops, so the second table's columns continue where the first stopped; for
     * example, five DTCCCustomer columns put the first DTCCConfirmsCustomerSetup column at
     * position 5. After initialization it also serves as getCount's answer.
     */
    private static int columnCount = 0;
    static
    {
        Iterator iterator =
            DTCCCustomerDefinition.D_T_C_C_CUSTOMER_DEFINITION.
            getComponentIterator();
        while (iterator.hasNext())
        {
            DTCCCustomerComponents component = (DTCCCustomerComponents)
                iterator.next();
            // Composite components are skipped and do not advance the position.
            if (!component.isComposite())
            {
                CONFIRMS_DTCCCUSTOMER_SETUP_COLLECTION.insertElementAt(
                    component, columnCount++);
            }
        }

        iterator =
            DTCCConfirmsCustomerSetupDefinition.
            D_T_C_C_CONFIRMS_CUSTOMER_SETUP_DEFINITION.getComponentIterator();
        while (iterator.hasNext())
        {
            DTCCConfirmsCustomerSetupComponents component =
                (DTCCConfirmsCustomerSetupComponents) iterator.next();
            if (!component.isComposite())
            {
                CONFIRMS_DTCCCUSTOMER_SETUP_COLLECTION.insertElementAt(
                    component, columnCount++);
            }
        }
        // Assigned last, after both loops, so the blank final receives a fully built collection.
        CONFIRMS_DTCCCUSTOMER_SETUP_DEFINITION = new
            ConfirmsDTCCCustomerSetupDefinition();
    };

    private ConfirmsDTCCCustomerSetupDefinition()
    {
        super(CONFIRMS_DTCCCUSTOMER_SETUP_COLLECTION);
    }

    /**
     * Returns null; the two source tables are reported by getAllTableNames instead, in the same
     * order the static block reads them.
     */
    public String getTableName()
    {
        return null;
    }

    public OTCCollection getAllTableNames()
    {
        OTCCollection allTableNames = new OTCCollection();
        allTableNames.add("DTCCCustomer");
        allTableNames.add("DTCCConfirmsCustomerSetup");
        return allTableNames;
    }

    public int getCount()
    {
        return columnCount;
    }

    public String getClassName()
    {
        return "ConfirmsDTCCCustomerSetupDefinition";
    }

    public AbstractDataObject getDataObject()
    {
        return new ConfirmsDTCCCustomerSetupDataObject();
    }
}
