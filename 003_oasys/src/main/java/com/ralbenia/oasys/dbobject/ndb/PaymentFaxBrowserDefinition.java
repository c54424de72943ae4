/*
 * Defines a combined view that has no single table of its own. Its static block copies the
 * non-composite components of the Payment definition into one collection, then appends those of
 * the FaxBrowser definition, and builds a singleton from the result. Reading
 * PaymentDefinition.PAYMENT_DEFINITION here forces that class to initialize first, so its
 * collection is already filled.
 */
package com.ralbenia.oasys.dbobject.ndb;

import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserComponents;
import com.ralbenia.oasys.dbobject.fbdb.FaxBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 *===========================================================
 *
 * @see    AbstractDataDefinition
 *
 *===========================================================
 */

public final class PaymentFaxBrowserDefinition extends AbstractDataDefinition {

   private static OTCCollection PAYMENT_FAXBROWSER_COLLECTION = new OTCCollection(PaymentComponents.getCount() + FaxBrowserComponents.getCount());

   static {
      PaymentComponents paymentComponent;
      FaxBrowserComponents faxBrowserComponent;
      // One counter runs through both loops, so the FaxBrowser components follow the Payment ones
      // without a gap. With, say, 80 non-composite payment components, those take positions 0 to
      // 79 and the first FaxBrowser component gets 80.
      int index = 0;
      Iterator paymentComponentIterator = PaymentDefinition.PAYMENT_DEFINITION.getComponentIterator();

      while(paymentComponentIterator.hasNext()) {
          paymentComponent = (PaymentComponents) paymentComponentIterator.next();
          // Composite components are skipped, so the collection can end up with fewer entries than
          // the sum passed when it was created. This is why getCount reports size().
          if(!paymentComponent.isComposite()) {
            PAYMENT_FAXBROWSER_COLLECTION.insertElementAt(paymentComponent,index++);
          }
      }
      
      Iterator faxBrowserComponentIterator =  FaxBrowserDefinition.FAX_BROWSER_DEFINITION.getComponentIterator();  
      while(faxBrowserComponentIterator.hasNext()) {
          faxBrowserComponent = (FaxBrowserComponents) faxBrowserComponentIterator.next();
          if(!faxBrowserComponent.isComposite()) {
            PAYMENT_FAXBROWSER_COLLECTION.insertElementAt(faxBrowserComponent,index++);
          }
      }

   }

   public static final PaymentFaxBrowserDefinition PAYMENT_FAXBROWSER_DEFINITION = new PaymentFaxBrowserDefinition();

   private PaymentFaxBrowserDefinition() {
      super(PAYMENT_FAXBROWSER_COLLECTION);
   }

   // since this definition is derived (as a composite) from multiple tables,
   // it will not have an associated table name and is null.
   public String getTableName() {
      return null;
   }

   // rather, we need to get the associated table names for all the components
   public OTCCollection getAllTableNames(){
       // Builds a new collection on each call and lists Payment before FaxBrowser, the same order
       // in which their components were added.
       OTCCollection tableList = new OTCCollection();
       tableList.add("Payment");
       tableList.add("FaxBrowser");

       return tableList;
   }

   public int getCount() {
      return PAYMENT_FAXBROWSER_COLLECTION.size();
   }

   public String getClassName() {
      return "PaymentFaxBrowserDefinition";
   }

   public AbstractDataObject getDataObject() {
      return new PaymentFaxBrowserDataObject();
   }
}
