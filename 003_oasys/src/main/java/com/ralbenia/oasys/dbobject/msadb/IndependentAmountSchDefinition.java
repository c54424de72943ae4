/*
 * Describes the IndependentAmountSch table by filling one shared collection with all eight
 * IndependentAmountSchComponents and handing it to a single definition instance. Static
 * initialization first sizes the collection from the components' count, then inserts each
 * component at its column id, and last builds INDEPENDENT_AMOUNT_SCH_DEFINITION. That instance
 * reports the table name and count and creates IndependentAmountSchDataObject rows. The private
 * constructor keeps it the only instance.
 */
package com.ralbenia.oasys.dbobject.msadb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class IndependentAmountSchDefinition extends AbstractDataDefinition{

    /**
     * Calling getCount() initializes IndependentAmountSchComponents first, so all eight constants
     * already exist and the collection is sized to 8.
     */
    private static OTCCollection INDEPENDENT_AMOUNT_SCH_COLLECTION =
        new OTCCollection(IndependentAmountSchComponents.getCount());

    public static final IndependentAmountSchDefinition INDEPENDENT_AMOUNT_SCH_DEFINITION;

    static{
        // Each component goes into the slot given by its getColumnId(), which runs 0 to 7 in the
        // components' declaration order. A new component constant also needs an insertion line
        // here.
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.SHELF,
                                                        IndependentAmountSchComponents.SHELF.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.MNEMONIC,
                                                        IndependentAmountSchComponents.MNEMONIC.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.EXTENSION,
                                                        IndependentAmountSchComponents.EXTENSION.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.TYPE,
                                                        IndependentAmountSchComponents.TYPE.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.MASTER_ROLE,
                                                        IndependentAmountSchComponents.MASTER_ROLE.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.START_DATE,
                                                        IndependentAmountSchComponents.START_DATE.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.END_DATE,
                                                        IndependentAmountSchComponents.END_DATE.getColumnId());
        INDEPENDENT_AMOUNT_SCH_COLLECTION.insertElementAt(IndependentAmountSchComponents.AMOUNT,
                                                        IndependentAmountSchComponents.AMOUNT.getColumnId());
        // Assigned only after all eight insertions, so the superclass constructor receives the
        // complete collection.
        INDEPENDENT_AMOUNT_SCH_DEFINITION = new IndependentAmountSchDefinition();
    }
    /**
     * Constructor
     */
    private IndependentAmountSchDefinition(){
        super(INDEPENDENT_AMOUNT_SCH_COLLECTION);
    }

    /**
     * Get the table name
     * @return String
     */
    public String getTableName(){
        // Reuses the components' TABLENAME, so the definition and its non-composite components
        // report the same table name.
        return IndependentAmountSchComponents.TABLENAME;
    }

    /**
     * Get the number of components
     * @return int
     */
    public int getCount(){
        return IndependentAmountSchComponents.getCount();
    }

    /**
     * Get the name of the class
     * @return String
     */
    public String getClassName(){
        return "IndependentAmountSchDefinition";
    }

    public AbstractDataObject getDataObject(){
        return new IndependentAmountSchDataObject();
    }
}
