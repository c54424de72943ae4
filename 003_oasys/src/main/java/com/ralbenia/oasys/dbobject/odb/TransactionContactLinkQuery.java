package com.ralbenia.oasys.dbobject.odb;

import com.ralbenia.oasys.dbclient.DBQuery;

/**
 * Description : This class performs the Query on the TransactionContactLink table using the set component value sent in.
 */
public class TransactionContactLinkQuery extends DBQuery
{
  public TransactionContactLinkQuery()
  {
    // Every query is built on the shared TransactionContactLink definition.
    super(TransactionContactLinkDefinition.TRANSACTION_CONTACT_LINK_DEFINITION);
  }

  /**
   * sets the value of the component in the abstract data object.
   *
   * @param transactionContactLinkComponent component in the database table
   * @param value value to be set
   */
  public void setComponentValue(TransactionContactLinkComponents transactionContactLinkComponent,
      Object value)
  {
    // This typed overload accepts only TransactionContactLink components, and the base class
    // applies the value.
    super.setComponentValue(transactionContactLinkComponent, value);
  }

}
