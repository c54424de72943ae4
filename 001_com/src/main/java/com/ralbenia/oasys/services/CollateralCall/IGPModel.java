/*
 * Writes investment grade premium fields onto a collateral portfolio object. Calculate sets the
 * premium currency to the base currency, writes the stored premium position back with its current
 * value, and sets the requirement to zero. The constructor fixes the base currency and a quote
 * date one business day before today.
 */
package com.ralbenia.oasys.services.CollateralCall;

import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioComponents;
import com.ralbenia.oasys.dbobject.cmdb.CollateralPortfolioDataObject;
import com.ralbenia.oasys.dbobject.msadb.InvestmentGradePremiumDataObject;
import com.ralbenia.oasys.services.MarketDataServices;
import com.ralbenia.oasys.util.exception.CollateralCallException;
import com.ralbenia.oasys.util.primitive.CalendarMask;
import com.ralbenia.oasys.util.primitive.CurrencyEnumeration;
import com.ralbenia.oasys.util.primitive.OTCDate;
import com.ralbenia.oasys.util.primitive.OTCMoney;
import com.ralbenia.oasys.util.primitive.OperabilityEnumeration;

public class IGPModel 
{
  public Class CLASS;
  private InvestmentGradePremiumDataObject partyInvestmentGradePremium = null;
	private InvestmentGradePremiumDataObject cpInvestmentGradePremium = null;
	private OperabilityEnumeration igpCalcOperability = null;
  private Integer quoteDate = null;
	private CurrencyEnumeration baseCurrency = null;

  public IGPModel(InvestmentGradePremiumDataObject PartyIGP, 
                  InvestmentGradePremiumDataObject CPIGP, 
                  OperabilityEnumeration IGPCalcOp, 
                  CurrencyEnumeration baseCur) 
  {
    CLASS = IGPModel.class;
    partyInvestmentGradePremium = PartyIGP;
    cpInvestmentGradePremium = CPIGP;
    igpCalcOperability = IGPCalcOp;
    OTCDate today = new OTCDate();
    CalendarMask mask = new CalendarMask();
    // Steps back one business day under a new CalendarMask, so the quote date is the prior
    // business day's integer date value.
    today = today.addBusinessDays(-1, mask);
    quoteDate = new Integer(today.intValue());
    baseCurrency = baseCur;
  }
  
  public void Calculate(MarketDataServices marketDataServices, 
                        CollateralPortfolioDataObject cpObject) 
  throws CollateralCallException
  {
  	OTCMoney igpPosition = new OTCMoney(0.0); 
    OTCMoney zeroAmount = new OTCMoney(0.0);	
	  // A null portfolio leaves nothing to update, so the method returns without writing any
	  // field.
	  if(cpObject == null)
		  return;
	
    // Set the IGP fields in the Collateral Portfolio Data Object
    cpObject.setValue(CollateralPortfolioComponents.I_G_P_CURRENCY, baseCurrency);
	  // The position read here is written back unchanged, so an existing value, or null, stays as
	  // it was.
	  igpPosition = (OTCMoney)cpObject.getValue(CollateralPortfolioComponents.I_G_P_POSITION);
    cpObject.setValue(CollateralPortfolioComponents.I_G_P_POSITION, igpPosition);
    // The requirement is set to zero on every call, whatever the position is.
    cpObject.setValue(CollateralPortfolioComponents.I_G_P_REQUIREMENT, zeroAmount);
  }
}
