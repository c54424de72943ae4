/*
 * Builds the single Underlying table definition by collecting every UnderlyingComponents constant
 * into an ordered collection and handing that collection to AbstractDataDefinition. Static
 * initialization order matters here. First the collection is created, then the static block fills
 * it, and only then is UNDERLYING_DEFINITION constructed, so the base class receives a populated
 * collection. getDataObject makes blank UnderlyingDataObject rows for this definition.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class UnderlyingDefinition extends AbstractDataDefinition{

    /**
     * Calling getCount here loads UnderlyingComponents first, so the capacity is the full count of
     * ten.
     */
    private static OTCCollection UNDERLYING_COLLECTION =
                                 new OTCCollection(UnderlyingComponents.getCount());

    static
    {
        // The inserts run in ascending column id, 0 through 9, so each component lands at the
        // index equal to its id. A new component needs a line here as well as a constant.
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.DEAL,
                                              UnderlyingComponents.DEAL.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.TRANSACTION_I_D,
                                              UnderlyingComponents.TRANSACTION_I_D.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.PRODUCT_CORPUS,
                                              UnderlyingComponents.PRODUCT_CORPUS.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.BASKET_COMPONENT,
                                              UnderlyingComponents.BASKET_COMPONENT.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.QUANTITY,
                                              UnderlyingComponents.QUANTITY.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.PRICE,
                                              UnderlyingComponents.PRICE.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.FX_TYPE,
                                              UnderlyingComponents.FX_TYPE.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.FX_INDEX,
                                              UnderlyingComponents.FX_INDEX.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.INITIAL_FX_RATE,
                                              UnderlyingComponents.INITIAL_FX_RATE.getColumnId());
        UNDERLYING_COLLECTION.insertElementAt(UnderlyingComponents.RATE_ACCESS_CALENDARS,
                                              UnderlyingComponents.RATE_ACCESS_CALENDARS.getColumnId());
    }

    /**
     * Must stay below the static block; placed above it, the definition would be built around a
     * still-empty collection.
     */
    public static final UnderlyingDefinition UNDERLYING_DEFINITION =new UnderlyingDefinition();

    private UnderlyingDefinition()
    {
        super(UNDERLYING_COLLECTION);
    }


    public String getTableName()
    {
       return UnderlyingComponents.TABLENAME ;
    }

    public int getCount()
    {
      return UnderlyingComponents.getCount();
    }

    public String getClassName(){
    	return "UnderlyingDefinition";
    }

   /**
    * Factory for blank rows of this table, each bound back to UNDERLYING_DEFINITION through its
    * constructor.
    */
   public AbstractDataObject getDataObject(){
   	return new UnderlyingDataObject();
   }


}
