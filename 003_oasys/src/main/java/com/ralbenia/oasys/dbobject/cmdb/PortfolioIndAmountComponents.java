/*
 * Declares the six columns of the PortfolioIndAmount table as constants, numbered 0 to 5 by a
 * static counter in declaration order. The first four are a non-nullable primary key with the same
 * Shelf, Mnemonic, Extension and Type columns that MarginCallDetailComponents starts with. The
 * money and agreement columns are nullable.
 */
package com.ralbenia.oasys.dbobject.cmdb;

import com.ralbenia.oasys.util.primitive.AbstractComponent;
import com.ralbenia.oasys.util.primitive.AbstractDataDefinition;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.SecurityAgreementEnumeration;

public final class PortfolioIndAmountComponents extends AbstractComponent {

  /**
   * Declared above the constants so it is 0 before they are built. After class setup it holds 6.
   */
  private static int COUNT=0;

  public static final String TABLENAME = "PortfolioIndAmount";

  private PortfolioIndAmountComponents(String column, boolean primKey, boolean nullable, Object obj, String methodName, boolean isComposite, AbstractDataDefinition def) {
    super(COUNT++, column, primKey, nullable, obj, methodName,isComposite, def);
  }

  public static final PortfolioIndAmountComponents SHELF =  new PortfolioIndAmountComponents("Shelf",true, false, new String(),"Shelf",false, null);
  public static final PortfolioIndAmountComponents MNEMONIC =  new PortfolioIndAmountComponents("Mnemonic",true, false, new String(),"Mnemonic",false, null);
  public static final PortfolioIndAmountComponents EXTENSION =  new PortfolioIndAmountComponents("Extension",true, false, new String(),"Extension",false, null);
  public static final PortfolioIndAmountComponents TYPE =  new PortfolioIndAmountComponents("Type",true, false, new SecurityAgreementEnumeration(SecurityAgreementEnumeration.UNDEFINED),"Type",false, null);
  /**
   * The blank money value is built with 0.0, unlike the no-argument OTCMoney used in
   * MarginCallDetailComponents.
   */
  public static final PortfolioIndAmountComponents PORTFOLIO_INITIAL_MARGIN =  new PortfolioIndAmountComponents("PortfolioInitialMargin",false, true, new OTCMoney(0.0),"PortfolioInitialMargin",false, null);
  public static final PortfolioIndAmountComponents AGREEMENT_I_D =  new PortfolioIndAmountComponents("AgreementID",false, true, new Integer(0),"AgreementID",false, null);

  public static int getCount() { return COUNT; }
  public String getTableName() {
    // Every constant here is built with the composite flag false and a null definition. The
    // delegating branch is for components created with that flag set.
    if (isComposite())
      return getDataDefinition().getTableName();
    return TABLENAME;
  }
}
