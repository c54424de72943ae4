/*
 * Builds the one shared definition of the PortfolioIndAmount table. A static block puts six
 * PortfolioIndAmountComponents into a collection, each at its own column id, and then wraps that
 * collection in the only instance. Callers use that instance to get the table name, the column
 * count and new PortfolioIndAmountDataObject rows.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class PortfolioIndAmountDefinition extends AbstractDataDefinition
{

   /**
    * The collection is sized from the component count. It is created before the static block runs,
    * because field initializers and static blocks execute in text order, so it already exists when
    * the insertions below run.
    */
   private static OTCCollection PORTFOLIO_IND_AMOUNT_COLLECTION = new OTCCollection (PortfolioIndAmountComponents.getCount());

   public static final PortfolioIndAmountDefinition PORTFOLIO_IND_AMOUNT_DEFINITION;

   static{
        // Each component goes in at the position that its getColumnId returns, so the order of
        // these six calls does not decide the slot positions.
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.SHELF,
PortfolioIndAmountComponents.SHELF.getColumnId());
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.MNEMONIC,
PortfolioIndAmountComponents.MNEMONIC.getColumnId());
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.EXTENSION,
PortfolioIndAmountComponents.EXTENSION.getColumnId());
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.TYPE,
PortfolioIndAmountComponents.TYPE.getColumnId());
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.PORTFOLIO_INITIAL_MARGIN,
PortfolioIndAmountComponents.PORTFOLIO_INITIAL_MARGIN.getColumnId());
        PORTFOLIO_IND_AMOUNT_COLLECTION.insertElementAt(PortfolioIndAmountComponents.AGREEMENT_I_D,
PortfolioIndAmountComponents.AGREEMENT_I_D.getColumnId());
        // The instance is built last, after all six insertions, because the private constructor
        // hands the filled collection to the superclass.
        PORTFOLIO_IND_AMOUNT_DEFINITION = new PortfolioIndAmountDefinition();
    }

    private PortfolioIndAmountDefinition()
    {
        super(PORTFOLIO_IND_AMOUNT_COLLECTION);
    }
    public String getTableName() {return "PortfolioIndAmount";}
    public int getCount(){return PortfolioIndAmountComponents.getCount();}
    public String getClassName(){return "PortfolioIndAmountDefinition";}
    public AbstractDataObject getDataObject(){return new PortfolioIndAmountDataObject();}
}
