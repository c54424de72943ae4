/*
 * Shared definition of the TaxLink table. The static block inserts the three TaxLinkComponents at
 * their column ids into TAX_LINK_COLLECTION, which is sized from the component count. The
 * singleton declared after the block wraps that collection and creates TaxLinkDataObject rows.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class TaxLinkDefinition extends AbstractDataDefinition
{
   private static OTCCollection TAX_LINK_COLLECTION = new OTCCollection(TaxLinkComponents.getCount());



   private TaxLinkDefinition() { super(TAX_LINK_COLLECTION); }

   public String getTableName() { return TaxLinkComponents.TABLENAME; }

   public int getCount() { return TaxLinkComponents.getCount(); }

   public String getClassName() { return "TaxLinkDefinition"; }


   public AbstractDataObject getDataObject() { return new TaxLinkDataObject(); }



   static
   {

      TAX_LINK_COLLECTION.insertElementAt(TaxLinkComponents.TYPE_OF_ACCOUNT, TaxLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
      TAX_LINK_COLLECTION.insertElementAt(TaxLinkComponents.ACCOUNT_NUMBER, TaxLinkComponents.ACCOUNT_NUMBER.getColumnId());
      TAX_LINK_COLLECTION.insertElementAt(TaxLinkComponents.TAX_I_D, TaxLinkComponents.TAX_I_D.getColumnId());

   }

   /**
    * Stays below the static block so that the collection is filled before this constructor runs.
    */
   public static final TaxLinkDefinition TAX_LINK_DEFINITION = new TaxLinkDefinition();


}
