package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * Definition spanning five tables with no table of its own. Columns are laid out table after
 * table.
 */
public final class ConfirmationReferralsDefinition extends AbstractDataDefinition {

  private static OTCCollection CONFIRMATION_REFERRALS_COLLECTION = new OTCCollection(
          IssueComponents.getCount() 
          + IssueCategoryComponents.getCount() 
          + IssueLinksComponents.getCount()
          + ConfirmationEventComponents.getCount()
          + TransactionBrowserComponents.getCount());

  static {
    // Positions run on across all five tables. If Issue has 10 components and IssueCategory 4,
    // IssueCategory starts at 10 and IssueLinks at 14. Reordering steps (a) to (e) shifts every
    // later position.
    int columnPosition = 0;

    // (a) Add all the fields of the Issue table into this definition...
    Iterator iterator = IssueDefinition.ISSUE_DEFINITION.getComponentIterator();
    while (iterator.hasNext()) {
      // Each iterator must yield its own table's component type. Any other element fails the cast
      // during class initialization.
      IssueComponents component = (IssueComponents) iterator.next();
      CONFIRMATION_REFERRALS_COLLECTION.insertElementAt(component, columnPosition++);
    }

    // (b) Add all the fields of the IssueCategory table into this definition...
    iterator = IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION.getComponentIterator();
    while (iterator.hasNext()) {
      IssueCategoryComponents component = (IssueCategoryComponents) iterator.next();
      CONFIRMATION_REFERRALS_COLLECTION.insertElementAt(component, columnPosition++);
    }

    // (c) Add all the fields of the IssueLinks table into this definition...
    iterator = IssueLinksDefinition.ISSUE_LINKS_DEFINITION.getComponentIterator();
    while (iterator.hasNext()) {
      IssueLinksComponents component = (IssueLinksComponents) iterator.next();
      CONFIRMATION_REFERRALS_COLLECTION.insertElementAt(component, columnPosition++);
    }

    // (d) Add all the fields of the ConfirmationEvent table into this definition...
    iterator = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION.getComponentIterator();
    while (iterator.hasNext()) {
      ConfirmationEventComponents component =  (ConfirmationEventComponents) iterator.next();
      CONFIRMATION_REFERRALS_COLLECTION.insertElementAt(component, columnPosition++);
    } 
    
    // (e) Add all the fields of the TransactionBrowser table into this definition...
    iterator = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION.getComponentIterator();
    while (iterator.hasNext()) {
      TransactionBrowserComponents component =  (TransactionBrowserComponents) iterator.next();
      CONFIRMATION_REFERRALS_COLLECTION.insertElementAt(component, columnPosition++);
    }    
    
  }
  
  /**
   * Stays below the static block so the collection is filled before the constructor runs.
   */
  public static final ConfirmationReferralsDefinition CONFIRMATION_REFERRALS_DEFINITION =
    new ConfirmationReferralsDefinition();

  // Can ONLY be constructed within class
  private ConfirmationReferralsDefinition() {
    super(CONFIRMATION_REFERRALS_COLLECTION);
  }

  // No single table name for a multiple table object
  public String getTableName() {
    return null;
  }
  
  // Return the list of tables involved
  public OTCCollection getAllTableNames()  {
    // Built fresh on each call. The order follows the static block.
    OTCCollection allTableNames = new OTCCollection();
    allTableNames.add("Issue");
    allTableNames.add("IssueCategory");
    allTableNames.add("IssueLinks");
    allTableNames.add("ConfirmationEvent");
    allTableNames.add("TransactionBrowser");
    return allTableNames;
  }

  /**
   * Must equal the sum used to size the collection above.
   */
  public int getCount() {
    return IssueComponents.getCount() 
        + IssueCategoryComponents.getCount() 
        + IssueLinksComponents.getCount()
        + ConfirmationEventComponents.getCount()
        + TransactionBrowserComponents.getCount();
  }


  public String getClassName() {
    return "ConfirmationReferralsDefinition";
  }

  public AbstractDataObject getDataObject() {
    return new ConfirmationReferralsDataObject();
  }

} // End of DataDefinition Class
