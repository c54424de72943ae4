/*
 * Declares the eight columns of the DTCCCustAccLink table as constants. Each is numbered by a
 * shared counter in declaration order, so its column id is its position. DTCCCustAccLinkDefinition
 * reads these ids and the final count to build its column collection.
 */
package com.ralbenia.oasys.dbobject.wfdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;

public final class DTCCCustAccLinkComponents extends AbstractComponent
{
  /**
   * Must be declared before the constants: static fields run in source order, and an initializer
   * placed after them would reset the counter to zero once they had taken ids 0 to 7.
   */
  private static int COUNT = 0;

  //table name
  public  static final String TABLENAME = "DTCCCustAccLink";

  //components of this table
  public  static final DTCCCustAccLinkComponents D_T_C_C_CUSTOMER_I_D = new DTCCCustAccLinkComponents("DTCCCustomerID",true,false,new String(),"DTCCCustomerID",false,null);
  public  static final DTCCCustAccLinkComponents CUSTOMER_MNEMONIC = new DTCCCustAccLinkComponents("CustomerMnemonic",true,false,new String(),"CustomerMnemonic",false,null);
  public  static final DTCCCustAccLinkComponents PARTY_LEGAL_ENTITY = new DTCCCustAccLinkComponents("PartyLegalEntity",true,false,new String(),"PartyLegalEntity",false,null);  
  public  static final DTCCCustAccLinkComponents SHELF = new DTCCCustAccLinkComponents("Shelf",false,true,new String(),"Shelf",false,null); 
  public  static final DTCCCustAccLinkComponents MNEMONIC = new DTCCCustAccLinkComponents("Mnemonic",false,true,new String(),"Mnemonic",false,null);
  public  static final DTCCCustAccLinkComponents EXTENSION = new DTCCCustAccLinkComponents("Extension",false,true,new String(),"Extension",false,null);
  public  static final DTCCCustAccLinkComponents TRADE_BRANCH = new DTCCCustAccLinkComponents("TradeBranch",false,true,new String(),"TradeBranch",false,null);
  public  static final DTCCCustAccLinkComponents MASTER_AGREEMENT_I_D = new DTCCCustAccLinkComponents("MasterAgreementID",false,true,new Integer(0),"MasterAgreementID",false,null);

 
  private DTCCCustAccLinkComponents(String columnName,boolean isKey,boolean allowNull,Object dataType,String description,boolean isIterable,AbstractDataDefinition dataDefinition)
  {
        // Takes the current count as the column id, then increments it: D_T_C_C_CUSTOMER_I_D gets
        // 0 and MASTER_AGREEMENT_I_D gets 7, which leaves COUNT at 8.
        super(COUNT++,columnName,isKey,allowNull,dataType,description,isIterable,dataDefinition);
  }

  public static int getCount()
  {
    return COUNT;
  }
  
  public String getTableName()
  {
    // Non-composite components report this table's own name; otherwise the name comes from the
    // attached data definition.
    if(!isComposite())
    {
      return TABLENAME;
    }
    return this.getDataDefinition().getTableName();
  }    

}
