/*
 * Describes AccountTaxLink: its three components sit in a static collection at their column ids,
 * and a single definition built from that collection answers requests for the table name, the
 * column count and new data objects.
 */
package com.ralbenia.oasys.dbobject.adb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class AccountTaxLinkDefinition extends AbstractDataDefinition
{
  private static OTCCollection ACCOUNT_TAX_LINK_COLLECTION = new OTCCollection(AccountTaxLinkComponents.getCount());
  
  static
  {
    ACCOUNT_TAX_LINK_COLLECTION.insertElementAt(AccountTaxLinkComponents.TYPE_OF_ACCOUNT, AccountTaxLinkComponents.TYPE_OF_ACCOUNT.getColumnId());
    ACCOUNT_TAX_LINK_COLLECTION.insertElementAt(AccountTaxLinkComponents.ACCOUNT_NUMBER, AccountTaxLinkComponents.ACCOUNT_NUMBER.getColumnId());
    ACCOUNT_TAX_LINK_COLLECTION.insertElementAt(AccountTaxLinkComponents.TAX_ID, AccountTaxLinkComponents.TAX_ID.getColumnId());
  }
  
  /**
   * Built after the static block has filled the collection that is passed to its constructor.
   */
  public static final AccountTaxLinkDefinition ACCOUNT_TAX_LINK_DEFINITION = new AccountTaxLinkDefinition();
  
  private AccountTaxLinkDefinition(){
    super(ACCOUNT_TAX_LINK_COLLECTION);   
  }

  /**
   * Written as a literal rather than taken from AccountTaxLinkComponents.TABLENAME, so the two
   * names must be kept equal by hand.
   */
  public String getTableName()
  {
    return "AccountTaxLink";
  }

  public int getCount()
  {
    return AccountTaxLinkComponents.getCount();    
  }

  public String getClassName(){
    return "AccountTaxLinkDefinition";
  }

  public AbstractDataObject getDataObject()
  {
    return new AccountTaxLinkDataObject();
  }
}
