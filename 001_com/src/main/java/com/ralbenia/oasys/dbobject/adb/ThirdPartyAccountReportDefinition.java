/*
 * Builds one shared report definition whose column list joins the non-composite components of five
 * table definitions, added in this order: ThirdPartyAccount, PaymentInstruction, Contact,
 * AccountPaymentLineCodeLink and AccountContactLink. The static initializer fills the collection
 * first and only then creates the single instance. That instance's private constructor hands the
 * filled collection to the superclass. getCount reports how many columns were actually added, and
 * getAllTableNames lists the five source tables.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

import java.util.Iterator;

/**
 * Definition for the report table Collection
 * 
 */
public class ThirdPartyAccountReportDefinition extends AbstractDataDefinition
{
  /**
   * Sized from the total component count of all five tables, composite ones included, so its
   * capacity can exceed the number of columns actually inserted below.
   */
  private static OTCCollection THIRD_PARTY_ACCOUNT_REPORT_COLLECTION = new OTCCollection(
      ThirdPartyAccountComponents.getCount()
          + PaymentInstructionComponents.getCount()
          + ContactComponents.getCount()
          + AccountContactLinkComponents.getCount()
          + AccountPaymentLineCodeLinkComponents.getCount());

  /**
   * Assigned only at the end of the static block, after the collection is complete.
   */
  public static final ThirdPartyAccountReportDefinition THIRD_PARTY_ACCOUNT_REPORT_DEFINITION;

  /**
   * static block to populate the collection with the non-composite components
   * of each table definition, in a fixed table order.
   */
  static
  {
    // One running position is shared by all five loops, so columns sit next to each other in table
    // order; for example, if ThirdPartyAccount yields 4 non-composite components at positions 0 to
    // 3, the first PaymentInstruction column lands at 4.
    int columnPosition = 0;
    Iterator ThirdPartyAccountComponentIterator = ThirdPartyAccountDefinition.THIRD_PARTY_ACCOUNT_DEFINITION
        .getComponentIterator();
    while (ThirdPartyAccountComponentIterator.hasNext())
    {
      ThirdPartyAccountComponents component = (ThirdPartyAccountComponents) ThirdPartyAccountComponentIterator
          .next();
      // Composite components are left out, so only plain columns become report columns.
      if (!(component.isComposite()))
      {
        THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.insertElementAt(component,
            columnPosition++);
      }
    }
    Iterator paymentInstructionComponentIterator = PaymentInstructionDefinition.PAYMENT_INSTRUCTION_DEFINITION
        .getComponentIterator();
    while (paymentInstructionComponentIterator.hasNext())
    {
      PaymentInstructionComponents component = (PaymentInstructionComponents) paymentInstructionComponentIterator
          .next();
      if (!(component.isComposite()))
      {
        THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.insertElementAt(component,
            columnPosition++);
      }
    }

    Iterator contactComponentIterator = ContactDefinition.CONTACT_DEFINITION
        .getComponentIterator();
    while (contactComponentIterator.hasNext())
    {
      ContactComponents component = (ContactComponents) contactComponentIterator
          .next();
      if (!(component.isComposite()))
      {
        THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.insertElementAt(component,
            columnPosition++);
      }
    }
    Iterator accountPaymentLineCodeLinkIterator = AccountPaymentLineCodeLinkDefinition.ACCOUNT_PAYMENT_LINE_CODE_LINK_DEFINITION
        .getComponentIterator();
    while (accountPaymentLineCodeLinkIterator.hasNext())
    {
      AccountPaymentLineCodeLinkComponents component = (AccountPaymentLineCodeLinkComponents) accountPaymentLineCodeLinkIterator
          .next();
      if (!(component.isComposite()))
      {
        THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.insertElementAt(component,
            columnPosition++);
      }
    }
    Iterator accountContactLinkComponentIterator = AccountContactLinkDefinition.ACCOUNT_CONTACT_LINK_DEFINITION
        .getComponentIterator();
    while (accountContactLinkComponentIterator.hasNext())
    {
      AccountContactLinkComponents component = (AccountContactLinkComponents) accountContactLinkComponentIterator
          .next();
      if (!(component.isComposite()))
      {
        THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.insertElementAt(component,
            columnPosition++);
      }
    }

    // Must stay after the loops: the constructor passes the collection to the superclass, so
    // creating the instance earlier would give it a partly filled list.
    THIRD_PARTY_ACCOUNT_REPORT_DEFINITION = new ThirdPartyAccountReportDefinition();
  }

  /**
   * Constructor passes the report component collection to the super class
   */
  private ThirdPartyAccountReportDefinition()
  {
    super(THIRD_PARTY_ACCOUNT_REPORT_COLLECTION);
  }

  /**
   * Returns null rather than one table name; the tables behind the report are given by
   * getAllTableNames.
   */
  public String getTableName()
  {
    return null;
  }

  public OTCCollection getAllTableNames()
  {
    OTCCollection allTableNames = new OTCCollection();
    allTableNames.add("Contact");
    allTableNames.add("PaymentInstruction");
    allTableNames.add("ThirdPartyAccount");
    allTableNames.add("AccountPaymentLineCodeLink");
    allTableNames.add("AccountContactLink");

    return allTableNames;

  }

  /**
   * Counts only the inserted non-composite columns, so it can be smaller than the sum of the five
   * getCount values used to size the collection.
   */
  public int getCount()
  {
    return THIRD_PARTY_ACCOUNT_REPORT_COLLECTION.size();
  }

  public String getClassName()
  {
    return "ThirdPartyAccountReport";
  }

  public AbstractDataObject getDataObject()
  {
    return (new ThirdPartyAccountReportDataObject());
  }

}
