/*
 * Describes the CreditProvision table as a singleton definition. A static block fills a fixed-size
 * collection with column components, passing each component's column id as its position, and the
 * private constructor hands that collection to the superclass. The definition also reports the
 * table name and the column count, and makes empty CreditProvisionDataObject rows. Textual order
 * matters here: the collection must exist and be filled before the singleton field is initialised.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class CreditProvisionDefinition extends AbstractDataDefinition
{
    /**
     * The size comes from the component count, so there is one slot per column id. Calling
     * getCount here initialises CreditProvisionComponents before the size is read.
     */
    private static OTCCollection CREDIT_PROVISION_COLLECTION =
        new OTCCollection( CreditProvisionComponents.getCount() );

    static
    {
        // Ten components are inserted here, each at the position given by its own column id rather
        // than by the order of these calls.
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.SHELF,
            CreditProvisionComponents.SHELF.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.MNEMONIC,
            CreditProvisionComponents.MNEMONIC.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.EXTENSION,
            CreditProvisionComponents.EXTENSION.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.TYPE,
            CreditProvisionComponents.TYPE.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.BENCHMARK_DEBT,
            CreditProvisionComponents.BENCHMARK_DEBT.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.CREDIT_RATING,
            CreditProvisionComponents.CREDIT_RATING.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.CREDIT_PROVISION_NOTE,
            CreditProvisionComponents.CREDIT_PROVISION_NOTE.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.THRESHOLD,
            CreditProvisionComponents.THRESHOLD.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM,
            CreditProvisionComponents.INVESTMENT_GRADE_PREMIUM.getColumnId() );
        CREDIT_PROVISION_COLLECTION.insertElementAt(
            CreditProvisionComponents.INDEPENDENT_AMOUNT,
            CreditProvisionComponents.INDEPENDENT_AMOUNT.getColumnId() );
    }

    /**
     * This field must stay after the static block. Static initialisers run in textual order, so
     * declaring it earlier would pass an unfilled collection to the constructor.
     */
    public static final CreditProvisionDefinition CREDIT_PROVISION_DEFINITION =
        new CreditProvisionDefinition();

    private CreditProvisionDefinition()
    {
        super( CREDIT_PROVISION_COLLECTION );
    }

    public String getTableName() { return "CreditProvision"; }
    public int getCount() { return CreditProvisionComponents.getCount(); }
    public String getClassName() { return "CreditProvisionDefinition"; }
    /**
     * Returns a new, empty row object on each call, and that object binds back to this singleton.
     */
    public AbstractDataObject getDataObject()
    {
        return new CreditProvisionDataObject();
    }
}
