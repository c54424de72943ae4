/*
 * Describes the columns of the IndependentAmount table by building one shared, fully populated
 * component collection and wrapping it in a single definition instance. The static block fills the
 * collection slot by slot, keyed on each component's column id, and only then builds the singleton
 * from it. Callers reach the table through INDEPENDENT_AMOUNT_DEFINITION, which reports the table
 * name and component count and creates empty IndependentAmountDataObject rows through
 * getDataObject(). The private constructor means no second definition can be made.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IndependentAmountDefinition extends AbstractDataDefinition{

    /**
     * The capacity comes from IndependentAmountComponents.getCount(), so calling it forces that
     * class to create all of its constants first and the collection gets one slot per declared
     * component.
     */
    private static OTCCollection INDEPENDENT_AMOUNT_COLLECTION =
        new OTCCollection(IndependentAmountComponents.getCount());

    /**
     * Left unassigned here on purpose: it is set at the end of the static block, after the
     * collection it depends on has been filled.
     */
    public static final IndependentAmountDefinition INDEPENDENT_AMOUNT_DEFINITION;

    static{
        // Each component goes into the slot given by its own getColumnId(), not into the next free
        // slot. Nine components are placed, from SHELF through INDEPENDENT_AMOUNT_SCH, and a
        // component added to IndependentAmountComponents needs its own line here.
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.SHELF,
                                                        IndependentAmountComponents.SHELF.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.MNEMONIC,
                                                        IndependentAmountComponents.MNEMONIC.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.EXTENSION,
                                                        IndependentAmountComponents.EXTENSION.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.TYPE,
                                                        IndependentAmountComponents.TYPE.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.MASTER_ROLE,
                                                        IndependentAmountComponents.MASTER_ROLE.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.BASIS,
                                                        IndependentAmountComponents.BASIS.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.NOTIONAL_PERCENTAGE,
                                                        IndependentAmountComponents.NOTIONAL_PERCENTAGE.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.CURRENCY,
                                                        IndependentAmountComponents.CURRENCY.getColumnId());
        INDEPENDENT_AMOUNT_COLLECTION.insertElementAt(IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH,
                                                        IndependentAmountComponents.INDEPENDENT_AMOUNT_SCH.getColumnId());
        // Built last so the superclass constructor receives the collection with every insertion
        // already done.
        INDEPENDENT_AMOUNT_DEFINITION = new IndependentAmountDefinition();
    }
    /**
     * Constructor
     */
    private IndependentAmountDefinition(){
        super(INDEPENDENT_AMOUNT_COLLECTION);
    }

    /**
     * Get the table name
     * @return String
     */
    public String getTableName(){
        // The name is a literal here, while the schedule and frequency definitions read it from
        // their components' TABLENAME constant.
        return "IndependentAmount";
    }

    /**
     * Get the number of components
     * @return int
     */
    public int getCount(){
        return IndependentAmountComponents.getCount();
    }

    /**
     * Get the name of the class
     * @return String
     */
    public String getClassName(){
        return "IndependentAmountDefinition";
    }

    public AbstractDataObject getDataObject(){
        return new IndependentAmountDataObject();
    }
}
