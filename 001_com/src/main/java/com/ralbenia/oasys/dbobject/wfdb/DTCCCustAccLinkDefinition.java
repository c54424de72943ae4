/*
 * Builds the single schema description for DTCCCustAccLink. The static block places each of the
 * eight components at its column id in a collection. The one instance created afterwards passes
 * that collection to AbstractDataDefinition, and DTCCCustAccLinkDataObject and
 * DTCCCustAccLinkQuery both use that instance.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.AbstractDataObject;
import com.ralbenia.oasys.util.primitive.OTCCollection;

public final class DTCCCustAccLinkDefinition extends AbstractDataDefinition
{

  private DTCCCustAccLinkDefinition()
  {
    super(D_T_C_C_CUST_ACC_LINK_COLLECTION);        
  }

  /**
   * Calling getCount here loads DTCCCustAccLinkComponents first, so it returns 8 once all of its
   * constants exist.
   */
  private static OTCCollection D_T_C_C_CUST_ACC_LINK_COLLECTION = new OTCCollection(DTCCCustAccLinkComponents.getCount());  
  static
  {
    // The inserts run in ascending column id, 0 through 7, so each component lands at the index
    // equal to its id.
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.D_T_C_C_CUSTOMER_I_D,DTCCCustAccLinkComponents.D_T_C_C_CUSTOMER_I_D.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.CUSTOMER_MNEMONIC,DTCCCustAccLinkComponents.CUSTOMER_MNEMONIC.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.PARTY_LEGAL_ENTITY,DTCCCustAccLinkComponents.PARTY_LEGAL_ENTITY.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.SHELF,DTCCCustAccLinkComponents.SHELF.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.MNEMONIC,DTCCCustAccLinkComponents.MNEMONIC.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.EXTENSION,DTCCCustAccLinkComponents.EXTENSION.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.TRADE_BRANCH,DTCCCustAccLinkComponents.TRADE_BRANCH.getColumnId());
    D_T_C_C_CUST_ACC_LINK_COLLECTION.insertElementAt(DTCCCustAccLinkComponents.MASTER_AGREEMENT_I_D,DTCCCustAccLinkComponents.MASTER_AGREEMENT_I_D.getColumnId());
  }

  /**
   * Must stay below the static block, so the constructor receives the filled collection rather
   * than null.
   */
  public static final DTCCCustAccLinkDefinition D_T_C_C_CUST_ACC_LINK_DEFINITION = new DTCCCustAccLinkDefinition();
  
  public String getTableName()
  {
    return "DTCCCustAccLink";
  }

  public int getCount()
  {
    return DTCCCustAccLinkComponents.getCount();
  }

  public String getClassName()
  {
    return "DTCCCustAccLinkDefinition";
  }

  /**
   * Returns a new row object on every call.
   */
  public AbstractDataObject getDataObject()
  {
    return new DTCCCustAccLinkDataObject();
  }
  
}
