/*
 * Defines the six typed column components of the TransactionContactLink table as static constants,
 * each numbered by a shared static counter as it is constructed. The definition class reads
 * getCount and each getColumnId to size and fill its column collection, so that counter has to
 * reach its final value before the definition uses it.
 */
package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AccountEnumeration;

/**
 * Description : This class manages the static creation of the components for the TransactionContactLink abstract data object..
 */
public final class TransactionContactLinkComponents extends AbstractComponent
{
  /**
   * Must stay declared above the constants: static initialisers run in textual order, so moving it
   * below them would reset it to 0 after the six constructions and getCount would return 0 instead
   * of 6.
   */
  private static int COUNT = 0; // number of components created.
  public static final String TABLENAME = "TransactionContactLink";

  private TransactionContactLinkComponents(String columnName, boolean isKey, boolean allowNull,
      Object dataType, String description, boolean iterable, AbstractDataDefinition dataDefinition)
  {
    // COUNT++ passes the value before incrementing, so DEAL gets column id 0, TRANSACTION_I_D gets
    // 1, and CONTACT_PURPOSE gets 5.
    super(COUNT++, columnName, isKey, allowNull, dataType, description, iterable, dataDefinition);
  }

  public String getTableName()
  {
    // Composite components report the table of their own data definition; all others report
    // TABLENAME.
    if (isComposite())
      return this.getDataDefinition().getTableName();
    return TABLENAME;
  }

  public static int getCount()
  {
    return COUNT;
  }

  /**
   * All six columns are keys, none allows null, and none is iterable.
   */
  public static final TransactionContactLinkComponents DEAL = new TransactionContactLinkComponents(
      "Deal", true, false, new Integer(0), "Deal", false, null);
  public static final TransactionContactLinkComponents TRANSACTION_I_D = new TransactionContactLinkComponents(
      "TransactionID", true, false, new Integer(0), "TransactionID", false, null);
  public static final TransactionContactLinkComponents TYPE_OF_ACCOUNT = new TransactionContactLinkComponents(
      "TypeOfAccount", true, false, new com.ralbenia.oasys.util.primitive.AccountEnumeration(
          AccountEnumeration.UNDEFINED), "TypeOfAccount", false, null);
  public static final TransactionContactLinkComponents ACCOUNT_NUMBER = new TransactionContactLinkComponents(
      "AccountNumber", true, false, new Integer(0), "AccountNumber", false, null);
  public static final TransactionContactLinkComponents CONTACT_I_D = new TransactionContactLinkComponents(
      "ContactID", true, false, new Integer(0), "ContactID", false, null);
  public static final TransactionContactLinkComponents CONTACT_PURPOSE = new TransactionContactLinkComponents(
      "ContactPurpose", true, false, new String(), "ContactPurpose", false, null);
}
