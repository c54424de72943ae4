/*
 * Carries one row joined across the Issue, IssueCategory, IssueLinks, ConfirmationEvent and
 * TransactionBrowser tables, all laid out by ConfirmationReferralsDefinition. The overloaded
 * setValue and getValue methods each accept one table's component enum and pass it to
 * AbstractDataObject. getComponentByName lets callers resolve a column from a table-name and
 * column-name pair.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserComponents;
import com.ralbenia.oasys.dbobject.tbdb.TransactionBrowserDefinition;
import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;

public class ConfirmationReferralsDataObject extends AbstractDataObject {

    public ConfirmationReferralsDataObject() {
        super(ConfirmationReferralsDefinition.CONFIRMATION_REFERRALS_DEFINITION);
    }

  public void setValue(IssueComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }
 
  public void setValue(IssueCategoryComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }
  
  public void setValue(IssueLinksComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }
  
  public void setValue(TransactionBrowserComponents componentObject, Object value) {
    super.setValue(componentObject, value);
  }

  public Object getValue(IssueComponents componentObject) {
    return super.getValue(componentObject);
  }

  public Object getValue(IssueCategoryComponents componentObject) {
    return super.getValue(componentObject);
  }

  public Object getValue(IssueLinksComponents componentObject) {
    return super.getValue(componentObject);
  }
  
  public Object getValue(ConfirmationEventComponents componentObject) {
    return super.getValue(componentObject);
  }
  
  public Object getValue(TransactionBrowserComponents componentObject) {
    return super.getValue(componentObject);
  }


  public String getClassName() {
    return "ConfirmationReferralsDataObject";
  }

  // Return the value of the issue id as the key
  public String getKeyValueString() {
    String keyValueString = "";

    // Uses ISSUE_I_D alone as the key; an issue id of 42 gives "42", and a missing one gives the
    // four-letter text "null" rather than a null reference.
    Object keyValue = getValue(IssueComponents.ISSUE_I_D);
    if (keyValue != null) {
      keyValueString = keyValueString + keyValue.toString();
    }
    else {
      keyValueString = keyValueString + "null";
    }
    return keyValueString;
  }

  // Returns null if the table is not one of this object's tables.
  public AbstractComponent getComponentByName(String componentName, String tableName) {
    AbstractComponent ac = null;
    AbstractDataDefinition add = null;
    
    // compareTo(...) == 0 is an exact, case-sensitive match, so "issue" finds nothing; a null
    // tableName throws NullPointerException here.
    if (tableName.compareTo("Issue") == 0) {
      add = IssueDefinition.ISSUE_DEFINITION;
    }
    else if (tableName.compareTo("IssueCategory") == 0) {
      add = IssueCategoryDefinition.ISSUE_CATEGORY_DEFINITION;
    }
    else if (tableName.compareTo("IssueLinks") == 0) {
      add = IssueLinksDefinition.ISSUE_LINKS_DEFINITION;
    }
    else if (tableName.compareTo("ConfirmationEvent") == 0) {
      add = ConfirmationEventDefinition.CONFIRMATION_EVENT_DEFINITION;
    }
    else if (tableName.compareTo("TransactionBrowser") == 0) {
        add = TransactionBrowserDefinition.TRANSACTION_BROWSER_DEFINITION;
      }
    // For a matched table the answer comes from that one definition only, so a column name shared
    // by two tables resolves within the table named; for example ("X", "IssueLinks") asks
    // IssueLinksDefinition for "X".
    if (add != null) {
      ac = add.getComponent(componentName);
    }
    return ac;
  }


  
  
} // End of DataObject Class
